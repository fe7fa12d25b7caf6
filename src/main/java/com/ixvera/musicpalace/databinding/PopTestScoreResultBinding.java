/*
 * Holds the twenty id-bearing views of the pop_test_score_result layout as public final fields and
 * offers static factories for it. The views include images, containers, a RecyclerView, and both
 * plain and ShapeTextView labels. The inflate overloads funnel into inflateInternal with this
 * layout id, either under a given parent or with no parent, while bind wraps a view that is
 * already inflated. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, so callers do not need the deprecated overloads.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_test_score_result: 20 views with ids, all non-null.
 */
public abstract class PopTestScoreResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTopIc;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llWater;

  @NonNull
  public final LinearLayout llytPop;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final ShapeTextView tvMajor;

  @NonNull
  public final TextView tvMajorType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopType;

  @NonNull
  public final TextView tvYbScore;

  @NonNull
  public final TextView tvYbScoreMax;

  @NonNull
  public final TextView tvZhuan;

  @NonNull
  public final TextView tvZhuanScore;

  /**
   * The subclass passes the views in the order listed here, which is the alphabetical order of
   * their ids. Neighbouring parameters of the same type, such as tvMajorType and tvName or
   * tvYbScore and tvYbScoreMax, would swap silently if that order slipped, because the compiler
   * cannot tell them apart.
   */
  protected PopTestScoreResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivHead, ImageView ivSex, ImageView ivTopIc,
      LinearLayout llContent, LinearLayout llSchool, LinearLayout llWater, LinearLayout llytPop,
      RecyclerView rlvImg, ShapeTextView tvMajor, TextView tvMajorType, TextView tvName,
      TextView tvNoData, ShapeTextView tvSave, TextView tvTitle, TextView tvTopType,
      TextView tvYbScore, TextView tvYbScoreMax, TextView tvZhuan, TextView tvZhuanScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ivTopIc = ivTopIc;
    this.llContent = llContent;
    this.llSchool = llSchool;
    this.llWater = llWater;
    this.llytPop = llytPop;
    this.rlvImg = rlvImg;
    this.tvMajor = tvMajor;
    this.tvMajorType = tvMajorType;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTopType = tvTopType;
    this.tvYbScore = tvYbScore;
    this.tvYbScoreMax = tvYbScoreMax;
    this.tvZhuan = tvZhuan;
    this.tvZhuanScore = tvZhuanScore;
  }

  @NonNull
  public static PopTestScoreResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the XML root's layout params be resolved against it, and
    // attachToRoot decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTestScoreResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTestScoreResultBinding>inflateInternal(inflater, R.layout.pop_test_score_result, root, attachToRoot, component);
  }

  @NonNull
  public static PopTestScoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTestScoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopTestScoreResultBinding>inflateInternal(inflater, R.layout.pop_test_score_result, null, false, component);
  }

  public static PopTestScoreResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTestScoreResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so this is only meaningful for the root view of a
    // pop_test_score_result layout.
    return (PopTestScoreResultBinding)bind(component, view, R.layout.pop_test_score_result);
  }
}
