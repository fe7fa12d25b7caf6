/*
 * Holds typed handles for the sight-singing layout: a list, its refresh container, and two
 * included layout bindings for the title bar and the no-data view. Every inflate path ends in
 * inflateInternal with activity_home_sight_singing, while bind wraps a view that is already
 * inflated. A subclass sets each final field once through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeSightSingingBinding extends ViewDataBinding {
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

  /**
   * This is the binding for the included no-data layout, and it is reached the same way.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the handles must
   * arrive in this parameter order.
   */
  protected ActivityHomeSightSingingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvList, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeSightSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSightSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component reaches the binding so that custom binding adapters can be resolved.
    return ViewDataBinding.<ActivityHomeSightSingingBinding>inflateInternal(inflater, R.layout.activity_home_sight_singing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSightSingingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSightSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the root comes back unattached.
    return ViewDataBinding.<ActivityHomeSightSingingBinding>inflateInternal(inflater, R.layout.activity_home_sight_singing, null, false, component);
  }

  public static ActivityHomeSightSingingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSightSingingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of activity_home_sight_singing.
    return (ActivityHomeSightSingingBinding)bind(component, view, R.layout.activity_home_sight_singing);
  }
}
