/*
 * Provides the typed view of the activity_mine_normal_webview layout, holding the title bar's own
 * binding and the web view. It also provides factory methods that create or attach it. The
 * constructor only stores what its subclass passes in. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which call
 * the library with this layout id.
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
import com.ixvera.musicpalace.widget.TopProgressWebView;

/**
 * Binds R.layout.activity_mine_normal_webview: 1 view with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityMineNormalWebviewBinding extends ViewDataBinding {
  /**
   * Holds the included layout's binding, not a view, so the title bar's views are reached through
   * it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Custom web view for the view with id web_vi_message_details.
   */
  @NonNull
  public final TopProgressWebView webViMessageDetails;

  /**
   * _localFieldCount is the number of observed fields the subclass asks the superclass to track.
   */
  protected ActivityMineNormalWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTitlebarBinding titleBar, TopProgressWebView webViMessageDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webViMessageDetails = webViMessageDetails;
  }

  @NonNull
  public static ActivityMineNormalWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineNormalWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the inflater. When attachToRoot is false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityMineNormalWebviewBinding>inflateInternal(inflater, R.layout.activity_mine_normal_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineNormalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned view itself.
    return ViewDataBinding.<ActivityMineNormalWebviewBinding>inflateInternal(inflater, R.layout.activity_mine_normal_webview, null, false, component);
  }

  public static ActivityMineNormalWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineNormalWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id given here.
    return (ActivityMineNormalWebviewBinding)bind(component, view, R.layout.activity_mine_normal_webview);
  }
}
