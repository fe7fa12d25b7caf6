/*
 * Abstract binding for the activity_exam_vip_detail layout: it holds final references to the video
 * player, the three image and seek bar pairs, and the included title bar binding. Its static
 * factories either inflate the layout or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_exam_vip_detail. Those
 * calls return the concrete subclass, which fills these fields through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityExamVipDetailBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final ImageView ivInstrumental;

  @NonNull
  public final ImageView ivSolfeggio;

  @NonNull
  public final ImageView ivVocal;

  @NonNull
  public final AppCompatSeekBar seekInstrumental;

  @NonNull
  public final AppCompatSeekBar seekSolfeggio;

  @NonNull
  public final AppCompatSeekBar seekVocal;

  /**
   * titleBar is the binding object of the included title bar layout, not a View; reach its views
   * through that object or its getRoot.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Every view argument arrives already resolved and cast. _localFieldCount tells the base class
   * how many child bindings or observables it watches; the subclass passes 1, for the title bar
   * alone.
   */
  protected ActivityExamVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer gsyVideoPlayer, ImageView ivInstrumental, ImageView ivSolfeggio,
      ImageView ivVocal, AppCompatSeekBar seekInstrumental, AppCompatSeekBar seekSolfeggio,
      AppCompatSeekBar seekVocal, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivInstrumental = ivInstrumental;
    this.ivSolfeggio = ivSolfeggio;
    this.ivVocal = ivVocal;
    this.seekInstrumental = seekInstrumental;
    this.seekSolfeggio = seekSolfeggio;
    this.seekVocal = seekVocal;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityExamVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component, so callers never
    // pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamVipDetailBinding>inflateInternal(inflater, R.layout.activity_exam_vip_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater cannot apply a parent's layout params to the root, and nothing
    // is attached. The caller must add getRoot() to a container or set it as the content view.
    return ViewDataBinding.<ActivityExamVipDetailBinding>inflateInternal(inflater, R.layout.activity_exam_vip_detail, null, false, component);
  }

  public static ActivityExamVipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamVipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The base bind returns the general binding type, so
    // the result is cast here.
    return (ActivityExamVipDetailBinding)bind(component, view, R.layout.activity_exam_vip_detail);
  }
}
