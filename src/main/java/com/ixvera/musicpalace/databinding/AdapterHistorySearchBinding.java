/*
 * Static entry points that inflate R.layout.adapter_history_search or wrap an existing view,
 * returning the typed binding. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind.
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
 * Binds R.layout.adapter_history_search. Callers use only its root view.
 */
public abstract class AdapterHistorySearchBinding extends ViewDataBinding {
  /**
   * Subclasses supply the number of observable local fields they track.
   */
  protected AdapterHistorySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterHistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; when false, root only informs the layout
    // params.
    return ViewDataBinding.<AdapterHistorySearchBinding>inflateInternal(inflater, R.layout.adapter_history_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view comes back detached.
    return ViewDataBinding.<AdapterHistorySearchBinding>inflateInternal(inflater, R.layout.adapter_history_search, null, false, component);
  }

  public static AdapterHistorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHistorySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from this layout, so its binding has this
    // type.
    return (AdapterHistorySearchBinding)bind(component, view, R.layout.adapter_history_search);
  }
}
