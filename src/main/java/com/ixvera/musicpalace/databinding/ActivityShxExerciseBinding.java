/*
 * Holds typed references to the views of the exercise layout, which has seven RecyclerViews, a
 * TextView and an included title bar. It offers static factories that produce the binding. The
 * inflate overloads build a fresh view tree from R.layout.activity_shx_exercise, and bind wraps an
 * existing one. The concrete subclass supplies the views to the protected constructor in parameter
 * order. The overloads without a component argument add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_shx_exercise: 8 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityShxExerciseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent1;

  @NonNull
  public final RecyclerView rlvContent2;

  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvTime1;

  @NonNull
  public final RecyclerView rvTime2;

  @NonNull
  public final RecyclerView rvUp;

  @NonNull
  public final TextView stvStart;

  /**
   * titleBar is the binding of the included view_titlebar layout, not a View. Its views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * The parameters run alphabetically with titleBar last, and the subclass casts its mapped slots
   * in this same order.
   */
  protected ActivityShxExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent1, RecyclerView rlvContent2, RecyclerView rvDown, RecyclerView rvTime,
      RecyclerView rvTime1, RecyclerView rvTime2, RecyclerView rvUp, TextView stvStart,
      ViewTitlebarBinding titleBar) {
    // _localFieldCount reserves observed slots in the base class. The subclass passes 1, used for
    // titleBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent1 = rlvContent1;
    this.rlvContent2 = rlvContent2;
    this.rvDown = rvDown;
    this.rvTime = rvTime;
    this.rvTime1 = rvTime1;
    this.rvTime2 = rvTime2;
    this.rvUp = rvUp;
    this.stvStart = stvStart;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityShxExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The new tree is added to root only when attachToRoot is true. Otherwise root only supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShxExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShxExerciseBinding>inflateInternal(inflater, R.layout.activity_shx_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShxExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShxExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityShxExerciseBinding>inflateInternal(inflater, R.layout.activity_shx_exercise, null, false, component);
  }

  public static ActivityShxExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShxExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from this layout, then narrows it to this class with a
    // cast.
    return (ActivityShxExerciseBinding)bind(component, view, R.layout.activity_shx_exercise);
  }
}
