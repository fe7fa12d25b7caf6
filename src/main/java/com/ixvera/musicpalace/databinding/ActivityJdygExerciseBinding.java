/*
 * Gives typed access to the views of the activity_jdyg_exercise layout: three RecyclerViews, two
 * ShapeTextViews and the binding of an included transparent title bar. A concrete subclass
 * supplies the views through the protected constructor. The static inflate and bind methods reach
 * it through ViewDataBinding, keyed by R.layout.activity_jdyg_exercise.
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
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityJdygExerciseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rvPitch;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final ShapeTextView stvExerciseZd;

  @NonNull
  public final ShapeTextView stvStart;

  /**
   * This is the child binding of view_titlebar_transp, not a View; its own views are reached
   * through its fields.
   */
  @NonNull
  public final ViewTitlebarTranspBinding titleBar;

  /**
   * Arguments are assigned by position. Because the three RecyclerViews share a type, passing them
   * in the wrong order would still compile but would mix up rlvContent, rvPitch and rvTime.
   */
  protected ActivityJdygExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent, RecyclerView rvPitch, RecyclerView rvTime,
      ShapeTextView stvExerciseZd, ShapeTextView stvStart,
      ViewTitlebarTranspBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent = rlvContent;
    this.rvPitch = rvPitch;
    this.rvTime = rvTime;
    this.stvExerciseZd = stvExerciseZd;
    this.stvStart = stvStart;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityJdygExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJdygExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only uses root for layout parameters.
    return ViewDataBinding.<ActivityJdygExerciseBinding>inflateInternal(inflater, R.layout.activity_jdyg_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJdygExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJdygExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout parameters until the caller attaches it.
    return ViewDataBinding.<ActivityJdygExerciseBinding>inflateInternal(inflater, R.layout.activity_jdyg_exercise, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_jdyg_exercise; nothing new is inflated.
   */
  public static ActivityJdygExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJdygExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJdygExerciseBinding)bind(component, view, R.layout.activity_jdyg_exercise);
  }
}
