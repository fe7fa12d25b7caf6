/*
 * Holds typed references to the twenty-three views with ids in the exercised layout, plus the
 * included title bar binding. It offers static factories that produce the binding: the inflate
 * overloads create a new view tree from R.layout.activity_shx_exercised, and bind wraps an
 * existing tree. A concrete subclass supplies every view through the protected constructor, so the
 * order of its parameters must stay in step with that subclass's casts. The overloads without a
 * component argument delegate to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binds R.layout.activity_shx_exercised: 23 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityShxExercisedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightIconLx;

  @NonNull
  public final LinearLayout llXx;

  /**
   * progressbar and progressbarBg are two separate ProgressBar instances, each mapped from its own
   * id.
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
  public final RecyclerView rlvContent1;

  @NonNull
  public final RecyclerView rlvContent2;

  /**
   * Both this field and sllRootWrong are typed as LinearLayout, so they can be used as containers
   * directly, without a cast.
   */
  @NonNull
  public final LinearLayout sllRootRight;

  @NonNull
  public final LinearLayout sllRootWrong;

  @NonNull
  public final TextView stvExerciseCkgy1;

  @NonNull
  public final TextView stvExerciseCkgy2;

  @NonNull
  public final TextView stvExerciseZdy;

  @NonNull
  public final TextView stvExerciseZgy;

  /**
   * titleBar is a nested binding for the included view_titlebar layout, not a View. Its root is
   * reached through getRoot().
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressLx;

  @NonNull
  public final TextView tvTextContent1;

  @NonNull
  public final TextView tvTextContent2;

  @NonNull
  public final TextView tvTextContent3;

  @NonNull
  public final TextView tvTextContent4;

  /**
   * WaveformView is a class of this app's widget package, so its behaviour comes from that class
   * rather than from the platform.
   */
  @NonNull
  public final WaveformView waveformView;

  /**
   * The parameters follow alphabetical field order, so titleBar falls between stvExerciseZgy and
   * tvError rather than at the end. The subclass passes bindings[1] at exactly that position.
   */
  protected ActivityShxExercisedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightIconLx, LinearLayout llXx, ProgressBar progressbar,
      ProgressBar progressbarBg, RelativeLayout rlLx, RelativeLayout rlWclx, RelativeLayout rlZt,
      RecyclerView rlvContent1, RecyclerView rlvContent2, LinearLayout sllRootRight,
      LinearLayout sllRootWrong, TextView stvExerciseCkgy1, TextView stvExerciseCkgy2,
      TextView stvExerciseZdy, TextView stvExerciseZgy, ViewTitlebarBinding titleBar,
      TextView tvError, TextView tvProgress, TextView tvProgressLx, TextView tvTextContent1,
      TextView tvTextContent2, TextView tvTextContent3, TextView tvTextContent4,
      WaveformView waveformView) {
    // _localFieldCount reserves observed slots in the base class. The subclass passes 1, which
    // titleBar uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightIconLx = ivRightIconLx;
    this.llXx = llXx;
    this.progressbar = progressbar;
    this.progressbarBg = progressbarBg;
    this.rlLx = rlLx;
    this.rlWclx = rlWclx;
    this.rlZt = rlZt;
    this.rlvContent1 = rlvContent1;
    this.rlvContent2 = rlvContent2;
    this.sllRootRight = sllRootRight;
    this.sllRootWrong = sllRootWrong;
    this.stvExerciseCkgy1 = stvExerciseCkgy1;
    this.stvExerciseCkgy2 = stvExerciseCkgy2;
    this.stvExerciseZdy = stvExerciseZdy;
    this.stvExerciseZgy = stvExerciseZgy;
    this.titleBar = titleBar;
    this.tvError = tvError;
    this.tvProgress = tvProgress;
    this.tvProgressLx = tvProgressLx;
    this.tvTextContent1 = tvTextContent1;
    this.tvTextContent2 = tvTextContent2;
    this.tvTextContent3 = tvTextContent3;
    this.tvTextContent4 = tvTextContent4;
    this.waveformView = waveformView;
  }

  @NonNull
  public static ActivityShxExercisedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout params for the inflated root view. The tree is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShxExercisedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShxExercisedBinding>inflateInternal(inflater, R.layout.activity_shx_exercised, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShxExercisedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShxExercisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned detached and the root's XML layout params
    // are not applied.
    return ViewDataBinding.<ActivityShxExercisedBinding>inflateInternal(inflater, R.layout.activity_shx_exercised, null, false, component);
  }

  public static ActivityShxExercisedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShxExercisedBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of a view inflated from this layout, then casts the base-typed result to
    // this class.
    return (ActivityShxExercisedBinding)bind(component, view, R.layout.activity_shx_exercised);
  }
}
