/*
 * Declares typed references to the views of the pop_simulation_result layout and static ways to
 * get them, either by inflating that layout or by binding a view already inflated from it. The
 * layout has three groups: unsuffixed views, views suffixed A41 and views suffixed A42. Each group
 * has its own scroll view, content container and image list. The first two groups repeat the same
 * name, score, rank and type text fields. The fields are final and are set only through the
 * protected constructor, so a subclass must pass every view at once.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so only a subclass that can find each view is created; callers reach it through the
 * static inflate and bind methods.
 */
public abstract class PopSimulationResultBinding extends ViewDataBinding {
  /**
   * Unsuffixed fields belong to the main group; in the implementation they come from ids such as
   * iv_head, while A41 fields come from ids ending in a4_1.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RoundedImageView ivHeadA41;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSexA41;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout llContentA41;

  @NonNull
  public final RelativeLayout llContentA42;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle1A41;

  @NonNull
  public final LinearLayout llTitleA41;

  @NonNull
  public final LinearLayout llWater;

  @NonNull
  public final LinearLayout llWaterA41;

  @NonNull
  public final LinearLayout llWaterA42;

  @NonNull
  public final RelativeLayout llytPop;

  @NonNull
  public final RelativeLayout llytPopA41;

  @NonNull
  public final RelativeLayout llytPopA42;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlInfoA41;

  /**
   * Three separate lists, one per group; each needs its own adapter and layout manager from the
   * caller, since this class sets neither.
   */
  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final RecyclerView rlvImgA41;

  @NonNull
  public final RecyclerView rlvImgA42;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView scrollViewA41;

  @NonNull
  public final NestedScrollView scrollViewA42;

  @NonNull
  public final TextView tvBigCity;

  @NonNull
  public final TextView tvBigCityA41;

  @NonNull
  public final TextView tvMajorType;

  @NonNull
  public final TextView tvMajorTypeA41;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameA41;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvPublicA41;

  /**
   * The two save controls have no A41 or A42 twin and are containers rather than text views, so
   * any label lives in child views that are not exposed here.
   */
  @NonNull
  public final ShapeLinearLayout tvSave;

  @NonNull
  public final ShapeLinearLayout tvSave2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsA42;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeA41;

  @NonNull
  public final TextView tvYbRank;

  @NonNull
  public final TextView tvYbRankA41;

  @NonNull
  public final TextView tvYbRankTitle;

  @NonNull
  public final TextView tvYbRankTitleA41;

  @NonNull
  public final TextView tvYbScore;

  @NonNull
  public final TextView tvYbScoreA41;

  @NonNull
  public final TextView tvYbScoreTitle;

  @NonNull
  public final TextView tvYbScoreTitleA41;

  @NonNull
  public final TextView tvYjRank;

  @NonNull
  public final TextView tvYjRankA41;

  @NonNull
  public final TextView tvYjRankTitle;

  @NonNull
  public final TextView tvYjRankTitleA41;

  @NonNull
  public final TextView tvYjScore;

  @NonNull
  public final TextView tvYjScoreA41;

  @NonNull
  public final TextView tvYjScoreTitle;

  @NonNull
  public final TextView tvYjScoreTitleA41;

  /**
   * vLine and vLineA41 are plain Views, while vLine2 and vLine2A42 are ImageViews, so only the
   * latter accept image calls without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView vLine2;

  @NonNull
  public final ImageView vLine2A42;

  @NonNull
  public final View vLineA41;

  /**
   * Receives the views in alphabetical field order, and the implementation must match it argument
   * by argument. A swapped pair of views of the same type would still compile but would bind the
   * wrong widget.
   */
  protected PopSimulationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHead, RoundedImageView ivHeadA41, ImageView ivSex, ImageView ivSexA41,
      RelativeLayout llContent, RelativeLayout llContentA41, RelativeLayout llContentA42,
      LinearLayout llTitle, LinearLayout llTitle1, LinearLayout llTitle1A41,
      LinearLayout llTitleA41, LinearLayout llWater, LinearLayout llWaterA41,
      LinearLayout llWaterA42, RelativeLayout llytPop, RelativeLayout llytPopA41,
      RelativeLayout llytPopA42, RelativeLayout rlInfo, RelativeLayout rlInfoA41,
      RecyclerView rlvImg, RecyclerView rlvImgA41, RecyclerView rlvImgA42,
      NestedScrollView scrollView, NestedScrollView scrollViewA41, NestedScrollView scrollViewA42,
      TextView tvBigCity, TextView tvBigCityA41, TextView tvMajorType, TextView tvMajorTypeA41,
      TextView tvName, TextView tvNameA41, TextView tvPublic, TextView tvPublicA41,
      ShapeLinearLayout tvSave, ShapeLinearLayout tvSave2, TextView tvTips, TextView tvTipsA42,
      TextView tvType, TextView tvTypeA41, TextView tvYbRank, TextView tvYbRankA41,
      TextView tvYbRankTitle, TextView tvYbRankTitleA41, TextView tvYbScore, TextView tvYbScoreA41,
      TextView tvYbScoreTitle, TextView tvYbScoreTitleA41, TextView tvYjRank, TextView tvYjRankA41,
      TextView tvYjRankTitle, TextView tvYjRankTitleA41, TextView tvYjScore, TextView tvYjScoreA41,
      TextView tvYjScoreTitle, TextView tvYjScoreTitleA41, View vLine, ImageView vLine2,
      ImageView vLine2A42, View vLineA41) {
    // The base constructor records the component, the root and the number of observable fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivHeadA41 = ivHeadA41;
    this.ivSex = ivSex;
    this.ivSexA41 = ivSexA41;
    this.llContent = llContent;
    this.llContentA41 = llContentA41;
    this.llContentA42 = llContentA42;
    this.llTitle = llTitle;
    this.llTitle1 = llTitle1;
    this.llTitle1A41 = llTitle1A41;
    this.llTitleA41 = llTitleA41;
    this.llWater = llWater;
    this.llWaterA41 = llWaterA41;
    this.llWaterA42 = llWaterA42;
    this.llytPop = llytPop;
    this.llytPopA41 = llytPopA41;
    this.llytPopA42 = llytPopA42;
    this.rlInfo = rlInfo;
    this.rlInfoA41 = rlInfoA41;
    this.rlvImg = rlvImg;
    this.rlvImgA41 = rlvImgA41;
    this.rlvImgA42 = rlvImgA42;
    this.scrollView = scrollView;
    this.scrollViewA41 = scrollViewA41;
    this.scrollViewA42 = scrollViewA42;
    this.tvBigCity = tvBigCity;
    this.tvBigCityA41 = tvBigCityA41;
    this.tvMajorType = tvMajorType;
    this.tvMajorTypeA41 = tvMajorTypeA41;
    this.tvName = tvName;
    this.tvNameA41 = tvNameA41;
    this.tvPublic = tvPublic;
    this.tvPublicA41 = tvPublicA41;
    this.tvSave = tvSave;
    this.tvSave2 = tvSave2;
    this.tvTips = tvTips;
    this.tvTipsA42 = tvTipsA42;
    this.tvType = tvType;
    this.tvTypeA41 = tvTypeA41;
    this.tvYbRank = tvYbRank;
    this.tvYbRankA41 = tvYbRankA41;
    this.tvYbRankTitle = tvYbRankTitle;
    this.tvYbRankTitleA41 = tvYbRankTitleA41;
    this.tvYbScore = tvYbScore;
    this.tvYbScoreA41 = tvYbScoreA41;
    this.tvYbScoreTitle = tvYbScoreTitle;
    this.tvYbScoreTitleA41 = tvYbScoreTitleA41;
    this.tvYjRank = tvYjRank;
    this.tvYjRankA41 = tvYjRankA41;
    this.tvYjRankTitle = tvYjRankTitle;
    this.tvYjRankTitleA41 = tvYjRankTitleA41;
    this.tvYjScore = tvYjScore;
    this.tvYjScoreA41 = tvYjScoreA41;
    this.tvYjScoreTitle = tvYjScoreTitle;
    this.tvYjScoreTitleA41 = tvYjScoreTitleA41;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine2A42 = vLine2A42;
    this.vLineA41 = vLineA41;
  }

  @NonNull
  public static PopSimulationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSimulationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id; when attachToRoot is false, root only supplies layout
    // parameters and the new root view is not added to it.
    return ViewDataBinding.<PopSimulationResultBinding>inflateInternal(inflater, R.layout.pop_simulation_result, root, attachToRoot, component);
  }

  @NonNull
  public static PopSimulationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSimulationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the standalone form of the four-argument inflate.
    return ViewDataBinding.<PopSimulationResultBinding>inflateInternal(inflater, R.layout.pop_simulation_result, null, false, component);
  }

  public static PopSimulationResultBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pop_simulation_result instead of inflating a new one; the
    // view passed must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSimulationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed on the layout id; the cast narrows its general ViewDataBinding
    // result to this type.
    return (PopSimulationResultBinding)bind(component, view, R.layout.pop_simulation_result);
  }
}
