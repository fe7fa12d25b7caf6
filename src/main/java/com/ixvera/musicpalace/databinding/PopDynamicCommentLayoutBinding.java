/*
 * Exposes the five id views of the pop_dynamic_comment_layout layout as final fields. It offers
 * static ways to get an instance, either by inflating the layout or by binding an already inflated
 * view. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which do the work through
 * ViewDataBinding. Subclasses fill the fields once through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListAtFriendsView;

/**
 * Binds R.layout.pop_dynamic_comment_layout: 5 views with ids, all non-null.
 */
public abstract class PopDynamicCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ContactListAtFriendsView contactList;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llAtFriend;

  @NonNull
  public final TextView stvSendMsg;

  @NonNull
  public final TextView tvAt;

  protected PopDynamicCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactListAtFriendsView contactList, EditText etInput,
      LinearLayout llAtFriend, TextView stvSendMsg, TextView tvAt) {
    // The local field count goes to ViewDataBinding, which sizes its observable-field listeners by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.etInput = etInput;
    this.llAtFriend = llAtFriend;
    this.stvSendMsg = stvSendMsg;
    this.tvAt = tvAt;
  }

  @NonNull
  public static PopDynamicCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component. With attachToRoot
    // true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDynamicCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDynamicCommentLayoutBinding>inflateInternal(inflater, R.layout.pop_dynamic_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopDynamicCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDynamicCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<PopDynamicCommentLayoutBinding>inflateInternal(inflater, R.layout.pop_dynamic_comment_layout, null, false, component);
  }

  public static PopDynamicCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDynamicCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The result is cast
    // because that call returns the general binding type.
    return (PopDynamicCommentLayoutBinding)bind(component, view, R.layout.pop_dynamic_comment_layout);
  }
}
