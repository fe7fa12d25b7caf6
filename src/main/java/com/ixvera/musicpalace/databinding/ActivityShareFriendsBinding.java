/*
 * Holds the views of the activity_share_friends layout: a ContactListView and the binding of the
 * included title bar. The static inflate and bind overloads pass R.layout.activity_share_friends
 * to ViewDataBinding helpers. ActivityShareFriendsBindingImpl fills both fields through the
 * protected constructor.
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
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;

public abstract class ActivityShareFriendsBinding extends ViewDataBinding {
  /**
   * Held with the type declared in the layout; this binding sets no data on the list.
   */
  @NonNull
  public final ContactListView contactList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Only assigns the fields; _localFieldCount goes to ViewDataBinding, and
   * ActivityShareFriendsBindingImpl passes 1.
   */
  protected ActivityShareFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactListView contactList, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareFriendsBinding>inflateInternal(inflater, R.layout.activity_share_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the returned root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareFriendsBinding>inflateInternal(inflater, R.layout.activity_share_friends, null, false, component);
  }

  public static ActivityShareFriendsBinding bind(@NonNull View view) {
    // The cast in the deprecated overload relies on the view having been inflated from
    // activity_share_friends.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareFriendsBinding)bind(component, view, R.layout.activity_share_friends);
  }
}
