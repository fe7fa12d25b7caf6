/*
 * Holds the activity_exam_circle views, a list plus two included bindings, as typed final fields.
 * It offers inflate and bind methods that route every path to the ViewDataBinding base with
 * R.layout.activity_exam_circle. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so both forms reach the same base call and the result is
 * cast to this type.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_exam_circle: 1 view with ids and the included titleBar (view_titlebar),
 * viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityExamCircleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvNewsList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The base constructor receives the observed-field count first. The list, the title bar and the
   * empty-state binding are assigned afterwards and stay fixed.
   */
  protected ActivityExamCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvNewsList, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvNewsList = rlvNewsList;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityExamCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; the returned view is
    // left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamCircleBinding>inflateInternal(inflater, R.layout.activity_exam_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view gets no container layout parameters and is never attached.
    return ViewDataBinding.<ActivityExamCircleBinding>inflateInternal(inflater, R.layout.activity_exam_circle, null, false, component);
  }

  public static ActivityExamCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_exam_circle tree, because the cast relies on the
    // base returning a binding for that layout.
    return (ActivityExamCircleBinding)bind(component, view, R.layout.activity_exam_circle);
  }
}
