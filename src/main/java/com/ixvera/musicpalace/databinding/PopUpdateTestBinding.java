/*
 * Holds the four views of the pop_update_test layout as final fields and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.pop_update_test. Both bind
 * overloads go through the base bind with the same layout id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so each path uses the
 * same component unless the caller supplies one.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_update_test: 4 views with ids, all non-null.
 */
public abstract class PopUpdateTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivUpdateLe;

  @NonNull
  public final ImageView ivUpdateLeSl;

  @NonNull
  public final TextView tvSignup;

  /**
   * Only a subclass calls this. _localFieldCount goes straight to the base class, and the four
   * views are stored here once, so the fields never change after construction.
   */
  protected PopUpdateTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivUpdateLe, ImageView ivUpdateLeSl, TextView tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivUpdateLe = ivUpdateLe;
    this.ivUpdateLeSl = ivUpdateLeSl;
    this.tvSignup = tvSignup;
  }

  @NonNull
  public static PopUpdateTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the usual entry point; it fills in the default component and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpdateTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<PopUpdateTestBinding>inflateInternal(inflater, R.layout.pop_update_test, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpdateTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpdateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is inflated detached and without layout parameters
    // from any parent.
    return ViewDataBinding.<PopUpdateTestBinding>inflateInternal(inflater, R.layout.pop_update_test, null, false, component);
  }

  public static PopUpdateTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpdateTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the pop_update_test layout id, and the cast
    // narrows it to this type.
    return (PopUpdateTestBinding)bind(component, view, R.layout.pop_update_test);
  }
}
