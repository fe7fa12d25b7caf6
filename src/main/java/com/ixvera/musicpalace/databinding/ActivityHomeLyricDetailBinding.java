/*
 * Holds the typed views of the lyric-detail layout: five speed buttons, a speed label, a
 * StandardGSYVideoPlayer, a play image with a seek bar, a photo RecyclerView inside a CardView, a
 * bottom LinearLayout and an included title bar. The static inflate and bind methods all end in
 * ViewDataBinding inflateInternal or bind with R.layout.activity_home_lyric_detail. A subclass
 * passes the located views to the protected constructor, which stores each one in a final field.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityHomeLyricDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSpeed1;

  @NonNull
  public final Button btnSpeedFast;

  @NonNull
  public final Button btnSpeedSloW;

  @NonNull
  public final Button btnSpeedVeryFast;

  @NonNull
  public final Button btnSpeedVerySlow;

  @NonNull
  public final CardView cvListContainer;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final ImageView ivLyricDetailPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final AppCompatSeekBar seekBarPlayProgress;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvSpeedValue;

  /**
   * The parameter order fixes which located view lands in which field; a subclass that passes two
   * same-typed views, such as two buttons, in the wrong order would silently swap them.
   */
  protected ActivityHomeLyricDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSpeed1, Button btnSpeedFast, Button btnSpeedSloW,
      Button btnSpeedVeryFast, Button btnSpeedVerySlow, CardView cvListContainer,
      StandardGSYVideoPlayer gsyVideoPlayer, ImageView ivBtnPlay, ImageView ivLyricDetailPic,
      LinearLayout llBottom, RecyclerView rvPhoto, AppCompatSeekBar seekBarPlayProgress,
      ViewTitlebarBinding titleBar, TextView tvSpeedValue) {
    // The base class is set up first, with the count of observed fields, and the view fields are
    // assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpeed1 = btnSpeed1;
    this.btnSpeedFast = btnSpeedFast;
    this.btnSpeedSloW = btnSpeedSloW;
    this.btnSpeedVeryFast = btnSpeedVeryFast;
    this.btnSpeedVerySlow = btnSpeedVerySlow;
    this.cvListContainer = cvListContainer;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivBtnPlay = ivBtnPlay;
    this.ivLyricDetailPic = ivLyricDetailPic;
    this.llBottom = llBottom;
    this.rvPhoto = rvPhoto;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.titleBar = titleBar;
    this.tvSpeedValue = tvSpeedValue;
  }

  @NonNull
  public static ActivityHomeLyricDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, producing a root that has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLyricDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is sized without any container layout params.
    return ViewDataBinding.<ActivityHomeLyricDetailBinding>inflateInternal(inflater, R.layout.activity_home_lyric_detail, null, false, component);
  }

  @NonNull
  public static ActivityHomeLyricDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent gives the root that parent's layout params; attachToParent decides whether
    // it is also added as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLyricDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument goes unchanged to inflateInternal along with the fixed layout id.
    return ViewDataBinding.<ActivityHomeLyricDetailBinding>inflateInternal(inflater, R.layout.activity_home_lyric_detail, parent, attachToParent, component);
  }

  public static ActivityHomeLyricDetailBinding bind(@NonNull View view) {
    // The view must be the root of activity_home_lyric_detail, because the binding is looked up
    // for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLyricDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding returned by the base bind is cast to this layout's type.
    return (ActivityHomeLyricDetailBinding)bind(component, view, R.layout.activity_home_lyric_detail);
  }
}
