/*
 * Exposes the activity_mine_vip_card layout as typed fields: an avatar, a list container, an icon,
 * a RecyclerView, text views and the title bar's binding. It also offers static factories to
 * inflate or attach it. The constructor stores each reference the subclass passes in. The factory
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call the library's inflateInternal or bind with
 * R.layout.activity_mine_vip_card.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_mine_vip_card: 8 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityMineVipCardBinding extends ViewDataBinding {
  /**
   * Avatar view, of the CircleImageView type from the commoncore module.
   */
  @NonNull
  public final CircleImageView civUserAvatar;

  /**
   * A LinearLayout, whatever the cv prefix of its name suggests.
   */
  @NonNull
  public final LinearLayout cvListContainer;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * The included title bar's binding object, not a view. Its root view and children are reached
   * through it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBtnBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipOverTime;

  /**
   * Parameters come in field name order, so the subclass must pass its slots in that order rather
   * than by slot number.
   */
  protected ActivityMineVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserAvatar, LinearLayout cvListContainer, ImageView ivVipIcon,
      RecyclerView rlvList, ViewTitlebarBinding titleBar, TextView tvBtnBuy, TextView tvName,
      TextView tvVipName, TextView tvVipOverTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain final assignments: the references are fixed for the life of this binding.
    this.civUserAvatar = civUserAvatar;
    this.cvListContainer = cvListContainer;
    this.ivVipIcon = ivVipIcon;
    this.rlvList = rlvList;
    this.titleBar = titleBar;
    this.tvBtnBuy = tvBtnBuy;
    this.tvName = tvName;
    this.tvVipName = tvVipName;
    this.tvVipOverTime = tvVipOverTime;
  }

  @NonNull
  public static ActivityMineVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into a binding, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMineVipCardBinding>inflateInternal(inflater, R.layout.activity_mine_vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so the caller adds the root view to a container.
    return ViewDataBinding.<ActivityMineVipCardBinding>inflateInternal(inflater, R.layout.activity_mine_vip_card, null, false, component);
  }

  public static ActivityMineVipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the library picks the binding class from the layout id.
    return (ActivityMineVipCardBinding)bind(component, view, R.layout.activity_mine_vip_card);
  }
}
