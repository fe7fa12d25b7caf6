/*
 * Exposes the permission-list screen's views as typed final fields, and provides static factories
 * that either inflate that layout or attach to a view that is already inflated. Each inflate
 * overload goes through ViewDataBinding.inflateInternal with R.layout.activity_permission_list.
 * Each bind overload goes through ViewDataBinding.bind with the same layout id. In both cases the
 * caller gets the concrete subclass that the library maps to that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() along.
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
import com.ixvera.musicpalace.widget.TopProgressWebView;

/**
 * Binds R.layout.activity_permission_list: 3 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityPermissionListBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TopProgressWebView webViewIntroduction;

  /**
   * Subclasses pass in views they have already found in the inflated hierarchy. _localFieldCount
   * goes straight to the base class and sets how many observed local fields the subclass can
   * register.
   */
  protected ActivityPermissionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTitlebarBinding titleBar, TextView tvGoto, TextView tvYinsi,
      TopProgressWebView webViewIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvGoto = tvGoto;
    this.tvYinsi = tvYinsi;
    this.webViewIntroduction = webViewIntroduction;
  }

  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but with the app-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root only supplies layout params unless attachToRoot is true. In that case the new
    // view is also added to root before it is returned.
    return ViewDataBinding.<ActivityPermissionListBinding>inflateInternal(inflater, R.layout.activity_permission_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a window or parent.
    return ViewDataBinding.<ActivityPermissionListBinding>inflateInternal(inflater, R.layout.activity_permission_list, null, false, component);
  }

  public static ActivityPermissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_permission_list. The base lookup
    // is keyed by that layout id.
    return (ActivityPermissionListBinding)bind(component, view, R.layout.activity_permission_list);
  }
}
