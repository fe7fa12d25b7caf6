/*
 * Declares typed fields for the activity_home_sight_singing_exam_old layout: two image views, a
 * linear and two relative layouts, a RecyclerView, a SmartRefreshLayout and two included bindings.
 * It also provides the static factories that inflate the layout or wrap an existing view. The
 * concrete subclass supplies all nine references through the protected constructor. Each factory
 * ends in a ViewDataBinding library call keyed by R.layout.activity_home_sight_singing_exam_old.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_home_sight_singing_exam_old: 7 views with ids and the included titleBar
 * (view_titlebar), viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityHomeSightSingingExamOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSc1;

  @NonNull
  public final ImageView ivSc2;

  @NonNull
  public final LinearLayout llBottomTk;

  @NonNull
  public final RelativeLayout rlWdsc;

  @NonNull
  public final RelativeLayout rlZnlx;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * Child binding for the included view_titlebar. Its own views are reached through it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Child binding for the included view_no_data.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The Impl passes 2 as _localFieldCount, one observed field each for titleBar and viewEmpty. The
   * parameters are assigned to the final fields in declaration order and never reassigned.
   */
  protected ActivityHomeSightSingingExamOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSc1, ImageView ivSc2, LinearLayout llBottomTk,
      RelativeLayout rlWdsc, RelativeLayout rlZnlx, RecyclerView rlvList,
      SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSc1 = ivSc1;
    this.ivSc2 = ivSc2;
    this.llBottomTk = llBottomTk;
    this.rlWdsc = rlWdsc;
    this.rlZnlx = rlZnlx;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeSightSingingExamOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default binding component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSightSingingExamOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to root.
    return ViewDataBinding.<ActivityHomeSightSingingExamOldBinding>inflateInternal(inflater, R.layout.activity_home_sight_singing_exam_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSightSingingExamOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSightSingingExamOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout params.
    return ViewDataBinding.<ActivityHomeSightSingingExamOldBinding>inflateInternal(inflater, R.layout.activity_home_sight_singing_exam_old, null, false, component);
  }

  public static ActivityHomeSightSingingExamOldBinding bind(@NonNull View view) {
    // Uses the default component, so only the view is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSightSingingExamOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout. The library result is cast to this type.
    return (ActivityHomeSightSingingExamOldBinding)bind(component, view, R.layout.activity_home_sight_singing_exam_old);
  }
}
