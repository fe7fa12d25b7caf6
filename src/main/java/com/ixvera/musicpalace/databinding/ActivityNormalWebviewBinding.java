/*
 * Gives typed access to the plain web page screen: an included title bar, a TopProgressWebView, a
 * bottom LinearLayout and a TextView. Each static inflate or bind factory ends in a
 * ViewDataBinding helper keyed by R.layout.activity_normal_webview. The concrete subclass finds
 * the views and passes them to the protected constructor, which only stores them in these final
 * fields.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.TopProgressWebView;

public abstract class ActivityNormalWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TopProgressWebView webViMessageDetails;

  /**
   * The subclass supplies views already located in the tree; _localFieldCount tells the base class
   * how many observed objects it tracks.
   */
  protected ActivityNormalWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, ViewTitlebarBinding titleBar, TextView tvBottom,
      TopProgressWebView webViMessageDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvBottom = tvBottom;
    this.webViMessageDetails = webViMessageDetails;
  }

  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent true the root joins parent;
    // otherwise parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalWebviewBinding>inflateInternal(inflater, R.layout.activity_normal_webview, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are left
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Component-taking form kept for callers that pass their own binding component.
    return ViewDataBinding.<ActivityNormalWebviewBinding>inflateInternal(inflater, R.layout.activity_normal_webview, null, false, component);
  }

  public static ActivityNormalWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNormalWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the cast relies on the lookup for that layout id
    // returning this type.
    return (ActivityNormalWebviewBinding)bind(component, view, R.layout.activity_normal_webview);
  }
}
