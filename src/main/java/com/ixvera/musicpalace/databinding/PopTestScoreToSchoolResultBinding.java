/*
 * Holds typed references to the views of the pop_test_score_to_school_result layout, so callers
 * can reach them without looking each one up by id. The static inflate overloads build a new view
 * tree from R.layout.pop_test_score_to_school_result through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view tree that already exists. Each path passes a binding component, which
 * is the default one from DataBindingUtil unless the caller supplies another. A concrete subclass
 * sets the final fields once, in the constructor, and they never change after that.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public abstract class PopTestScoreToSchoolResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWater;

  @NonNull
  public final ShapeRelativeLayout llytPop;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYbScore;

  @NonNull
  public final TextView tvZhuan;

  /**
   * Stores the views that the subclass has already located, one per final field. _localFieldCount
   * is the number of observable fields the base class tracks, and it is passed through unchanged.
   */
  protected PopTestScoreToSchoolResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, RelativeLayout llContent, LinearLayout llSchool, LinearLayout llTitle,
      LinearLayout llWater, ShapeRelativeLayout llytPop, RelativeLayout rlInfo, RecyclerView rlvImg,
      NestedScrollView scrollView, TextView tvName, TextView tvNoData, TextView tvSave, TextView tvTitle,
      TextView tvYbScore, TextView tvZhuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llContent = llContent;
    this.llSchool = llSchool;
    this.llTitle = llTitle;
    this.llWater = llWater;
    this.llytPop = llytPop;
    this.rlInfo = rlInfo;
    this.rlvImg = rlvImg;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvYbScore = tvYbScore;
    this.tvZhuan = tvZhuan;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new tree is added to root.
   * Otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static PopTestScoreToSchoolResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTestScoreToSchoolResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTestScoreToSchoolResultBinding>inflateInternal(inflater, R.layout.pop_test_score_to_school_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static PopTestScoreToSchoolResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTestScoreToSchoolResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopTestScoreToSchoolResultBinding>inflateInternal(inflater, R.layout.pop_test_score_to_school_result, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, because the layout id passed below decides
   * which binding is built for it.
   */
  public static PopTestScoreToSchoolResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTestScoreToSchoolResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to this binding type.
    return (PopTestScoreToSchoolResultBinding)bind(component, view, R.layout.pop_test_score_to_school_result);
  }
}
