/*
 * Gives typed entry points for creating or attaching the activity_mail_list binding, and it
 * exposes no view fields. Every inflate overload ends in the library's inflateInternal, and bind
 * ends in the library's bind, each with this layout id. The overloads without a component pass
 * DataBindingUtil's default component. The one-argument inflate creates the view with no parent
 * and does not attach it.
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
 * Binds R.layout.activity_mail_list. Callers use only its root view.
 */
public abstract class ActivityMailListBinding extends ViewDataBinding {
  protected ActivityMailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMailListBinding>inflateInternal(inflater, R.layout.activity_mail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMailListBinding>inflateInternal(inflater, R.layout.activity_mail_list, null, false, component);
  }

  public static ActivityMailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time. It holds because the library chooses the binding
    // class from the layout id passed here.
    return (ActivityMailListBinding)bind(component, view, R.layout.activity_mail_list);
  }
}
