/*
 * Holds typed references to the views of the activity_jdyg_exercised layout, among them two
 * progress bars, a RecyclerView, a WaveformView and three ShapeRelativeLayout containers, plus the
 * binding of an included transparent title bar. A concrete subclass passes the views to the
 * protected constructor in field order. The static inflate overloads build the tree from
 * R.layout.activity_jdyg_exercised, and bind wraps a tree that already exists.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.WaveformView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityJdygExercisedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightIconLx;

  @NonNull
  public final LinearLayout llXx;

  /**
   * progressbar and progressbarBg are both ProgressBar, so the compiler cannot catch the two being
   * swapped when the views are wired.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbarBg;

  @NonNull
  public final RelativeLayout rlLx;

  @NonNull
  public final RelativeLayout rlWclx;

  @NonNull
  public final RelativeLayout rlZt;

  @NonNull
  public final RecyclerView rlvContent;

  /**
   * This is the first of three ShapeRelativeLayout fields, and the constructor tells them apart
   * only by argument position.
   */
  @NonNull
  public final ShapeRelativeLayout sllRoot;

  @NonNull
  public final ShapeRelativeLayout sllRootRightJdyg;

  @NonNull
  public final ShapeRelativeLayout sllRootWrongJdyg;

  /**
   * This is the child binding of view_titlebar_transp, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ViewTitlebarTranspBinding titleBar;

  @NonNull
  public final TextView tvErrorJdyg;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ShapeTextView tvProgressLx;

  /**
   * Typed reference to the app's own waveform widget; this class only holds it.
   */
  @NonNull
  public final WaveformView waveformView;

  /**
   * Every argument is assigned by position. With two ProgressBars, three RelativeLayouts and three
   * ShapeRelativeLayouts, a swap within the same type would compile and bind the wrong view
   * without any error.
   */
  protected ActivityJdygExercisedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightIconLx, LinearLayout llXx, ProgressBar progressbar,
      ProgressBar progressbarBg, RelativeLayout rlLx, RelativeLayout rlWclx, RelativeLayout rlZt,
      RecyclerView rlvContent, ShapeRelativeLayout sllRoot, ShapeRelativeLayout sllRootRightJdyg,
      ShapeRelativeLayout sllRootWrongJdyg, ViewTitlebarTranspBinding titleBar,
      TextView tvErrorJdyg, TextView tvProgress, ShapeTextView tvProgressLx,
      WaveformView waveformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightIconLx = ivRightIconLx;
    this.llXx = llXx;
    this.progressbar = progressbar;
    this.progressbarBg = progressbarBg;
    this.rlLx = rlLx;
    this.rlWclx = rlWclx;
    this.rlZt = rlZt;
    this.rlvContent = rlvContent;
    this.sllRoot = sllRoot;
    this.sllRootRightJdyg = sllRootRightJdyg;
    this.sllRootWrongJdyg = sllRootWrongJdyg;
    this.titleBar = titleBar;
    this.tvErrorJdyg = tvErrorJdyg;
    this.tvProgress = tvProgress;
    this.tvProgressLx = tvProgressLx;
    this.waveformView = waveformView;
  }

  @NonNull
  public static ActivityJdygExercisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJdygExercisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters, and a
    // null root provides none.
    return ViewDataBinding.<ActivityJdygExercisedBinding>inflateInternal(inflater, R.layout.activity_jdyg_exercised, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJdygExercisedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJdygExercisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a window or
    // container.
    return ViewDataBinding.<ActivityJdygExercisedBinding>inflateInternal(inflater, R.layout.activity_jdyg_exercised, null, false, component);
  }

  public static ActivityJdygExercisedBinding bind(@NonNull View view) {
    // Expects the root of an activity_jdyg_exercised tree; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJdygExercisedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that is returned for this layout id.
    return (ActivityJdygExercisedBinding)bind(component, view, R.layout.activity_jdyg_exercised);
  }
}
