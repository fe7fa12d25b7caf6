/*
 * Holds the view handles for the vocal-zone player layout: five speed buttons, a speed label, a
 * play image, a seek bar, a card container, a bottom layout, a video player and the included title
 * bar. It also offers the static factories that inflate or bind that layout. Every factory ends in
 * the library's inflate or bind call for this layout and casts the result to this type. The
 * protected constructor fills each final field once, with views the subclass has already found.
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

import com.ixvera.musicpalace.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityHomeVocalZonePlayerBinding extends ViewDataBinding {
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
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatSeekBar seekBarPlayProgress;

  /**
   * The included title bar is held as its own binding, not as a plain view.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvSpeedValue;

  /**
   * The argument order must match the subclass's call exactly, because five arguments share the
   * Button type and swapping them would still compile.
   */
  protected ActivityHomeVocalZonePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSpeed1, Button btnSpeedFast, Button btnSpeedSloW,
      Button btnSpeedVeryFast, Button btnSpeedVerySlow, CardView cvListContainer,
      StandardGSYVideoPlayer gsyVideoPlayer, ImageView ivBtnPlay, LinearLayout llBottom,
      AppCompatSeekBar seekBarPlayProgress, ViewTitlebarBinding titleBar, TextView tvSpeedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpeed1 = btnSpeed1;
    this.btnSpeedFast = btnSpeedFast;
    this.btnSpeedSloW = btnSpeedSloW;
    this.btnSpeedVeryFast = btnSpeedVeryFast;
    this.btnSpeedVerySlow = btnSpeedVerySlow;
    this.cvListContainer = cvListContainer;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivBtnPlay = ivBtnPlay;
    this.llBottom = llBottom;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.titleBar = titleBar;
    this.tvSpeedValue = tvSpeedValue;
  }

  @NonNull
  public static ActivityHomeVocalZonePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeVocalZonePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new tree is
    // returned unattached.
    return (ActivityHomeVocalZonePlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_vocal_zone_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeVocalZonePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeVocalZonePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and asks for no attach, so the tree is built without parent layout
    // parameters.
    return (ActivityHomeVocalZonePlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_vocal_zone_player, null, false, component);
  }

  public static ActivityHomeVocalZonePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeVocalZonePlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityHomeVocalZonePlayerBinding)bind(component, view, R.layout.activity_home_vocal_zone_player);
  }
}
