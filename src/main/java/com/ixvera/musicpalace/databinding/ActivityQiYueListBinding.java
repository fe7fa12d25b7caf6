/*
 * Exposes the views of the activity_qi_yue_list layout as final fields: a RecyclerView, a
 * SmartRefreshLayout and two bindings for included layouts, one for the title bar and one for the
 * empty view. Every inflate overload reaches inflateInternal with that layout id, and
 * DataBindingUtil's default component is used when none is passed. bind wraps a view that already
 * holds that layout.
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

public abstract class ActivityQiYueListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * A nested binding for an included layout rather than a plain view; its own fields reach the
   * included views.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  protected ActivityQiYueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvList, SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityQiYueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQiYueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQiYueListBinding>inflateInternal(inflater, R.layout.activity_qi_yue_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQiYueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQiYueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view unattached, so the caller adds it to a parent.
    return ViewDataBinding.<ActivityQiYueListBinding>inflateInternal(inflater, R.layout.activity_qi_yue_list, null, false, component);
  }

  public static ActivityQiYueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQiYueListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under activity_qi_yue_list, cast to this type.
    return (ActivityQiYueListBinding)bind(component, view, R.layout.activity_qi_yue_list);
  }
}
