/*
 * Gives typed access to the activity_exam_news_detail views, a button, a list and the included
 * title bar, plus the usual inflate and bind entry points. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those forms
 * pass R.layout.activity_exam_news_detail to the ViewDataBinding base and return its binding cast
 * to this type.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_exam_news_detail: 2 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityExamNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyOnline;

  @NonNull
  public final RecyclerView rlvAppliedUser;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * The observed-field count goes to the base constructor first. The button, the list and the
   * title bar are set afterwards, in this parameter order, and stay final.
   */
  protected ActivityExamNewsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApplyOnline, RecyclerView rlvAppliedUser,
      ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyOnline = btnApplyOnline;
    this.rlvAppliedUser = rlvAppliedUser;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityExamNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root is used only for layout parameters and the
    // new view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamNewsDetailBinding>inflateInternal(inflater, R.layout.activity_exam_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no container layout parameters and is never attached.
    return ViewDataBinding.<ActivityExamNewsDetailBinding>inflateInternal(inflater, R.layout.activity_exam_news_detail, null, false, component);
  }

  public static ActivityExamNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of an activity_exam_news_detail tree, so that
    // the base returns a binding for that layout.
    return (ActivityExamNewsDetailBinding)bind(component, view, R.layout.activity_exam_news_detail);
  }
}
