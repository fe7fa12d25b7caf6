/*
 * Declares the eleven typed views of the activity_video_sell layout and the static inflate and
 * bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_video_sell, and each bind ends in the base bind with the same layout id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The fields are
 * final and assigned in the protected constructor in the same order as its parameters.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_video_sell: 11 views with ids, all non-null.
 */
public abstract class ActivityVideoSellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConcern;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  protected ActivityVideoSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivConcern, ImageView ivHeader, ImageView ivMore,
      android.view.View statusBarView, TextView tvComment, TextView tvContent, TextView tvLike,
      TextView tvReport, TextView tvShare, TextView tvTitle) {
    // The shown subclass passes 0, since this layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor's parameters are positional, so a subclass must pass views in exactly this
    // order.
    this.ivBack = ivBack;
    this.ivConcern = ivConcern;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.statusBarView = statusBarView;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityVideoSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSellBinding>inflateInternal(inflater, R.layout.activity_video_sell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSellBinding>inflateInternal(inflater, R.layout.activity_video_sell, null, false, component);
  }

  public static ActivityVideoSellBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_video_sell layout, and the base result is cast to
    // this type.
    return (ActivityVideoSellBinding)bind(component, view, R.layout.activity_video_sell);
  }
}
