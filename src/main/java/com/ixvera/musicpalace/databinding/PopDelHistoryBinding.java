/*
 * Exposes the four TextViews of the delete-history popup layout and provides factories that
 * inflate R.layout.pop_del_history or bind an existing root of it. The constructor only stores the
 * views it is given. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that do the work.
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
 * Binds R.layout.pop_del_history: 4 views with ids, all non-null.
 */
public abstract class PopDelHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  protected PopDelHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvInfo, TextView tvSure, TextView tvTitle) {
    // All four parameters are TextViews, so swapping two in the caller's argument order would bind
    // the wrong views without any cast error.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopDelHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDelHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params for the inflated view
    // without adding it.
    return ViewDataBinding.<PopDelHistoryBinding>inflateInternal(inflater, R.layout.pop_del_history, root, attachToRoot, component);
  }

  @NonNull
  public static PopDelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopDelHistoryBinding>inflateInternal(inflater, R.layout.pop_del_history, null, false, component);
  }

  public static PopDelHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDelHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (PopDelHistoryBinding)bind(component, view, R.layout.pop_del_history);
  }
}
