/*
 * Wraps R.layout.adapter_cart_goods_item, which holds a cart goods row, in a typed binding that
 * has only static factories. Each factory passes this layout id to ViewDataBinding, and the
 * concrete subclass is what comes back. The class declares no view fields.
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
 * Binds R.layout.adapter_cart_goods_item. Callers use only its root view.
 */
public abstract class AdapterCartGoodsItemBinding extends ViewDataBinding {
  /**
   * The constructor only forwards its arguments; there are no typed views to store.
   */
  protected AdapterCartGoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterCartGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and hands off to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCartGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root to resolve layout params.
    return ViewDataBinding.<AdapterCartGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_cart_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCartGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCartGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row's layout_ attributes are not applied until it is placed in a
    // container.
    return ViewDataBinding.<AdapterCartGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_cart_goods_item, null, false, component);
  }

  public static AdapterCartGoodsItemBinding bind(@NonNull View view) {
    // view should be the root of an inflated adapter_cart_goods_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCartGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCartGoodsItemBinding)bind(component, view, R.layout.adapter_cart_goods_item);
  }
}
