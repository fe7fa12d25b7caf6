/*
 * Static inflate and bind helpers for R.layout.adapter_pay_item. Overloads without a component use
 * DataBindingUtil's default component and call the deprecated overloads. Those hand the layout id
 * to ViewDataBinding's inflateInternal or bind and return the binding typed as this class.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.adapter_pay_item. Callers use only its root view.
 */
public abstract class AdapterPayItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the count of observable local fields the subclass watches.
   */
  protected AdapterPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterPayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root may be null or only provide
    // layout params.
    return ViewDataBinding.<AdapterPayItemBinding>inflateInternal(inflater, R.layout.adapter_pay_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned view.
    return ViewDataBinding.<AdapterPayItemBinding>inflateInternal(inflater, R.layout.adapter_pay_item, null, false, component);
  }

  public static AdapterPayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, whose binding has this type.
    return (AdapterPayItemBinding)bind(component, view, R.layout.adapter_pay_item);
  }
}
