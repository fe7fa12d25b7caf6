/*
 * Wraps the pop_share_goods layout, which has no views with ids, so the binding carries no fields
 * and only its root is reachable. The static factories either inflate the layout or bind an
 * existing tree. Both pass this layout id to ViewDataBinding, which returns the concrete subclass.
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
 * Binds R.layout.pop_share_goods. Callers use only its root view.
 */
public abstract class PopShareGoodsBinding extends ViewDataBinding {
  /**
   * Only the component, the root and a local field count pass through; no views are taken.
   */
  protected PopShareGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopShareGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root, if given, supplies layout params and receives the tree
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShareGoodsBinding>inflateInternal(inflater, R.layout.pop_share_goods, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflation: with no parent, the root keeps no parent-based layout params until the
    // caller adds it.
    return ViewDataBinding.<PopShareGoodsBinding>inflateInternal(inflater, R.layout.pop_share_goods, null, false, component);
  }

  public static PopShareGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree; the cast expects it to come from pop_share_goods.
    return (PopShareGoodsBinding)bind(component, view, R.layout.pop_share_goods);
  }
}
