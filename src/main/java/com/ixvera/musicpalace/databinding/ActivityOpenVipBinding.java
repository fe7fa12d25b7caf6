/*
 * Gives typed access to the views of the activity_open_vip layout: a pay button, an icon, two
 * RecyclerViews, text views and a transparent title bar include. Every inflate and bind overload
 * hands that layout resource to the data-binding library and returns the concrete binding. The
 * protected constructor assigns all twelve public final fields once, and nothing reassigns them
 * afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnPay;

  @NonNull
  public final CircleImageView civVipIcon;

  @NonNull
  public final CardView cvListContainer;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ShapeLinearLayout llytVipRecharge;

  @NonNull
  public final LinearLayout payBottom;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RecyclerView rlvVipType;

  /**
   * Holds the nested binding of the transparent title bar include, so its child views are reached
   * through it and not by an id on this layout.
   */
  @NonNull
  public final ViewTitlebarTranspBinding titleBar;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvVipOverTime;

  @NonNull
  public final TextView tvVipProtocol;

  /**
   * The argument order must match the subclass call, which passes views by slot index. Swapping
   * two arguments of the same type, such as the two RecyclerViews or the three TextViews, would
   * still compile but would point the fields at the wrong views.
   */
  protected ActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnPay, CircleImageView civVipIcon, CardView cvListContainer, ImageView ivAgree,
      ShapeLinearLayout llytVipRecharge, LinearLayout payBottom, RecyclerView rlvList,
      RecyclerView rlvVipType, ViewTitlebarTranspBinding titleBar, TextView tvOpenVip,
      TextView tvVipOverTime, TextView tvVipProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.civVipIcon = civVipIcon;
    this.cvListContainer = cvListContainer;
    this.ivAgree = ivAgree;
    this.llytVipRecharge = llytVipRecharge;
    this.payBottom = payBottom;
    this.rlvList = rlvList;
    this.rlvVipType = rlvVipType;
    this.titleBar = titleBar;
    this.tvOpenVip = tvOpenVip;
    this.tvVipOverTime = tvVipOverTime;
    this.tvVipProtocol = tvVipProtocol;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload, so both paths inflate
    // activity_open_vip the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used as the intended parent and the returned tree is
    // not added to it.
    return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container.
    return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, null, false, component);
  }

  public static ActivityOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_open_vip layout, since that layout id
    // is what the library is asked to bind.
    return (ActivityOpenVipBinding)bind(component, view, R.layout.activity_open_vip);
  }
}
