/*
 * Declares typed handles to the activity_exam_shichang_guide views and the static ways to get a
 * binding: inflate builds a new view tree from the layout, and bind wraps a tree that is already
 * inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated sibling.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.TopProgressWebView;

/**
 * Binds R.layout.activity_exam_shichang_guide: 4 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityExamShichangGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartExam;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvJianPu;

  @NonNull
  public final TextView tvWuXianPu;

  @NonNull
  public final TopProgressWebView webViewExamGuide;

  /**
   * Receives the views that the concrete binding pulled out of the layout and stores each one once
   * in a final field. The local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityExamShichangGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartExam, ViewTitlebarBinding titleBar, TextView tvJianPu,
      TextView tvWuXianPu, TopProgressWebView webViewExamGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartExam = btnStartExam;
    this.titleBar = titleBar;
    this.tvJianPu = tvJianPu;
    this.tvWuXianPu = tvWuXianPu;
    this.webViewExamGuide = webViewExamGuide;
  }

  @NonNull
  public static ActivityExamShichangGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to root or root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamShichangGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamShichangGuideBinding>inflateInternal(inflater, R.layout.activity_exam_shichang_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamShichangGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamShichangGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityExamShichangGuideBinding>inflateInternal(inflater, R.layout.activity_exam_shichang_guide, null, false, component);
  }

  public static ActivityExamShichangGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamShichangGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_exam_shichang_guide tree, and the binding
    // found for it is cast to this type.
    return (ActivityExamShichangGuideBinding)bind(component, view, R.layout.activity_exam_shichang_guide);
  }
}
