/*
 * Abstract binding type for activity_sys_ads: it exposes btnAuth, llTool, wvView and the included
 * titleBar binding as final fields, each set once in the constructor. Static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given and go through
 * ViewDataBinding with R.layout.activity_sys_ads, so what they return is the concrete subclass for
 * that layout.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.TopProgressWebView;

/**
 * Binds R.layout.activity_sys_ads: 3 views with ids and the included titleBar (view_titlebar), all
 * non-null.
 */
public abstract class ActivitySysAdsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuth;

  @NonNull
  public final LinearLayout llTool;

  /**
   * A binding, not a view: reach the title bar's views through it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Typed as the app's TopProgressWebView, so the view with this id must be of that class.
   */
  @NonNull
  public final TopProgressWebView wvView;

  /**
   * Arguments are stored as given; which view fills which parameter is fixed by the subclass.
   */
  protected ActivitySysAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAuth, LinearLayout llTool, ViewTitlebarBinding titleBar,
      TopProgressWebView wvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.llTool = llTool;
    this.titleBar = titleBar;
    this.wvView = wvView;
  }

  @NonNull
  public static ActivitySysAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the LayoutInflater meaning of root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for R.layout.activity_sys_ads and casts it to this type.
    return ViewDataBinding.<ActivitySysAdsBinding>inflateInternal(inflater, R.layout.activity_sys_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySysAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ActivitySysAdsBinding>inflateInternal(inflater, R.layout.activity_sys_ads, null, false, component);
  }

  public static ActivitySysAdsBinding bind(@NonNull View view) {
    // The view must come from R.layout.activity_sys_ads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySysAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for view and casts it to this type.
    return (ActivitySysAdsBinding)bind(component, view, R.layout.activity_sys_ads);
  }
}
