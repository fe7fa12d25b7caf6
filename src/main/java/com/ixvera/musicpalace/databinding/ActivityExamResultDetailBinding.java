/*
 * Declares typed handles for the activity_exam_result_detail layout. It holds a button, a
 * LinearLayout, five grade and five title TextViews numbered 1 to 5, name, ranking and total-grade
 * TextViews, and the included view_titlebar binding. The static inflate and bind methods delegate
 * to ViewDataBinding with R.layout.activity_exam_result_detail, passing DataBindingUtil's default
 * component when none is given. The fields are final and set once by the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_exam_result_detail: 15 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityExamResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWatch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvGrade1;

  @NonNull
  public final TextView tvGrade2;

  @NonNull
  public final TextView tvGrade3;

  @NonNull
  public final TextView tvGrade4;

  @NonNull
  public final TextView tvGrade5;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTotalGrade;

  /**
   * Sixteen view parameters in alphabetical field order. tvGrade1 to tvGrade5 and tvTitle1 to
   * tvTitle5 share the TextView type, so swapping two of them compiles but puts text in the wrong
   * view.
   */
  protected ActivityExamResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnWatch, LinearLayout llEmpty, ViewTitlebarBinding titleBar,
      TextView tvGrade1, TextView tvGrade2, TextView tvGrade3, TextView tvGrade4, TextView tvGrade5,
      TextView tvName, TextView tvRanking, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3,
      TextView tvTitle4, TextView tvTitle5, TextView tvTotalGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatch = btnWatch;
    this.llEmpty = llEmpty;
    this.titleBar = titleBar;
    this.tvGrade1 = tvGrade1;
    this.tvGrade2 = tvGrade2;
    this.tvGrade3 = tvGrade3;
    this.tvGrade4 = tvGrade4;
    this.tvGrade5 = tvGrade5;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTotalGrade = tvTotalGrade;
  }

  @NonNull
  public static ActivityExamResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_exam_result_detail; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityExamResultDetailBinding>inflateInternal(inflater, R.layout.activity_exam_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the binding for a detached root view.
    return ViewDataBinding.<ActivityExamResultDetailBinding>inflateInternal(inflater, R.layout.activity_exam_result_detail, null, false, component);
  }

  public static ActivityExamResultDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from activity_exam_result_detail.
    return (ActivityExamResultDetailBinding)bind(component, view, R.layout.activity_exam_result_detail);
  }
}
