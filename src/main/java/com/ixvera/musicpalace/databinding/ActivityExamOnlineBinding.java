/*
 * Declares typed handles for the activity_exam_online layout: three buttons, two MyGridView grids,
 * three image views, a SeekBar, three text views and the included view_titlebar binding. Callers
 * obtain an instance through the static inflate or bind methods. These delegate to ViewDataBinding
 * with R.layout.activity_exam_online, and the forms without a component pass DataBindingUtil's
 * default component. The protected constructor assigns each final field once, in a parameter order
 * that its subclass must match, and holds no further state.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.MyGridView;

/**
 * Binds R.layout.activity_exam_online: 12 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityExamOnlineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownLoadTestPaper;

  @NonNull
  public final Button btnStartExam;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MyGridView gvDatika;

  @NonNull
  public final MyGridView gvVideo;

  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final ImageView ivBtnQiyueYinpin;

  @NonNull
  public final ImageView ivBtnYinyueYinpin;

  @NonNull
  public final SeekBar seekBarPlayProgress;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvExamEndTime;

  @NonNull
  public final TextView tvExamNum;

  @NonNull
  public final TextView tvExamTimeTask;

  /**
   * Parameters are in alphabetical order of field name, not layout order, and a subclass passes
   * views by position. Swapping two views of the same type, such as two of the three Buttons,
   * would compile but bind the wrong view.
   */
  protected ActivityExamOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownLoadTestPaper, Button btnStartExam, Button btnSubmit, MyGridView gvDatika,
      MyGridView gvVideo, ImageView ivBtnPlay, ImageView ivBtnQiyueYinpin,
      ImageView ivBtnYinyueYinpin, SeekBar seekBarPlayProgress, ViewTitlebarBinding titleBar,
      TextView tvExamEndTime, TextView tvExamNum, TextView tvExamTimeTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownLoadTestPaper = btnDownLoadTestPaper;
    this.btnStartExam = btnStartExam;
    this.btnSubmit = btnSubmit;
    this.gvDatika = gvDatika;
    this.gvVideo = gvVideo;
    this.ivBtnPlay = ivBtnPlay;
    this.ivBtnQiyueYinpin = ivBtnQiyueYinpin;
    this.ivBtnYinyueYinpin = ivBtnYinyueYinpin;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.titleBar = titleBar;
    this.tvExamEndTime = tvExamEndTime;
    this.tvExamNum = tvExamNum;
    this.tvExamTimeTask = tvExamTimeTask;
  }

  @NonNull
  public static ActivityExamOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_exam_online under root. With attachToRoot true the inflated view
    // is also added to root.
    return ViewDataBinding.<ActivityExamOnlineBinding>inflateInternal(inflater, R.layout.activity_exam_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached, with no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityExamOnlineBinding>inflateInternal(inflater, R.layout.activity_exam_online, null, false, component);
  }

  public static ActivityExamOnlineBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from activity_exam_online.
    return (ActivityExamOnlineBinding)bind(component, view, R.layout.activity_exam_online);
  }
}
