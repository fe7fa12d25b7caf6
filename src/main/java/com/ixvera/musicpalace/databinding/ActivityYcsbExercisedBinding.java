/*
 * Declares typed handles for every view in the activity_ycsb_exercised layout, plus static ways to
 * get a binding for it. Each handle is a final field, set once by the protected constructor.
 * ActivityYcsbExercisedBindingImpl calls that constructor with views it picks from mapped slots.
 * The inflate overloads all end in inflateInternal with R.layout.activity_ycsb_exercised, and the
 * bind overloads end in the superclass bind, so callers obtain an instance without naming the
 * implementation class.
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
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityYcsbExercisedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightIconLx;

  @NonNull
  public final LinearLayout llXx;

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

  @NonNull
  public final RecyclerView rlvContent3;

  /**
   * This is the outermost view of the layout; the implementation takes it from slot 0, not from
   * rootLayout.
   */
  @NonNull
  public final ShapeRelativeLayout sllRoot;

  /**
   * Together with sllRootWrong, these are frame layouts from the shape library, not plain views,
   * so their background shape can be set on them directly.
   */
  @NonNull
  public final ShapeFrameLayout sllRootRight;

  @NonNull
  public final ShapeFrameLayout sllRootWrong;

  @NonNull
  public final ShapeTextView stvExercise1;

  @NonNull
  public final ShapeTextView stvExercise2;

  @NonNull
  public final ShapeTextView stvExercise3;

  @NonNull
  public final ShapeTextView stvExerciseCkgy1;

  @NonNull
  public final ShapeTextView stvExerciseCkgy2;

  @NonNull
  public final ShapeTextView stvExerciseZdy;

  @NonNull
  public final ShapeTextView stvExerciseZgy;

  /**
   * This holds the binding of the included title bar rather than a view. The implementation
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ViewTitlebarTranspBinding titleBar;

  @NonNull
  public final TextView tvErrorYcsb;

  @NonNull
  public final TextView tvProgress;

  /**
   * Unlike tvProgress, this is a ShapeTextView, so code that casts it to a plain TextView still
   * works, but not the reverse.
   */
  @NonNull
  public final ShapeTextView tvProgressLx;

  @NonNull
  public final TextView tvTextContent1;

  @NonNull
  public final TextView tvTextContent2;

  @NonNull
  public final TextView tvTextContent3;

  @NonNull
  public final WaveformView waveformView;

  /**
   * Only subclasses call this. Each view argument is stored unchanged in the field of the same
   * name. _localFieldCount tells the superclass how many observed fields to track; the
   * implementation passes 1, for titleBar.
   */
  protected ActivityYcsbExercisedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightIconLx, LinearLayout llXx, ProgressBar progressbar,
      ProgressBar progressbarBg, RelativeLayout rlLx, RelativeLayout rlWclx, RelativeLayout rlZt,
      RecyclerView rlvContent, RecyclerView rlvContent3, ShapeRelativeLayout sllRoot,
      ShapeFrameLayout sllRootRight, ShapeFrameLayout sllRootWrong, ShapeTextView stvExercise1,
      ShapeTextView stvExercise2, ShapeTextView stvExercise3, ShapeTextView stvExerciseCkgy1,
      ShapeTextView stvExerciseCkgy2, ShapeTextView stvExerciseZdy, ShapeTextView stvExerciseZgy,
      ViewTitlebarTranspBinding titleBar, TextView tvErrorYcsb, TextView tvProgress,
      ShapeTextView tvProgressLx, TextView tvTextContent1, TextView tvTextContent2,
      TextView tvTextContent3, WaveformView waveformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightIconLx = ivRightIconLx;
    this.llXx = llXx;
    this.progressbar = progressbar;
    this.progressbarBg = progressbarBg;
    this.rlLx = rlLx;
    this.rlWclx = rlWclx;
    this.rlZt = rlZt;
    this.rlvContent = rlvContent;
    this.rlvContent3 = rlvContent3;
    this.sllRoot = sllRoot;
    this.sllRootRight = sllRootRight;
    this.sllRootWrong = sllRootWrong;
    this.stvExercise1 = stvExercise1;
    this.stvExercise2 = stvExercise2;
    this.stvExercise3 = stvExercise3;
    this.stvExerciseCkgy1 = stvExerciseCkgy1;
    this.stvExerciseCkgy2 = stvExerciseCkgy2;
    this.stvExerciseZdy = stvExerciseZdy;
    this.stvExerciseZgy = stvExerciseZgy;
    this.titleBar = titleBar;
    this.tvErrorYcsb = tvErrorYcsb;
    this.tvProgress = tvProgress;
    this.tvProgressLx = tvProgressLx;
    this.tvTextContent1 = tvTextContent1;
    this.tvTextContent2 = tvTextContent2;
    this.tvTextContent3 = tvTextContent3;
    this.waveformView = waveformView;
  }

  @NonNull
  public static ActivityYcsbExercisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYcsbExercisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ycsb_exercised and returns the binding made for the new views;
    // component may be null.
    return ViewDataBinding.<ActivityYcsbExercisedBinding>inflateInternal(inflater, R.layout.activity_ycsb_exercised, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYcsbExercisedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYcsbExercisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityYcsbExercisedBinding>inflateInternal(inflater, R.layout.activity_ycsb_exercised, null, false, component);
  }

  public static ActivityYcsbExercisedBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYcsbExercisedBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the superclass for the binding of view under the activity_ycsb_exercised layout id,
    // then casts the result to this type.
    return (ActivityYcsbExercisedBinding)bind(component, view, R.layout.activity_ycsb_exercised);
  }
}
