/*
 * Gives typed access to the three TextViews with ids in pop_dynamic_more_layout. Static factories
 * either inflate that layout or bind a view already inflated from it. Calls without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_dynamic_more_layout: 3 views with ids, all non-null.
 */
public abstract class PopDynamicMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvShanchu;

  protected PopDynamicMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, TextView tvJubao, TextView tvShanchu) {
    // The concrete subclass passes a local field count of 0, as this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvJubao = tvJubao;
    this.tvShanchu = tvShanchu;
  }

  @NonNull
  public static PopDynamicMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. Root may be null, in which case there is no
    // parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDynamicMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDynamicMoreLayoutBinding>inflateInternal(inflater, R.layout.pop_dynamic_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopDynamicMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the binding with its root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDynamicMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopDynamicMoreLayoutBinding>inflateInternal(inflater, R.layout.pop_dynamic_more_layout, null, false, component);
  }

  public static PopDynamicMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDynamicMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding returns for this layout id back to this type.
    return (PopDynamicMoreLayoutBinding)bind(component, view, R.layout.pop_dynamic_more_layout);
  }
}
