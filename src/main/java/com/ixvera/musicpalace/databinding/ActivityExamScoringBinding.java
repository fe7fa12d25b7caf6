/*
 * Declares typed handles for the activity_exam_scoring layout: two LinearLayouts, two
 * RecyclerViews, a SmartRefreshLayout, and the bindings of the included title bar (view_titlebar)
 * and empty view (view_no_data). Instances come from the static inflate or bind methods, which
 * pass R.layout.activity_exam_scoring to ViewDataBinding. The forms without a component pass
 * DataBindingUtil's default component. The protected constructor assigns each final field once.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_exam_scoring: 5 views with ids and the included titleBar (view_titlebar),
 * viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityExamScoringBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llytTabNo;

  @NonNull
  public final LinearLayout llytTabTes;

  @NonNull
  public final RecyclerView rlvNewsList;

  @NonNull
  public final RecyclerView rlvTabContent;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Parameters are in alphabetical field order. The two LinearLayouts and the two RecyclerViews
   * share types, so passing them swapped would compile but bind the wrong views.
   */
  protected ActivityExamScoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytTabNo, LinearLayout llytTabTes, RecyclerView rlvNewsList,
      RecyclerView rlvTabContent, SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytTabNo = llytTabNo;
    this.llytTabTes = llytTabTes;
    this.rlvNewsList = rlvNewsList;
    this.rlvTabContent = rlvTabContent;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityExamScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_exam_scoring; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityExamScoringBinding>inflateInternal(inflater, R.layout.activity_exam_scoring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamScoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ActivityExamScoringBinding>inflateInternal(inflater, R.layout.activity_exam_scoring, null, false, component);
  }

  public static ActivityExamScoringBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamScoringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from activity_exam_scoring.
    return (ActivityExamScoringBinding)bind(component, view, R.layout.activity_exam_scoring);
  }
}
