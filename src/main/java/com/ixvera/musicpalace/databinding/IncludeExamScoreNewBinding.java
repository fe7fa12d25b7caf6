/*
 * Gives typed access to the fourteen id'd TextViews of include_exam_score_new, together with
 * factories that inflate or bind that layout. A subclass finds the views and passes them to the
 * protected constructor, which stores each one in a final field. Callers then read the fields
 * directly instead of searching the view tree. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that name the
 * layout id.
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
 * Binds R.layout.include_exam_score_new: 14 views with ids, all non-null.
 */
public abstract class IncludeExamScoreNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQiyueScore;

  @NonNull
  public final TextView tvQiyueText;

  /**
   * Holds the view with id R.id.tv_ranking and, like every field here, is never reassigned after
   * construction.
   */
  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvShengyueScore;

  @NonNull
  public final TextView tvShengyueText;

  @NonNull
  public final TextView tvShichangScore;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTieScore;

  @NonNull
  public final TextView tvTingxieScore;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Holds R.id.tv_total_score1_view1; tvTotalScore1View3 is a separate view with its own id.
   */
  @NonNull
  public final TextView tvTotalScore1View1;

  @NonNull
  public final TextView tvTotalScore1View3;

  @NonNull
  public final TextView tvTotalScoreText;

  @NonNull
  public final TextView tvYueliScore;

  /**
   * Subclasses must pass the views in exactly this order. Swapping two TextView arguments still
   * compiles but stores each view in the wrong field.
   */
  protected IncludeExamScoreNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQiyueScore, TextView tvQiyueText, TextView tvRanking, TextView tvShengyueScore,
      TextView tvShengyueText, TextView tvShichangScore, TextView tvTest, TextView tvTieScore,
      TextView tvTingxieScore, TextView tvTotalScore, TextView tvTotalScore1View1,
      TextView tvTotalScore1View3, TextView tvTotalScoreText, TextView tvYueliScore) {
    // The superclass sets up the root and component before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQiyueScore = tvQiyueScore;
    this.tvQiyueText = tvQiyueText;
    this.tvRanking = tvRanking;
    this.tvShengyueScore = tvShengyueScore;
    this.tvShengyueText = tvShengyueText;
    this.tvShichangScore = tvShichangScore;
    this.tvTest = tvTest;
    this.tvTieScore = tvTieScore;
    this.tvTingxieScore = tvTingxieScore;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalScore1View1 = tvTotalScore1View1;
    this.tvTotalScore1View3 = tvTotalScore1View3;
    this.tvTotalScoreText = tvTotalScoreText;
    this.tvYueliScore = tvYueliScore;
  }

  @NonNull
  public static IncludeExamScoreNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeExamScoreNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params but does not receive
    // the view.
    return ViewDataBinding.<IncludeExamScoreNewBinding>inflateInternal(inflater, R.layout.include_exam_score_new, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeExamScoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeExamScoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root has no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<IncludeExamScoreNewBinding>inflateInternal(inflater, R.layout.include_exam_score_new, null, false, component);
  }

  public static IncludeExamScoreNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeExamScoreNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_exam_score_new, since the binding is looked
    // up by this layout id.
    return (IncludeExamScoreNewBinding)bind(component, view, R.layout.include_exam_score_new);
  }
}
