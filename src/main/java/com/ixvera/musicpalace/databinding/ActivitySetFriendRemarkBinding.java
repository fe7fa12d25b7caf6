/*
 * Holds the views of the activity_set_friend_remark layout in final fields: a ShapeEditText, a
 * ShapeTextView and the binding of the included title bar. Every static inflate and bind overload
 * ends in a ViewDataBinding helper called with R.layout.activity_set_friend_remark.
 * ActivitySetFriendRemarkBindingImpl supplies the field values through the protected constructor.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivitySetFriendRemarkBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText setFriendPhone;

  @NonNull
  public final ShapeTextView stvSure;

  /**
   * A nested binding rather than a View. The title bar's views sit in its own fields, and its root
   * view comes from its getRoot().
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track;
   * ActivitySetFriendRemarkBindingImpl passes 1, for titleBar.
   */
  protected ActivitySetFriendRemarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeEditText setFriendPhone, ShapeTextView stvSure,
      ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setFriendPhone = setFriendPhone;
    this.stvSure = stvSure;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySetFriendRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetFriendRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetFriendRemarkBinding>inflateInternal(inflater, R.layout.activity_set_friend_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetFriendRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any view group and
    // the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetFriendRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetFriendRemarkBinding>inflateInternal(inflater, R.layout.activity_set_friend_remark, null, false, component);
  }

  public static ActivitySetFriendRemarkBinding bind(@NonNull View view) {
    // The cast in the deprecated overload only holds when the view was inflated from
    // activity_set_friend_remark.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetFriendRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetFriendRemarkBinding)bind(component, view, R.layout.activity_set_friend_remark);
  }
}
