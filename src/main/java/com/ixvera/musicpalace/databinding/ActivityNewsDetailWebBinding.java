/*
 * Exposes the news detail screen's image, included title bar and web view as non-null typed
 * fields. The static factories resolve into ViewDataBinding helpers with
 * R.layout.activity_news_detail_web. The concrete subclass finds the views and hands them to the
 * protected constructor, which stores them unchanged.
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

public abstract class ActivityNewsDetailWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final WebView webViewDetails;

  /**
   * Called by the subclass with views already found; _localFieldCount sizes the base class's table
   * of observed objects.
   */
  protected ActivityNewsDetailWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewsPic, ViewTitlebarBinding titleBar,
      WebView webViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsPic = ivNewsPic;
    this.titleBar = titleBar;
    this.webViewDetails = webViewDetails;
  }

  @NonNull
  public static ActivityNewsDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default binding component. parent may be null, in which case nothing is
    // attached and the root's layout params are not resolved.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailWebBinding>inflateInternal(inflater, R.layout.activity_news_detail_web, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNewsDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant; the root is returned detached for the caller to add, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailWebBinding>inflateInternal(inflater, R.layout.activity_news_detail_web, null, false, component);
  }

  public static ActivityNewsDetailWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from this layout; the cast relies on the lookup for that layout id
    // returning this type.
    return (ActivityNewsDetailWebBinding)bind(component, view, R.layout.activity_news_detail_web);
  }
}
