/*
 * Declares the typed views of the activity_video_select layout, including the binding of an
 * included view_no_data layout, and the static ways to get them. inflate builds a new tree through
 * ViewDataBinding.inflateInternal with R.layout.activity_video_select. bind wraps an existing root
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent(). All fields are
 * final and assigned once in the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_video_select: 5 views with ids and the included viewEmpty (view_no_data),
 * all non-null.
 */
public abstract class ActivityVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final RelativeLayout rlytTitleBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * A binding of the included view_no_data layout rather than a view. Its views are reached
   * through it.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  protected ActivityVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvList, RelativeLayout rlytBack, RelativeLayout rlytTitleBar, TextView tvRight,
      TextView tvTitle, ViewNoDataBinding viewEmpty) {
    // The shown subclass passes 1 here, for its single observed field, viewEmpty.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.rlytBack = rlytBack;
    this.rlytTitleBar = rlytTitleBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSelectBinding>inflateInternal(inflater, R.layout.activity_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSelectBinding>inflateInternal(inflater, R.layout.activity_video_select, null, false, component);
  }

  public static ActivityVideoSelectBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_video_select layout, and the result is
    // cast to this type.
    return (ActivityVideoSelectBinding)bind(component, view, R.layout.activity_video_select);
  }
}
