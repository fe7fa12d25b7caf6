/*
 * Exposes the views of the activity_test_online_shichang layout, including a WebView and a nested
 * ViewTitlebarWriteBinding. It offers the same inflate and bind factories as the other screen
 * bindings, and every route ends in ViewDataBinding with this layout's resource id.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityTestOnlineShichangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJpsc;

  @NonNull
  public final ImageView ivWxpsc;

  @NonNull
  public final ShapeLinearLayout sllIpsc;

  @NonNull
  public final ShapeLinearLayout sllWxpsc;

  /**
   * A binding for the included title bar layout rather than a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  @NonNull
  public final ShapeTextView tvSignup;

  @NonNull
  public final WebView wvDetail;

  /**
   * Stores references found by the caller; arguments are positional, so swapping two of the same
   * type would silently swap the fields.
   */
  protected ActivityTestOnlineShichangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivJpsc, ImageView ivWxpsc, ShapeLinearLayout sllIpsc,
      ShapeLinearLayout sllWxpsc, ViewTitlebarWriteBinding titleBar, ShapeTextView tvSignup,
      WebView wvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJpsc = ivJpsc;
    this.ivWxpsc = ivWxpsc;
    this.sllIpsc = sllIpsc;
    this.sllWxpsc = sllWxpsc;
    this.titleBar = titleBar;
    this.tvSignup = tvSignup;
    this.wvDetail = wvDetail;
  }

  @NonNull
  public static ActivityTestOnlineShichangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOnlineShichangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityTestOnlineShichangBinding>inflateInternal(inflater, R.layout.activity_test_online_shichang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestOnlineShichangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOnlineShichangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller is responsible for adding the returned root view.
    return ViewDataBinding.<ActivityTestOnlineShichangBinding>inflateInternal(inflater, R.layout.activity_test_online_shichang, null, false, component);
  }

  public static ActivityTestOnlineShichangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestOnlineShichangBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_test_online_shichang tree for the layout
    // id lookup to produce this binding.
    return (ActivityTestOnlineShichangBinding)bind(component, view, R.layout.activity_test_online_shichang);
  }
}
