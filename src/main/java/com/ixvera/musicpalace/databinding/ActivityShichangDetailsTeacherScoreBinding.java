/*
 * Declares typed references to every view with an id in the
 * activity_shichang_details_teacher_score layout: a video player, a piano keyboard, a score input,
 * a play seek bar with time labels, and several RelativeLayout and shape containers. Callers get
 * an instance from a static inflate method, which inflates the layout resource, or from bind,
 * which wraps a view tree already inflated from that layout. Both paths go through ViewDataBinding
 * using this layout's id, which returns the concrete subclass, and its constructor fixes each
 * field once.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.RegexEditText;
import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import tech.oom.library.keyBoard.PianoKeyBoard;

public abstract class ActivityShichangDetailsTeacherScoreBinding extends ViewDataBinding {

  /**
   * Each view field is final and marked non-null. The constructor sets it once and it does not
   * change for the life of the binding.
   */
  @NonNull
  public final RegexEditText etScore;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PianoKeyBoard keyboard;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlToLeft;

  @NonNull
  public final RelativeLayout rlToRight;

  @NonNull
  public final AppCompatSeekBar seekBarPlayProgress;

  @NonNull
  public final ShapeLinearLayout sllCl;

  @NonNull
  public final ShapeLinearLayout sllLzzy;

  @NonNull
  public final ShapeLinearLayout sllPlay;

  @NonNull
  public final ShapeLinearLayout sllTjScore;

  @NonNull
  public final ShapeLinearLayout sllWc;

  @NonNull
  public final ShapeRelativeLayout srlIv;

  @NonNull
  public final TextView tvClText;

  @NonNull
  public final TextView tvLzText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleJb;

  @NonNull
  public final TextView tvWcText;

  /**
   * Stores the views the subclass has already located, in field order. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields; the subclass passes 0.
   */
  protected ActivityShichangDetailsTeacherScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RegexEditText etScore, FrameLayout frameLayout,
      StandardGSYVideoPlayer gsyVideoPlayer, ImageView ivPlay, PianoKeyBoard keyboard,
      LinearLayout llImage, RelativeLayout rlBack, RelativeLayout rlPlay, RelativeLayout rlTitle,
      RelativeLayout rlToLeft, RelativeLayout rlToRight, AppCompatSeekBar seekBarPlayProgress,
      ShapeLinearLayout sllCl, ShapeLinearLayout sllLzzy, ShapeLinearLayout sllPlay,
      ShapeLinearLayout sllTjScore, ShapeLinearLayout sllWc, ShapeRelativeLayout srlIv,
      TextView tvClText, TextView tvLzText, TextView tvTime, TextView tvTimeTotal,
      TextView tvTitle, TextView tvTitleJb, TextView tvWcText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScore = etScore;
    this.frameLayout = frameLayout;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivPlay = ivPlay;
    this.keyboard = keyboard;
    this.llImage = llImage;
    this.rlBack = rlBack;
    this.rlPlay = rlPlay;
    this.rlTitle = rlTitle;
    this.rlToLeft = rlToLeft;
    this.rlToRight = rlToRight;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.sllCl = sllCl;
    this.sllLzzy = sllLzzy;
    this.sllPlay = sllPlay;
    this.sllTjScore = sllTjScore;
    this.sllWc = sllWc;
    this.srlIv = srlIv;
    this.tvClText = tvClText;
    this.tvLzText = tvLzText;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTitle = tvTitle;
    this.tvTitleJb = tvTitleJb;
    this.tvWcText = tvWcText;
  }

  /**
   * Uses DataBindingUtil's default binding component. root and attachToRoot keep their
   * LayoutInflater meaning, so with attachToRoot false the root only supplies layout params.
   */
  @NonNull
  public static ActivityShichangDetailsTeacherScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShichangDetailsTeacherScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen in inflateInternal. The layout id is fixed, so this class
    // only ever wraps activity_shichang_details_teacher_score.
    return ViewDataBinding.<ActivityShichangDetailsTeacherScoreBinding>inflateInternal(inflater, R.layout.activity_shichang_details_teacher_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for a view the caller attaches itself.
   */
  @NonNull
  public static ActivityShichangDetailsTeacherScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShichangDetailsTeacherScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityShichangDetailsTeacherScoreBinding>inflateInternal(inflater, R.layout.activity_shichang_details_teacher_score, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ActivityShichangDetailsTeacherScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShichangDetailsTeacherScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by bind to this layout's type.
    return (ActivityShichangDetailsTeacherScoreBinding)bind(component, view, R.layout.activity_shichang_details_teacher_score);
  }
}
