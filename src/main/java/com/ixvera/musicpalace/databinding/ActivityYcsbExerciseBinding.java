/*
 * Declares the binding type for the activity_ycsb_exercise layout. It holds eight RecyclerViews,
 * six ShapeTextViews and a transparent-style title bar binding, each in a final field set once by
 * the constructor. Inflate overloads hand the layout id to inflateInternal, attached to a parent
 * or not. bind casts the base class's lookup result back to this type.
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

public abstract class ActivityYcsbExerciseBinding extends ViewDataBinding {
  /**
   * rlvContent, rlvContent2 and rlvContent3 are separate lists; each needs its own adapter and
   * layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvContent2;

  @NonNull
  public final RecyclerView rlvContent3;

  /**
   * rvDown, rvPitch1, rvPitch2, rvTime and rvUp are further independent RecyclerViews of the same
   * layout.
   */
  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final RecyclerView rvPitch1;

  @NonNull
  public final RecyclerView rvPitch2;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvUp;

  /**
   * stvExercise1 to 3, stvExerciseHsyc, stvExerciseXlyc and stvStart are ShapeTextViews from the
   * com.hjq.shape library.
   */
  @NonNull
  public final ShapeTextView stvExercise1;

  @NonNull
  public final ShapeTextView stvExercise2;

  @NonNull
  public final ShapeTextView stvExercise3;

  @NonNull
  public final ShapeTextView stvExerciseHsyc;

  @NonNull
  public final ShapeTextView stvExerciseXlyc;

  @NonNull
  public final ShapeTextView stvStart;

  /**
   * This title bar uses ViewTitlebarTranspBinding, not the ViewTitlebarBinding of the other
   * screens, so code written for one will not compile against the other.
   */
  @NonNull
  public final ViewTitlebarTranspBinding titleBar;

  /**
   * The parameter order must match what a subclass passes: eight RecyclerViews, then six
   * ShapeTextViews, then the title bar.
   */
  protected ActivityYcsbExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent, RecyclerView rlvContent2, RecyclerView rlvContent3,
      RecyclerView rvDown, RecyclerView rvPitch1, RecyclerView rvPitch2, RecyclerView rvTime,
      RecyclerView rvUp, ShapeTextView stvExercise1, ShapeTextView stvExercise2,
      ShapeTextView stvExercise3, ShapeTextView stvExerciseHsyc, ShapeTextView stvExerciseXlyc,
      ShapeTextView stvStart, ViewTitlebarTranspBinding titleBar) {
    // _localFieldCount tells the base class how many child objects this binding observes for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent = rlvContent;
    this.rlvContent2 = rlvContent2;
    this.rlvContent3 = rlvContent3;
    this.rvDown = rvDown;
    this.rvPitch1 = rvPitch1;
    this.rvPitch2 = rvPitch2;
    this.rvTime = rvTime;
    this.rvUp = rvUp;
    this.stvExercise1 = stvExercise1;
    this.stvExercise2 = stvExercise2;
    this.stvExercise3 = stvExercise3;
    this.stvExerciseHsyc = stvExerciseHsyc;
    this.stvExerciseXlyc = stvExerciseXlyc;
    this.stvStart = stvStart;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityYcsbExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYcsbExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityYcsbExerciseBinding>inflateInternal(inflater, R.layout.activity_ycsb_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYcsbExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYcsbExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityYcsbExerciseBinding>inflateInternal(inflater, R.layout.activity_ycsb_exercise, null, false, component);
  }

  public static ActivityYcsbExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYcsbExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ycsb_exercise layout, or this cast throws
    // ClassCastException.
    return (ActivityYcsbExerciseBinding)bind(component, view, R.layout.activity_ycsb_exercise);
  }
}
