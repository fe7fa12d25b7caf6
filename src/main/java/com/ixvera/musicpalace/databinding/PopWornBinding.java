/*
 * Holds the four views of the pop_worn layout as final fields and supplies static factories that
 * inflate the layout or bind to a view that is already inflated. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.pop_worn, and bind casts the base result for the
 * same id. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_worn: 4 views with ids, all non-null.
 */
public abstract class PopWornBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlWorn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this; the views are assigned once and the count goes to the base class
   * unchanged.
   */
  protected PopWornBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlWorn, TextView tvCancel, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlWorn = rlWorn;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopWornBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The common entry point: the same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWornBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<PopWornBinding>inflateInternal(inflater, R.layout.pop_worn, root, attachToRoot, component);
  }

  @NonNull
  public static PopWornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the tree is built detached.
    return ViewDataBinding.<PopWornBinding>inflateInternal(inflater, R.layout.pop_worn, null, false, component);
  }

  public static PopWornBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWornBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the base bind returns for R.layout.pop_worn.
    return (PopWornBinding)bind(component, view, R.layout.pop_worn);
  }
}
