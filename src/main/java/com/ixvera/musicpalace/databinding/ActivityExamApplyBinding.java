/*
 * Gives typed access to the activity_exam_apply views and the entry points that create or look up
 * a binding for that layout. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in the deprecated forms. Those forms pass
 * R.layout.activity_exam_apply to the ViewDataBinding base and cast what it returns.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_exam_apply: 1 view with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityExamApplyBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvMainExamType;

  /**
   * The base is set up with the observed-field count before the title bar and text view are
   * stored, and both stay fixed after that.
   */
  protected ActivityExamApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitlebarBinding titleBar, TextView tvMainExamType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvMainExamType = tvMainExamType;
  }

  @NonNull
  public static ActivityExamApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamApplyBinding>inflateInternal(inflater, R.layout.activity_exam_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the root view is built without parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityExamApplyBinding>inflateInternal(inflater, R.layout.activity_exam_apply, null, false, component);
  }

  public static ActivityExamApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_exam_apply tree, so that the
    // base yields a binding of this layout.
    return (ActivityExamApplyBinding)bind(component, view, R.layout.activity_exam_apply);
  }
}
