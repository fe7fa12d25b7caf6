/*
 * Holds the ImageView, RecyclerView and TextView with ids from pop_load_test as final fields. It
 * supplies static factories that inflate this layout or bind a view inflated from it. Overloads
 * that take no component use DataBindingUtil's default component and call the deprecated
 * overloads, which pass R.layout.pop_load_test to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_load_test: 3 views with ids, all non-null.
 */
public abstract class PopLoadTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final TextView tvSignup;

  protected PopLoadTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, RecyclerView rlvImg, TextView tvSignup) {
    // The local field count sets how many observable-field slots ViewDataBinding keeps; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rlvImg = rlvImg;
    this.tvSignup = tvSignup;
  }

  @NonNull
  public static PopLoadTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLoadTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLoadTestBinding>inflateInternal(inflater, R.layout.pop_load_test, root, attachToRoot, component);
  }

  @NonNull
  public static PopLoadTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLoadTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<PopLoadTestBinding>inflateInternal(inflater, R.layout.pop_load_test, null, false, component);
  }

  public static PopLoadTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLoadTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding returns for this layout id.
    return (PopLoadTestBinding)bind(component, view, R.layout.pop_load_test);
  }
}
