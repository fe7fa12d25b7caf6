/*
 * Exposes the six id-bearing views of the answer-analysis popup layout as public final fields and
 * provides inflate and bind factories for it. The constructor only stores the views it is handed,
 * in the order the subclass takes them from its bindings array. Field names and parameter order
 * must therefore stay aligned. Inflate and bind overloads without a component delegate to the
 * component-taking overloads with DataBindingUtil.getDefaultComponent(), and those resolve
 * R.layout.pop_answer_analysis.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_answer_analysis: 6 views with ids, all non-null.
 */
public abstract class PopAnswerAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnalysisImg;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final LinearLayout sllRoot;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerYou;

  protected PopAnswerAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnalysisImg, RelativeLayout rlClose, RelativeLayout rlRoot, LinearLayout sllRoot,
      TextView tvAnswer, TextView tvAnswerYou) {
    // Each field is set once here. Parameter order must match the casts in
    // PopAnswerAnalysisBindingImpl, because fields of the same type, such as rlClose and rlRoot or
    // tvAnswer and tvAnswerYou, would otherwise swap without any cast error.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnalysisImg = ivAnalysisImg;
    this.rlClose = rlClose;
    this.rlRoot = rlRoot;
    this.sllRoot = sllRoot;
    this.tvAnswer = tvAnswer;
    this.tvAnswerYou = tvAnswerYou;
  }

  @NonNull
  public static PopAnswerAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAnswerAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. With a
    // null root it is returned unattached.
    return ViewDataBinding.<PopAnswerAnalysisBinding>inflateInternal(inflater, R.layout.pop_answer_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static PopAnswerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAnswerAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopAnswerAnalysisBinding>inflateInternal(inflater, R.layout.pop_answer_analysis, null, false, component);
  }

  public static PopAnswerAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAnswerAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (PopAnswerAnalysisBinding)bind(component, view, R.layout.pop_answer_analysis);
  }
}
