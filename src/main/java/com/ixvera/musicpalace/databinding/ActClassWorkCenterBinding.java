/*
 * Gives typed access to the act_class_work_center views: a time row and its text, a
 * SmartRefreshLayout around a RecyclerView, and two included bindings, the empty-state layout and
 * the writable title bar. The static inflate overloads build the layout, and the bind overloads
 * attach to an already inflated view, both returning this abstract type. The deprecated overloads
 * take an explicit binding component, and the others fill in DataBindingUtil's default component.
 * The constructor only stores what it receives, in final fields.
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
 * Binds R.layout.act_class_work_center: 4 views with ids and the included emptyLayout
 * (view_no_data), titleBar (view_titlebar_write), all non-null.
 */
public abstract class ActClassWorkCenterBinding extends ViewDataBinding {
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  @NonNull
  public final TextView tvTime;

  protected ActClassWorkCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNoDataBinding emptyLayout, LinearLayout llTime, RecyclerView rlvContent,
      SmartRefreshLayout srlLayout, ViewTitlebarWriteBinding titleBar, TextView tvTime) {
    // The local field count fixes how many observed fields the base class keeps listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    // The two included bindings are stored like plain views; their own roots are reached through
    // them.
    this.emptyLayout = emptyLayout;
    this.llTime = llTime;
    this.rlvContent = rlvContent;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActClassWorkCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and receives the views only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassWorkCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_class_work_center and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActClassWorkCenterBinding>inflateInternal(inflater, R.layout.act_class_work_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActClassWorkCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached, with no parent layout parameters, so the caller must
    // place it.
    return ViewDataBinding.<ActClassWorkCenterBinding>inflateInternal(inflater, R.layout.act_class_work_center, null, false, component);
  }

  public static ActClassWorkCenterBinding bind(@NonNull View view) {
    // Uses the default component and needs a view inflated from act_class_work_center.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClassWorkCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up or creates it for that layout id before the cast.
    return (ActClassWorkCenterBinding)bind(component, view, R.layout.act_class_work_center);
  }
}
