/*
 * Gives typed access to the views of the act_class_dynamic_cate layout: a SmartRefreshLayout, its
 * RecyclerView, and the included title bar and empty-state bindings, all stored once by the
 * constructor. The static inflate overloads inflate that layout through the data binding library,
 * and bind wraps an already inflated view; overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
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

public abstract class ActClassDynamicCateBinding extends ViewDataBinding {
  /**
   * An included layout's binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  protected ActClassDynamicCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNoDataBinding emptyLayout, RecyclerView rlvContent, SmartRefreshLayout srlLayout,
      ViewTitlebarWriteBinding titleBar) {
    // _localFieldCount sizes the base class's observer table for the fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rlvContent = rlvContent;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActClassDynamicCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassDynamicCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActClassDynamicCateBinding>inflateInternal(inflater, R.layout.act_class_dynamic_cate, root, attachToRoot, component);
  }

  @NonNull
  public static ActClassDynamicCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassDynamicCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached.
    return ViewDataBinding.<ActClassDynamicCateBinding>inflateInternal(inflater, R.layout.act_class_dynamic_cate, null, false, component);
  }

  public static ActClassDynamicCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClassDynamicCateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind selects the binding for this layout id; the cast narrows it to this
    // type.
    return (ActClassDynamicCateBinding)bind(component, view, R.layout.act_class_dynamic_cate);
  }
}
