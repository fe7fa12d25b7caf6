/*
 * Gives typed access to the TopProgressWebView of the frag_normal_webview layout, with static
 * helpers that inflate that layout or bind an already inflated view. The four inflate overloads
 * converge on inflateInternal. The two without a component argument fill in DataBindingUtil's
 * default component.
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

public abstract class FragNormalWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TopProgressWebView webViewMessageDetails;

  /**
   * The single field is assigned once, by a subclass that has already found the view.
   */
  protected FragNormalWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopProgressWebView webViewMessageDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewMessageDetails = webViewMessageDetails;
  }

  @NonNull
  public static FragNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<FragNormalWebviewBinding>inflateInternal(inflater, R.layout.frag_normal_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragNormalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent, so the caller is responsible for placing the returned
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragNormalWebviewBinding>inflateInternal(inflater, R.layout.frag_normal_webview, null, false, component);
  }

  @NonNull
  public static FragNormalWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragNormalWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frag_normal_webview inflation; the binding returned is cast to
    // this type.
    return (FragNormalWebviewBinding)bind(component, view, R.layout.frag_normal_webview);
  }
}
