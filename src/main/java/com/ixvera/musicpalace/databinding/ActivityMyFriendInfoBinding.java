/*
 * Holds typed references to the views of the friend-info activity layout and offers the ways to
 * obtain them: the inflate overloads build a new view tree from that layout, while the bind
 * overloads attach to a tree already inflated. Overloads without a component argument pass the
 * default binding component and funnel into the deprecated ones, which call the shared inflate or
 * bind helpers with the layout id.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: a concrete subclass locates each view in the inflated tree and passes it to the
 * constructor below in parameter order.
 */
public abstract class ActivityMyFriendInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  /**
   * emptyLayout and titleBar hold the bindings of included layouts rather than views, so their
   * inner views are reached through those objects.
   */
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ShapeTextView stvSendMsg;

  @NonNull
  public final ShapeTextView stvType;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  /**
   * _localFieldCount is passed on so the base class can size its table of observed fields; the
   * subclass passes 2, one per included binding.
   */
  protected ActivityMyFriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, ViewNoDataBinding emptyLayout, RecyclerView rlvContent,
      SmartRefreshLayout srlLayout, ShapeTextView stvSendMsg, ShapeTextView stvType,
      ViewTitlebarBinding titleBar, TextView tvAddress, TextView tvName, TextView tvPhone,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.emptyLayout = emptyLayout;
    this.rlvContent = rlvContent;
    this.srlLayout = srlLayout;
    this.stvSendMsg = stvSendMsg;
    this.stvType = stvType;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityMyFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it also supplies layout parameters for the new root view, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityMyFriendInfoBinding>inflateInternal(inflater, R.layout.activity_my_friend_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFriendInfoBinding>inflateInternal(inflater, R.layout.activity_my_friend_info, null, false, component);
  }

  public static ActivityMyFriendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFriendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from the friend-info layout instead of inflating a new one.
    return (ActivityMyFriendInfoBinding)bind(component, view, R.layout.activity_my_friend_info);
  }
}
