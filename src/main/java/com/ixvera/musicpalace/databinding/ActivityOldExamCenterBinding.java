/*
 * Exposes typed references to the views of the activity_old_exam_center layout, together with the
 * static calls that create them. Each inflate or bind overload passes that layout resource to the
 * data-binding library, which returns a concrete binding. That binding fills the public final
 * fields once, through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityOldExamCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the nested binding for the included title bar rather than a View, so the title bar's own
   * child views are reached through this object.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Only subclasses can call this; _localFieldCount tells the base class how many observable slots
   * it must track for this layout.
   */
  protected ActivityOldExamCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityOldExamCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the deprecated four-argument overload, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldExamCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOldExamCenterBinding>inflateInternal(inflater, R.layout.activity_old_exam_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOldExamCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldExamCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityOldExamCenterBinding>inflateInternal(inflater, R.layout.activity_old_exam_center, null, false, component);
  }

  public static ActivityOldExamCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOldExamCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_old_exam_center layout, which is the
    // layout id handed to the library here.
    return (ActivityOldExamCenterBinding)bind(component, view, R.layout.activity_old_exam_center);
  }
}
