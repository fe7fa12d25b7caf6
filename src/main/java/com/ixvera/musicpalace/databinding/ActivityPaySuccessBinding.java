/*
 * Declares typed handles for the activity_pay_success layout: an ImageView, two TextViews and the
 * binding of the included titlebar layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.activity_pay_success. That helper builds the
 * concrete binding, whose constructor locates the views. It then passes them to the protected
 * constructor here, which stores each view in a final field.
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
 * Binds R.layout.activity_pay_success: 3 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClassPic;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvShowClass;

  /**
   * Views must arrive in this parameter order. tvBackHome and tvShowClass share a type, so passing
   * them swapped would compile and bind each field to the other view.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClassPic, ViewTitlebarBinding titleBar, TextView tvBackHome,
      TextView tvShowClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClassPic = ivClassPic;
    this.titleBar = titleBar;
    this.tvBackHome = tvBackHome;
    this.tvShowClass = tvShowClass;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and its
    // layout_ attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
  }

  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    // Delegates with the default component; view is expected to be the root of
    // activity_pay_success.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // An existing binding already stored on view is returned as is, rather than a new one being
    // built.
    return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
  }
}
