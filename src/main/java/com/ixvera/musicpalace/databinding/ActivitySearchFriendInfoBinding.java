/*
 * Gives typed access to the friend-info layout: its avatar, text and input views and the nested
 * title bar binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_search_friend_info, and the shorter forms add DataBindingUtil's default
 * component. The bind overloads wrap an already inflated view. The subclass chosen for the layout
 * stores each located view once, through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_search_friend_info: 6 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivitySearchFriendInfoBinding extends ViewDataBinding {
  /**
   * The avatar view uses CircleImageView from the commoncore widget package.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final EditText setContent;

  @NonNull
  public final TextView stvAdd;

  /**
   * A nested binding for the included title bar; its root view comes from getRoot().
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Views arrive in field order. ActivitySearchFriendInfoBindingImpl passes 1 as _localFieldCount,
   * for its single nested binding.
   */
  protected ActivitySearchFriendInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, EditText setContent, TextView stvAdd,
      ViewTitlebarBinding titleBar, TextView tvAddress, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.setContent = setContent;
    this.stvAdd = stvAdd;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * A non-null root with attachToRoot false only lends layout params; with true, the view is also
   * added to root.
   */
  @NonNull
  public static ActivitySearchFriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFriendInfoBinding>inflateInternal(inflater, R.layout.activity_search_friend_info, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params until something adds it.
   */
  @NonNull
  public static ActivitySearchFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFriendInfoBinding>inflateInternal(inflater, R.layout.activity_search_friend_info, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_search_friend_info, using the default component.
   */
  public static ActivitySearchFriendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFriendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id selects this binding type.
    return (ActivitySearchFriendInfoBinding)bind(component, view, R.layout.activity_search_friend_info);
  }
}
