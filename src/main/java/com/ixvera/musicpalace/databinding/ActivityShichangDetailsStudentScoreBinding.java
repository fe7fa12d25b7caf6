/*
 * Gives code typed handles on the views of activity_shichang_details_student_score. Sixteen of its
 * seventeen view ids also appear in activity_shichang_details, and tv_score is the one it adds.
 * Callers get an instance by inflating the layout or by binding a view that is already inflated. A
 * subclass maps the views and passes them to the protected constructor, which stores each one once
 * in a final field.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import tech.oom.library.keyBoard.PianoKeyBoard;

/**
 * Binds R.layout.activity_shichang_details_student_score: 17 views with ids, all non-null.
 */
public abstract class ActivityShichangDetailsStudentScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Its type comes from a keyboard view library rather than the platform.
   */
  @NonNull
  public final PianoKeyBoard keyboard;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlToLeft;

  @NonNull
  public final RelativeLayout rlToRight;

  @NonNull
  public final SeekBar seekBarPlayProgress;

  @NonNull
  public final LinearLayout sllLzzy;

  @NonNull
  public final TextView tvLzText;

  /**
   * This is the only view here whose id does not appear in activity_shichang_details.
   */
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleJb;

  /**
   * The parameters follow field order, and ActivityShichangDetailsStudentScoreBindingImpl passes 0
   * observed fields. Swapping neighbours of the same type, such as tvScore and tvTime, would still
   * compile but bind the wrong view.
   */
  protected ActivityShichangDetailsStudentScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frameLayout, ImageView ivCollection, ImageView ivPlay,
      PianoKeyBoard keyboard, LinearLayout llImage, RelativeLayout rlBack, RelativeLayout rlPlay,
      RelativeLayout rlToLeft, RelativeLayout rlToRight, SeekBar seekBarPlayProgress,
      LinearLayout sllLzzy, TextView tvLzText, TextView tvScore, TextView tvTime,
      TextView tvTimeTotal, TextView tvTitle, TextView tvTitleJb) {
    // The superclass is built before the references are copied into the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivCollection = ivCollection;
    this.ivPlay = ivPlay;
    this.keyboard = keyboard;
    this.llImage = llImage;
    this.rlBack = rlBack;
    this.rlPlay = rlPlay;
    this.rlToLeft = rlToLeft;
    this.rlToRight = rlToRight;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.sllLzzy = sllLzzy;
    this.tvLzText = tvLzText;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTitle = tvTitle;
    this.tvTitleJb = tvTitleJb;
  }

  @NonNull
  public static ActivityShichangDetailsStudentScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShichangDetailsStudentScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by the fixed layout id. When attachToRoot is false, root only lends layout params.
    return ViewDataBinding.<ActivityShichangDetailsStudentScoreBinding>inflateInternal(inflater, R.layout.activity_shichang_details_student_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShichangDetailsStudentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShichangDetailsStudentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view detached from any container.
    return ViewDataBinding.<ActivityShichangDetailsStudentScoreBinding>inflateInternal(inflater, R.layout.activity_shichang_details_student_score, null, false, component);
  }

  public static ActivityShichangDetailsStudentScoreBinding bind(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShichangDetailsStudentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is built from the fixed layout id, so the view is expected to be the root of an
    // inflated activity_shichang_details_student_score layout.
    return (ActivityShichangDetailsStudentScoreBinding)bind(component, view, R.layout.activity_shichang_details_student_score);
  }
}
