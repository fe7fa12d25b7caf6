/*
 * Abstract binding for the class friend setting layout: two views and the included title bar are
 * exposed as public final fields, and every static inflate and bind method passes this layout id
 * to ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.act_class_friend_setting: 2 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActClassFriendSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoticeSwitch;

  @NonNull
  public final LinearLayout llNoticeSwitch;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Each field is assigned once from the views a subclass supplies and cannot change afterwards.
   */
  protected ActClassFriendSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoticeSwitch, LinearLayout llNoticeSwitch, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoticeSwitch = ivNoticeSwitch;
    this.llNoticeSwitch = llNoticeSwitch;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActClassFriendSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassFriendSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view comes back
    // unattached.
    return ViewDataBinding.<ActClassFriendSettingBinding>inflateInternal(inflater, R.layout.act_class_friend_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActClassFriendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassFriendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters until it is added to
    // one.
    return ViewDataBinding.<ActClassFriendSettingBinding>inflateInternal(inflater, R.layout.act_class_friend_setting, null, false, component);
  }

  public static ActClassFriendSettingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout: the existing views are wrapped and none are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClassFriendSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding made for this layout id to be a subtype of this class.
    return (ActClassFriendSettingBinding)bind(component, view, R.layout.act_class_friend_setting);
  }
}
