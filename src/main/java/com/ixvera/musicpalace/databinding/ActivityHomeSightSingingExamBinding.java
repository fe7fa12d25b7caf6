/*
 * Holds typed handles for the sight-singing exam layout. There are nine of them: a list and its
 * refresh container, a linear layout, two relative layouts, an image, a text view, and two
 * included bindings for the title bar and the no-data view. Every inflate path ends in
 * inflateInternal with activity_home_sight_singing_exam, while bind wraps a view that is already
 * inflated. The fields are final and are set once by a subclass through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeSightSingingExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWdzy;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlWdsc;

  @NonNull
  public final RelativeLayout rlWdzy;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * This is a binding for the included title bar rather than a view, and its getRoot returns the
   * view.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvWdzy;

  /**
   * This is the binding for the included no-data layout, and it is used the same way.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The handles come in alphabetical field order and a subclass must pass them exactly so;
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityHomeSightSingingExamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWdzy, LinearLayout llBottom, RelativeLayout rlWdsc,
      RelativeLayout rlWdzy, RecyclerView rlvList, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, TextView tvWdzy, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWdzy = ivWdzy;
    this.llBottom = llBottom;
    this.rlWdsc = rlWdsc;
    this.rlWdzy = rlWdzy;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvWdzy = tvWdzy;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeSightSingingExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSightSingingExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component reaches the binding so that custom binding adapters can be resolved.
    return ViewDataBinding.<ActivityHomeSightSingingExamBinding>inflateInternal(inflater, R.layout.activity_home_sight_singing_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSightSingingExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSightSingingExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the root is returned unattached.
    return ViewDataBinding.<ActivityHomeSightSingingExamBinding>inflateInternal(inflater, R.layout.activity_home_sight_singing_exam, null, false, component);
  }

  public static ActivityHomeSightSingingExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSightSingingExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of activity_home_sight_singing_exam.
    return (ActivityHomeSightSingingExamBinding)bind(component, view, R.layout.activity_home_sight_singing_exam);
  }
}
