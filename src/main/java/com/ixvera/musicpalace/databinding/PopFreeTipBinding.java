/*
 * Exposes the stv_open, stv_ty and tv_content TextViews of pop_free_tip as final fields and
 * provides inflate and bind entry points for that layout. Each non-deprecated overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload, which calls into
 * ViewDataBinding with R.layout.pop_free_tip.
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
 * Binds R.layout.pop_free_tip: 3 views with ids, all non-null.
 */
public abstract class PopFreeTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView stvOpen;

  @NonNull
  public final TextView stvTy;

  @NonNull
  public final TextView tvContent;

  protected PopFreeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stvOpen, TextView stvTy, TextView tvContent) {
    // ViewDataBinding uses the local field count to size its array of field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.stvOpen = stvOpen;
    this.stvTy = stvTy;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopFreeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise root, if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFreeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopFreeTipBinding>inflateInternal(inflater, R.layout.pop_free_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopFreeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFreeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopFreeTipBinding>inflateInternal(inflater, R.layout.pop_free_tip, null, false, component);
  }

  public static PopFreeTipBinding bind(@NonNull View view) {
    // Binds a view inflated from pop_free_tip, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFreeTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (PopFreeTipBinding)bind(component, view, R.layout.pop_free_tip);
  }
}
