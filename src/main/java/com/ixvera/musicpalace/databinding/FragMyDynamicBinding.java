/*
 * Exposes the my-dynamic layout's views as final fields: two LinearLayouts, a TextView, a
 * RecyclerView, a SmartRefreshLayout and the bindings of two included layouts. Static factories
 * inflate or bind the layout. The factories without a component fill in DataBindingUtil's default
 * component before delegating to the deprecated overloads that name the layout id.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.frag_my_dynamic: 5 views with ids and the included emptyLayout (view_no_data),
 * titleBar (view_titlebar), all non-null.
 */
public abstract class FragMyDynamicBinding extends ViewDataBinding {
  /**
   * Bindings of included layouts, emptyLayout here and titleBar below, expose their own views.
   */
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters come in the fields' alphabetical order. Each is stored once, and _localFieldCount
   * goes to the base class.
   */
  protected FragMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNoDataBinding emptyLayout, LinearLayout llRoot, LinearLayout llTime,
      RecyclerView rlvContent, SmartRefreshLayout srlLayout, ViewTitlebarBinding titleBar,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.llRoot = llRoot;
    this.llTime = llTime;
    this.rlvContent = rlvContent;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<FragMyDynamicBinding>inflateInternal(inflater, R.layout.frag_my_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree stays detached.
    return ViewDataBinding.<FragMyDynamicBinding>inflateInternal(inflater, R.layout.frag_my_dynamic, null, false, component);
  }

  public static FragMyDynamicBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragMyDynamicBinding)bind(component, view, R.layout.frag_my_dynamic);
  }
}
