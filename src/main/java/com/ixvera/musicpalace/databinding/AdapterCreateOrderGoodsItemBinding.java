/*
 * Provides static inflate and bind factories for R.layout.adapter_create_order_goods_item, which
 * holds a goods row used when an order is created. Each factory passes this layout id to
 * ViewDataBinding, which returns the implementation subclass under this abstract type. No typed
 * views are exposed.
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
 * Binds R.layout.adapter_create_order_goods_item. Callers use only its root view.
 */
public abstract class AdapterCreateOrderGoodsItemBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and local field count to ViewDataBinding; there is nothing else
   * to assign.
   */
  protected AdapterCreateOrderGoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterCreateOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreateOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated row is also added
    // to it.
    return ViewDataBinding.<AdapterCreateOrderGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_create_order_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCreateOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreateOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row whose layout_ attributes are
    // not yet applied.
    return ViewDataBinding.<AdapterCreateOrderGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_create_order_goods_item, null, false, component);
  }

  public static AdapterCreateOrderGoodsItemBinding bind(@NonNull View view) {
    // Expects the root view of an inflated adapter_create_order_goods_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCreateOrderGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCreateOrderGoodsItemBinding)bind(component, view, R.layout.adapter_create_order_goods_item);
  }
}
