/*
 * Holds typed handles for the about-us layout, an included title bar and a WebView, and the static
 * ways to create them from act_about_us. Overloads without a component take DataBindingUtil's
 * default component and forward to the deprecated ones, which call inflateInternal or bind with
 * that layout id.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Nested binding of the included title bar, not a view.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Set once by the constructor; nothing here loads content into it.
   */
  @NonNull
  public final WebView webAboutUs;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitlebarBinding titleBar, WebView webAboutUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webAboutUs = webAboutUs;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the tree itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the act_about_us layout id and casts the result to
    // this type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
