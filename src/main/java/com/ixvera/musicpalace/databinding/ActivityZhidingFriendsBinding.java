/*
 * Declares the typed view holder for activity_zhiding_friends, with eight public final fields for
 * its views, among them a ContactListNewView, a StatusBarView and the title bar's parts. The
 * inflate overloads build a new tree from R.layout.activity_zhiding_friends, and the bind
 * overloads wrap one that already exists. Each overload without a component forwards
 * DataBindingUtil's default component. Instances come from a concrete subclass that fills the
 * fields through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListNewView;

public abstract class ActivityZhidingFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ContactListNewView contactList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llytTitle;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final RelativeLayout rlytTitleBar;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final ShapeTextView stvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses call this with views already found in the inflated tree; _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected ActivityZhidingFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactListNewView contactList, ImageView ivBack, LinearLayout llytTitle,
      RelativeLayout rlytBack, RelativeLayout rlytTitleBar, StatusBarView sbv,
      ShapeTextView stvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.ivBack = ivBack;
    this.llytTitle = llytTitle;
    this.rlytBack = rlytBack;
    this.rlytTitleBar = rlytTitleBar;
    this.sbv = sbv;
    this.stvNum = stvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityZhidingFriendsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhidingFriendsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityZhidingFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zhiding_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhidingFriendsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container or set it as
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhidingFriendsBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityZhidingFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zhiding_friends, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_zhiding_friends; view must be that layout's root.
   */
  public static ActivityZhidingFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhidingFriendsBinding bind(@NonNull View view, Object component) {
    // The layout id lets the library pick the binding class matching view.
    return (ActivityZhidingFriendsBinding)bind(component, view, R.layout.activity_zhiding_friends);
  }
}
