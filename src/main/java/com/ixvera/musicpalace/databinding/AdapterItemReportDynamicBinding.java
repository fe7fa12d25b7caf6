/*
 * Typed inflate and bind helpers for R.layout.adapter_item_report_dynamic. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding's inflateInternal or bind with this layout's id and return the binding
 * typed as this class.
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
 * Binds R.layout.adapter_item_report_dynamic. Callers use only its root view.
 */
public abstract class AdapterItemReportDynamicBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected AdapterItemReportDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemReportDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemReportDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view joins root; otherwise root may be null or only
    // supply layout params.
    return ViewDataBinding.<AdapterItemReportDynamicBinding>inflateInternal(inflater, R.layout.adapter_item_report_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemReportDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemReportDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, leaving placement to the caller.
    return ViewDataBinding.<AdapterItemReportDynamicBinding>inflateInternal(inflater, R.layout.adapter_item_report_dynamic, null, false, component);
  }

  public static AdapterItemReportDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemReportDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only if the view came from this layout, so its binding is of this type.
    return (AdapterItemReportDynamicBinding)bind(component, view, R.layout.adapter_item_report_dynamic);
  }
}
