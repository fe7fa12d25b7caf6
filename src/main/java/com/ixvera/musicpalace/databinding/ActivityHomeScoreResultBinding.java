/*
 * Declares the typed fields for the activity_home_score_result layout and the factories that
 * produce them. The fields cover a GSY video player, a GradientTextView, a seek bar, play images,
 * a payment button, price texts and the included title bar's binding. They also include three
 * LinearLayouts and a RelativeLayout used as containers. Every inflate overload ends in
 * inflateInternal with this layout id, and each bind wraps an already inflated root. The versions
 * without a component use DataBindingUtil's default component, and the returned object fills the
 * fields through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.GradientTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityHomeScoreResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayOnline;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final ImageView ivBtnPlay2;

  @NonNull
  public final ImageView ivMusicPic;

  @NonNull
  public final LinearLayout llytPayOnline;

  @NonNull
  public final LinearLayout llytResult;

  @NonNull
  public final LinearLayout llytWaitResult;

  @NonNull
  public final RelativeLayout rlytBackgroundPlayFrame;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Binding of the included title bar rather than a view; the bar's views are reached through its
   * own fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as the app's GradientTextView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final GradientTextView tvScore;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Stores each argument in the field of the same name. _localFieldCount goes to the superclass,
   * which sizes its observed-field tracking from it.
   */
  protected ActivityHomeScoreResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPayOnline, StandardGSYVideoPlayer gsyVideoPlayer,
      ImageView ivBtnPlay, ImageView ivBtnPlay2, ImageView ivMusicPic, LinearLayout llytPayOnline,
      LinearLayout llytResult, LinearLayout llytWaitResult, RelativeLayout rlytBackgroundPlayFrame,
      AppCompatSeekBar seekBar, ViewTitlebarBinding titleBar, TextView tvPrice,
      GradientTextView tvScore, TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayOnline = btnPayOnline;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivBtnPlay = ivBtnPlay;
    this.ivBtnPlay2 = ivBtnPlay2;
    this.ivMusicPic = ivMusicPic;
    this.llytPayOnline = llytPayOnline;
    this.llytResult = llytResult;
    this.llytWaitResult = llytWaitResult;
    this.rlytBackgroundPlayFrame = rlytBackgroundPlayFrame;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvVipPrice = tvVipPrice;
  }

  @NonNull
  public static ActivityHomeScoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; the deprecated overload below takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeScoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeScoreResultBinding>inflateInternal(inflater, R.layout.activity_home_score_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeScoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeScoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityHomeScoreResultBinding>inflateInternal(inflater, R.layout.activity_home_score_result, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_home_score_result.
   */
  public static ActivityHomeScoreResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeScoreResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast returns it as
    // this type.
    return (ActivityHomeScoreResultBinding)bind(component, view, R.layout.activity_home_score_result);
  }
}
