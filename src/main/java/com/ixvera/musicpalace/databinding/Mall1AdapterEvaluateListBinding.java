/*
 * Declares the binding type for the evaluate-list layout, which exposes no views beyond the root
 * and carries only factories. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.mall1_adapter_evaluate_list, so every path
 * ends at the same layout id.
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
 * Binds R.layout.mall1_adapter_evaluate_list. Callers use only its root view.
 */
public abstract class Mall1AdapterEvaluateListBinding extends ViewDataBinding {
  protected Mall1AdapterEvaluateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The concrete subclass passes 0 local fields, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Mall1AdapterEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mall1AdapterEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Mall1AdapterEvaluateListBinding>inflateInternal(inflater, R.layout.mall1_adapter_evaluate_list, root, attachToRoot, component);
  }

  @NonNull
  public static Mall1AdapterEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mall1AdapterEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<Mall1AdapterEvaluateListBinding>inflateInternal(inflater, R.layout.mall1_adapter_evaluate_list, null, false, component);
  }

  public static Mall1AdapterEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Mall1AdapterEvaluateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build or reuse for a view that is the root
    // of this layout.
    return (Mall1AdapterEvaluateListBinding)bind(component, view, R.layout.mall1_adapter_evaluate_list);
  }
}
