/*
 * Abstract binding type for the yueli tip layout: it exposes two LinearLayouts, a TextView, a
 * WebView and the included titleBar binding as final fields, each set once in the constructor.
 * Static inflate and bind overloads add DataBindingUtil's default component when none is given and
 * call ViewDataBinding with R.layout.activity_test_online_yueli_tip, so the object returned is the
 * concrete subclass for that layout.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_test_online_yueli_tip: 4 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityTestOnlineYueliTipBinding extends ViewDataBinding {
  /**
   * Declared as a plain LinearLayout, so any LinearLayout subclass in the layout fits.
   */
  @NonNull
  public final LinearLayout sllIpsc;

  @NonNull
  public final LinearLayout sllWxpsc;

  /**
   * A binding, not a view: the title bar's views are reached through it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvSignup;

  /**
   * Plain android.webkit.WebView; loading and settings are left to the caller.
   */
  @NonNull
  public final WebView wvDetail;

  /**
   * Stored as given; the tip subclass passes 1 as _localFieldCount, for titleBar.
   */
  protected ActivityTestOnlineYueliTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout sllIpsc, LinearLayout sllWxpsc,
      ViewTitlebarBinding titleBar, TextView tvSignup, WebView wvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sllIpsc = sllIpsc;
    this.sllWxpsc = sllWxpsc;
    this.titleBar = titleBar;
    this.tvSignup = tvSignup;
    this.wvDetail = wvDetail;
  }

  @NonNull
  public static ActivityTestOnlineYueliTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the LayoutInflater meaning of root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOnlineYueliTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for this layout and casts it to this type.
    return ViewDataBinding.<ActivityTestOnlineYueliTipBinding>inflateInternal(inflater, R.layout.activity_test_online_yueli_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestOnlineYueliTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOnlineYueliTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ActivityTestOnlineYueliTipBinding>inflateInternal(inflater, R.layout.activity_test_online_yueli_tip, null, false, component);
  }

  public static ActivityTestOnlineYueliTipBinding bind(@NonNull View view) {
    // The view must come from R.layout.activity_test_online_yueli_tip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestOnlineYueliTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for view and casts it to this type.
    return (ActivityTestOnlineYueliTipBinding)bind(component, view, R.layout.activity_test_online_yueli_tip);
  }
}
