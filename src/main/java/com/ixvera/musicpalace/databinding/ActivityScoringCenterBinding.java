/*
 * Declares typed view fields for the scoring center layout and the static entry points that
 * produce a binding for it. Each field is final and assigned once by the constructor from the slot
 * array that the subclass builds, so callers reach views without id lookups. All inflate overloads
 * end in inflateInternal with R.layout.activity_scoring_center, while the bind overloads wrap an
 * already inflated tree of that layout. Overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.ixvera.musicpalace.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Abstract; ActivityScoringCenterBindingImpl supplies every field through its private constructor.
 */
public abstract class ActivityScoringCenterBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvScoreAddInstruments;

  @NonNull
  public final CardView cvScoreAddVocal;

  @NonNull
  public final ShapeLinearLayout cvScoreEarTraining;

  @NonNull
  public final ShapeLinearLayout cvScoreInstruments1;

  @NonNull
  public final ShapeLinearLayout cvScoreInstruments2;

  @NonNull
  public final ShapeLinearLayout cvScorePiano;

  @NonNull
  public final ShapeLinearLayout cvScoreSolfeggio;

  @NonNull
  public final ShapeLinearLayout cvScoreTheory;

  @NonNull
  public final ShapeLinearLayout cvScoreVocal;

  @NonNull
  public final CardView cvScoringInstructions;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llytTab2;

  @NonNull
  public final LinearLayout llytTab3;

  /**
   * Binding of the included transparent title bar layout, not a plain view. Its own fields expose
   * the title bar's views.
   */
  @NonNull
  public final ViewTitlebarTranspBinding titleBar;

  /**
   * _localFieldCount tells the parent how many nested bindings it observes; the subclass passes 1,
   * for the title bar.
   */
  @SuppressLint("RestrictedApi")
  protected ActivityScoringCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvScoreAddInstruments, CardView cvScoreAddVocal, ShapeLinearLayout cvScoreEarTraining,
      ShapeLinearLayout cvScoreInstruments1, ShapeLinearLayout cvScoreInstruments2,
      ShapeLinearLayout cvScorePiano, ShapeLinearLayout cvScoreSolfeggio,
      ShapeLinearLayout cvScoreTheory, ShapeLinearLayout cvScoreVocal,
      CardView cvScoringInstructions, ImageView ivImg, LinearLayout llytTab2, LinearLayout llytTab3,
      ViewTitlebarTranspBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScoreAddInstruments = cvScoreAddInstruments;
    this.cvScoreAddVocal = cvScoreAddVocal;
    this.cvScoreEarTraining = cvScoreEarTraining;
    this.cvScoreInstruments1 = cvScoreInstruments1;
    this.cvScoreInstruments2 = cvScoreInstruments2;
    this.cvScorePiano = cvScorePiano;
    this.cvScoreSolfeggio = cvScoreSolfeggio;
    this.cvScoreTheory = cvScoreTheory;
    this.cvScoreVocal = cvScoreVocal;
    this.cvScoringInstructions = cvScoringInstructions;
    this.ivImg = ivImg;
    this.llytTab2 = llytTab2;
    this.llytTab3 = llytTab3;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityScoringCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityScoringCenterBinding>inflateInternal(inflater, R.layout.activity_scoring_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoringCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the created tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add getRoot() to a window or container.
    return ViewDataBinding.<ActivityScoringCenterBinding>inflateInternal(inflater, R.layout.activity_scoring_center, null, false, component);
  }

  @NonNull
  public static ActivityScoringCenterBinding bind(@NonNull View view) {
    // For a view tree that already exists, for example after setContentView with this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns the base type. The layout id selects
    // which binding is built.
    return (ActivityScoringCenterBinding)bind(component, view, R.layout.activity_scoring_center);
  }
}
