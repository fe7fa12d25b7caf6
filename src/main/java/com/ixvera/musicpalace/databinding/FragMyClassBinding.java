/*
 * Exposes the my-class layout's list, refresh layout and two included bindings as final fields,
 * plus static factories to inflate or bind the layout. The overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. All fields are set once in the constructor.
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

/**
 * Binds R.layout.frag_my_class: 2 views with ids and the included titleBar (view_titlebar),
 * viewEmpty (view_no_data), all non-null.
 */
public abstract class FragMyClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvClass;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * titleBar and viewEmpty are bindings of included layouts, each with its own views.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Arguments arrive in field order. _localFieldCount goes to the base class and the rest are
   * stored as given.
   */
  protected FragMyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvClass, SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvClass = rlvClass;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root, if any, is used
    // only for layout parameters.
    return ViewDataBinding.<FragMyClassBinding>inflateInternal(inflater, R.layout.frag_my_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is never attached on creation.
    return ViewDataBinding.<FragMyClassBinding>inflateInternal(inflater, R.layout.frag_my_class, null, false, component);
  }

  public static FragMyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (FragMyClassBinding)bind(component, view, R.layout.frag_my_class);
  }
}
