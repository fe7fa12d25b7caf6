/*
 * Holds fifteen references into the activity_shengyue_record_detail layout: an ImageView, six
 * plain layout containers, a ShapeRelativeLayout, an AppCompatSeekBar, five TextViews and the
 * included title bar's binding. The static inflate and bind overloads pass
 * R.layout.activity_shengyue_record_detail to ViewDataBinding helpers. A subclass supplies the
 * views through the protected constructor, which stores them as given.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public abstract class ActivityShengyueRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final LinearLayout llytButton;

  @NonNull
  public final LinearLayout llytImgContents;

  @NonNull
  public final RelativeLayout rlytBackgroundPlayFrame;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout fields around it, so code that uses it
   * must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlytBottom;

  @NonNull
  public final RelativeLayout rlytLuzhiTimeFrame;

  @NonNull
  public final ShapeRelativeLayout rlytRecordOrComplete;

  @NonNull
  public final RelativeLayout rlytResetRecord;

  /**
   * An AppCompatSeekBar; the binding attaches no listener, so progress handling is set up by
   * whoever holds this reference.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * A nested binding rather than a View; the title bar's views are reached through its own fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvDaojishi;

  @NonNull
  public final TextView tvRecordOrComplete;

  @NonNull
  public final TextView tvResetRecord;

  @NonNull
  public final TextView tvWorn;

  @NonNull
  public final TextView tvZhengzaiLuzhi;

  /**
   * Each argument is stored in the field of the same name. _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected ActivityShengyueRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBtnPlay, LinearLayout llytButton,
      LinearLayout llytImgContents, RelativeLayout rlytBackgroundPlayFrame, LinearLayout rlytBottom,
      RelativeLayout rlytLuzhiTimeFrame, ShapeRelativeLayout rlytRecordOrComplete,
      RelativeLayout rlytResetRecord, AppCompatSeekBar seekBar, ViewTitlebarBinding titleBar,
      TextView tvDaojishi, TextView tvRecordOrComplete, TextView tvResetRecord, TextView tvWorn,
      TextView tvZhengzaiLuzhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnPlay = ivBtnPlay;
    this.llytButton = llytButton;
    this.llytImgContents = llytImgContents;
    this.rlytBackgroundPlayFrame = rlytBackgroundPlayFrame;
    this.rlytBottom = rlytBottom;
    this.rlytLuzhiTimeFrame = rlytLuzhiTimeFrame;
    this.rlytRecordOrComplete = rlytRecordOrComplete;
    this.rlytResetRecord = rlytResetRecord;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvDaojishi = tvDaojishi;
    this.tvRecordOrComplete = tvRecordOrComplete;
    this.tvResetRecord = tvResetRecord;
    this.tvWorn = tvWorn;
    this.tvZhengzaiLuzhi = tvZhengzaiLuzhi;
  }

  @NonNull
  public static ActivityShengyueRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below lets a caller pass its
    // own, typed as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShengyueRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShengyueRecordDetailBinding>inflateInternal(inflater, R.layout.activity_shengyue_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShengyueRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShengyueRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShengyueRecordDetailBinding>inflateInternal(inflater, R.layout.activity_shengyue_record_detail, null, false, component);
  }

  public static ActivityShengyueRecordDetailBinding bind(@NonNull View view) {
    // The view must be the root of an activity_shengyue_record_detail hierarchy for the cast in
    // the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShengyueRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShengyueRecordDetailBinding)bind(component, view, R.layout.activity_shengyue_record_detail);
  }
}
