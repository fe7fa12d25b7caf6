/*
 * Declares typed, non-null references to the views of the aspiration simulation result layout and
 * offers static ways to obtain them. The inflate overloads create the layout and its binding in
 * one step, while bind attaches to a view that already holds the layout. Each overload without a
 * component argument falls back to DataBindingUtil's default component. The constructor only
 * stores the views it is given, and the concrete subclass decides which view fills which
 * parameter.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_aspiration_simulation_result: 17 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityAspirationSimulationResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBigCity;

  @NonNull
  public final TextView tvMajorType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYbRank;

  @NonNull
  public final TextView tvYbRankTitle;

  @NonNull
  public final TextView tvYbScore;

  @NonNull
  public final TextView tvYbScoreTitle;

  @NonNull
  public final TextView tvYjRank;

  @NonNull
  public final TextView tvYjRankTitle;

  @NonNull
  public final TextView tvYjScore;

  @NonNull
  public final TextView tvYjScoreTitle;

  /**
   * _localFieldCount is the number of observed local fields and is passed on to ViewDataBinding;
   * the subclass passes 1 for the title bar. Parameters follow the alphabetical field order, so
   * titleBar comes fourth, between rlvList and tvBigCity.
   */
  protected ActivityAspirationSimulationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, ImageView ivSex, RecyclerView rlvList,
      ViewTitlebarBinding titleBar, TextView tvBigCity, TextView tvMajorType, TextView tvName,
      TextView tvPublic, TextView tvSubmit, TextView tvType, TextView tvYbRank,
      TextView tvYbRankTitle, TextView tvYbScore, TextView tvYbScoreTitle, TextView tvYjRank,
      TextView tvYjRankTitle, TextView tvYjScore, TextView tvYjScoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.rlvList = rlvList;
    this.titleBar = titleBar;
    this.tvBigCity = tvBigCity;
    this.tvMajorType = tvMajorType;
    this.tvName = tvName;
    this.tvPublic = tvPublic;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvYbRank = tvYbRank;
    this.tvYbRankTitle = tvYbRankTitle;
    this.tvYbScore = tvYbScore;
    this.tvYbScoreTitle = tvYbScoreTitle;
    this.tvYjRank = tvYjRank;
    this.tvYjRankTitle = tvYjRankTitle;
    this.tvYjScore = tvYjScore;
    this.tvYjScoreTitle = tvYjScoreTitle;
  }

  @NonNull
  public static ActivityAspirationSimulationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSimulationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_aspiration_simulation_result and returns its binding; the
    // new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAspirationSimulationResultBinding>inflateInternal(inflater, R.layout.activity_aspiration_simulation_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSimulationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSimulationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached.
    return ViewDataBinding.<ActivityAspirationSimulationResultBinding>inflateInternal(inflater, R.layout.activity_aspiration_simulation_result, null, false, component);
  }

  public static ActivityAspirationSimulationResultBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAspirationSimulationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_aspiration_simulation_result for the result
    // to be cast to this type.
    return (ActivityAspirationSimulationResultBinding)bind(component, view, R.layout.activity_aspiration_simulation_result);
  }
}
