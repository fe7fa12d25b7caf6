/*
 * Gives callers a binding for R.layout.include_exam_score, either by inflating the layout or by
 * attaching to a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and hands off to the matching deprecated overload, which
 * alone names the layout id to ViewDataBinding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.include_exam_score. Callers use only its root view.
 */
public abstract class IncludeExamScoreBinding extends ViewDataBinding {
  /**
   * The class declares no view fields, so subclasses pass only the component, the root view and
   * the number of observed fields.
   */
  protected IncludeExamScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeExamScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeExamScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent still supplies layout params, but the new view is not
    // added to it.
    return ViewDataBinding.<IncludeExamScoreBinding>inflateInternal(inflater, R.layout.include_exam_score, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeExamScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeExamScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from one until the caller adds it to
    // a container.
    return ViewDataBinding.<IncludeExamScoreBinding>inflateInternal(inflater, R.layout.include_exam_score, null, false, component);
  }

  public static IncludeExamScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeExamScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view must be the root of an inflated
    // include_exam_score.
    return (IncludeExamScoreBinding)bind(component, view, R.layout.include_exam_score);
  }
}
