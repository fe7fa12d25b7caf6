/*
 * Static factory methods for the binding of R.layout.adapter_listen_writer_detail_item. Calls that
 * omit a component look up DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads reach ViewDataBinding's inflateInternal, or its bind for an existing
 * view, and return the typed result.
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
 * Binds R.layout.adapter_listen_writer_detail_item. Callers use only its root view.
 */
public abstract class AdapterListenWriterDetailItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable local fields the subclass tracks.
   */
  protected AdapterListenWriterDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterListenWriterDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListenWriterDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root may be null or only
    // provide layout params.
    return ViewDataBinding.<AdapterListenWriterDetailItemBinding>inflateInternal(inflater, R.layout.adapter_listen_writer_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterListenWriterDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListenWriterDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<AdapterListenWriterDetailItemBinding>inflateInternal(inflater, R.layout.adapter_listen_writer_detail_item, null, false, component);
  }

  public static AdapterListenWriterDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterListenWriterDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only for a view inflated from this layout, whose binding is therefore of
    // this type.
    return (AdapterListenWriterDetailItemBinding)bind(component, view, R.layout.adapter_listen_writer_detail_item);
  }
}
