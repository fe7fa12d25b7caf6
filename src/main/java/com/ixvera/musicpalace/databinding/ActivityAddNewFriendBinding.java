/*
 * Gives typed access to the activity_add_new_friend views: a scan row, a phone text field, a
 * search text and the included title bar binding. The static inflate overloads inflate that layout
 * and the bind overloads attach to a view already inflated from it; each returns this abstract
 * type. The deprecated overloads take an explicit binding component, and the others pass
 * DataBindingUtil's default component to them. The constructor stores its arguments in final
 * fields and does nothing else.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_add_new_friend: 3 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityAddNewFriendBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final EditText setFriendPhone;

  @NonNull
  public final TextView stvSearchFriend;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  protected ActivityAddNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlScan, EditText setFriendPhone, TextView stvSearchFriend,
      ViewTitlebarBinding titleBar) {
    // The local field count sets how many observed fields the base class tracks; the
    // implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlScan = rlScan;
    this.setFriendPhone = setFriendPhone;
    this.stvSearchFriend = stvSearchFriend;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The views go into root only when attachToRoot is true; otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_new_friend and returns its binding, cast to
    // this type.
    return ViewDataBinding.<ActivityAddNewFriendBinding>inflateInternal(inflater, R.layout.activity_add_new_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout parameters, which the caller must add to a
    // container.
    return ViewDataBinding.<ActivityAddNewFriendBinding>inflateInternal(inflater, R.layout.activity_add_new_friend, null, false, component);
  }

  public static ActivityAddNewFriendBinding bind(@NonNull View view) {
    // Uses the default component and needs a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id, and the result is cast to
    // this type.
    return (ActivityAddNewFriendBinding)bind(component, view, R.layout.activity_add_new_friend);
  }
}
