/*
 * Typed handle for the system-notice layout, whose only exposed member is the included title bar
 * binding. Every static inflate and bind method ends in the framework's inflateInternal or bind
 * call with the same layout resource. The variants without a component argument supply
 * DataBindingUtil's default component.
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

public abstract class ActivitySysytemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitlebarBinding titleBar;

  protected ActivitySysytemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The included layout is exposed as its own binding object, so its views are reached through
    // titleBar.
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySysytemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; when it is true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysytemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySysytemNoticeBinding>inflateInternal(inflater, R.layout.activity_sysytem_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySysytemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysytemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view tree is left detached.
    return ViewDataBinding.<ActivitySysytemNoticeBinding>inflateInternal(inflater, R.layout.activity_sysytem_notice, null, false, component);
  }

  public static ActivitySysytemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySysytemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast succeeds only when that view was inflated from
    // activity_sysytem_notice.
    return (ActivitySysytemNoticeBinding)bind(component, view, R.layout.activity_sysytem_notice);
  }
}
