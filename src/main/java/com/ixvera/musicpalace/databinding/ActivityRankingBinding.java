/*
 * Gives typed access to the activity_ranking layout. It exposes a search field edtSearch with
 * ivBtnClean, the containers llytTabView, llVocal and llInstrumental, the list rvRanking, and two
 * included layouts held as nested bindings, titleBar and viewEmpty. The inflate overloads build
 * the tree from R.layout.activity_ranking, and bind attaches to a tree already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the @Deprecated
 * overloads.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

public abstract class ActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBtnClean;

  @NonNull
  public final LinearLayout llInstrumental;

  @NonNull
  public final LinearLayout llVocal;

  @NonNull
  public final LinearLayout llytTabView;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * This is a nested binding for an included layout, like titleBar. The subclass observes the two
   * as separate local fields.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Each view argument is stored unchanged. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView ivBtnClean, LinearLayout llInstrumental, LinearLayout llVocal,
      LinearLayout llytTabView, RecyclerView rvRanking, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivBtnClean = ivBtnClean;
    this.llInstrumental = llInstrumental;
    this.llVocal = llVocal;
    this.llytTabView = llytTabView;
    this.rvRanking = rvRanking;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the root is added to parent. Otherwise parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
  }

  public static ActivityRankingBinding bind(@NonNull View view) {
    // Returns the binding for a tree already inflated from activity_ranking instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ranking.
    return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
  }
}
