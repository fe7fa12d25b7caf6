/*
 * Declares the typed handle to the activity_test_results_new layout: one public final field per
 * view or nested binding that the layout exposes, set once through the protected constructor, plus
 * static factories that create or attach a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the actual view lookup, so
 * callers depend only on these fields and the static entry points.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.CustomRecyclerView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityTestResultsNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final IncludeExamScoreNewBinding includeExamScore;

  @NonNull
  public final IncludeExamScoreNewBinding includeExamScoreSub;

  @NonNull
  public final ImageView ivBasic;

  @NonNull
  public final ImageView ivBasicAnswer;

  @NonNull
  public final ImageView ivEarTraining;

  @NonNull
  public final ImageView ivEarTrainingAnswer;

  @NonNull
  public final LinearLayout llLayoutSub;

  @NonNull
  public final LinearLayout llTingxie;

  @NonNull
  public final LinearLayout llTingxieAnswer;

  @NonNull
  public final LinearLayout llYueli;

  @NonNull
  public final LinearLayout llYueliAnswer;

  @NonNull
  public final LinearLayout llYueliOnline;

  @NonNull
  public final CustomRecyclerView rlvList;

  @NonNull
  public final RelativeLayout rlytSearch;

  @NonNull
  public final TextView ticketCardNumber;

  @NonNull
  public final TextView ticketMajor;

  @NonNull
  public final TextView ticketMajorSub;

  @NonNull
  public final TextView ticketSex;

  @NonNull
  public final TextView ticketUserName;

  @NonNull
  public final ViewTitlebarTransp1Binding titleBar;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvBasicAnswer;

  @NonNull
  public final TextView tvEarTraining;

  @NonNull
  public final TextView tvEarTrainingAnswer;

  @NonNull
  public final TextView tvExamTitle;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final TextView tvYueliScore;

  /**
   * Views are matched purely by position, so the caller's argument order must follow this
   * parameter list exactly; _localFieldCount reserves slots for observed objects, and the concrete
   * class passes 3, one per nested binding.
   */
  protected ActivityTestResultsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, StandardGSYVideoPlayer gsyVideoPlayer,
      IncludeExamScoreNewBinding includeExamScore, IncludeExamScoreNewBinding includeExamScoreSub,
      ImageView ivBasic, ImageView ivBasicAnswer, ImageView ivEarTraining,
      ImageView ivEarTrainingAnswer, LinearLayout llLayoutSub, LinearLayout llTingxie,
      LinearLayout llTingxieAnswer, LinearLayout llYueli, LinearLayout llYueliAnswer,
      LinearLayout llYueliOnline, CustomRecyclerView rlvList, RelativeLayout rlytSearch,
      TextView ticketCardNumber, TextView ticketMajor, TextView ticketMajorSub, TextView ticketSex,
      TextView ticketUserName, ViewTitlebarTransp1Binding titleBar, TextView tvBasic,
      TextView tvBasicAnswer, TextView tvEarTraining, TextView tvEarTrainingAnswer,
      TextView tvExamTitle, TextView tvExamType, TextView tvSearch, TextView tvTitleSub,
      TextView tvYueliScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.includeExamScore = includeExamScore;
    this.includeExamScoreSub = includeExamScoreSub;
    this.ivBasic = ivBasic;
    this.ivBasicAnswer = ivBasicAnswer;
    this.ivEarTraining = ivEarTraining;
    this.ivEarTrainingAnswer = ivEarTrainingAnswer;
    this.llLayoutSub = llLayoutSub;
    this.llTingxie = llTingxie;
    this.llTingxieAnswer = llTingxieAnswer;
    this.llYueli = llYueli;
    this.llYueliAnswer = llYueliAnswer;
    this.llYueliOnline = llYueliOnline;
    this.rlvList = rlvList;
    this.rlytSearch = rlytSearch;
    this.ticketCardNumber = ticketCardNumber;
    this.ticketMajor = ticketMajor;
    this.ticketMajorSub = ticketMajorSub;
    this.ticketSex = ticketSex;
    this.ticketUserName = ticketUserName;
    this.titleBar = titleBar;
    this.tvBasic = tvBasic;
    this.tvBasicAnswer = tvBasicAnswer;
    this.tvEarTraining = tvEarTraining;
    this.tvEarTrainingAnswer = tvEarTrainingAnswer;
    this.tvExamTitle = tvExamTitle;
    this.tvExamType = tvExamType;
    this.tvSearch = tvSearch;
    this.tvTitleSub = tvTitleSub;
    this.tvYueliScore = tvYueliScore;
  }

  @NonNull
  public static ActivityTestResultsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root still
    // supplies the layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is intended for use by generated code ONLY. It is deprecated and should not be
   * referenced in app code.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTestResultsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestResultsNewBinding>inflateInternal(inflater, R.layout.activity_test_results_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestResultsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout_ attributes on the root element
    // are dropped until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is intended for use by generated code ONLY. It is deprecated and should not be
   * referenced in app code.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTestResultsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestResultsNewBinding>inflateInternal(inflater, R.layout.activity_test_results_new, null, false, component);
  }

  public static ActivityTestResultsNewBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated activity_test_results_new layout; the general
    // binding found for that layout id is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is intended for use by generated code ONLY. It is deprecated and should not be
   * referenced in app code.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTestResultsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.activity_test_results_new being of this
    // type.
    return (ActivityTestResultsNewBinding)bind(component, view, R.layout.activity_test_results_new);
  }
}
