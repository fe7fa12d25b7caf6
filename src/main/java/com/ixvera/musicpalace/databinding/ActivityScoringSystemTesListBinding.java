/*
 * Exposes the views of the scoring test list screen as final fields: a video player, two recycler
 * lists, a refresh layout, number and title labels, and included title bar and empty-state
 * layouts. A subclass constructor fills each field once. Every static inflate and bind overload
 * resolves to R.layout.activity_scoring_system_tes_list. Overloads without a component fall back
 * to DataBindingUtil's default.
 */
package com.ixvera.musicpalace.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Abstract; a concrete subclass supplies the fields and the observed local field count.
 */
public abstract class ActivityScoringSystemTesListBinding extends ViewDataBinding {

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final RecyclerView rlvNewsList;

  @NonNull
  public final RecyclerView rlvTabContent;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * Nested binding for the included title bar rather than a plain view.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested binding for the included empty-state layout. Its views are reached through it.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount tells the parent how many nested bindings the subclass observes.
   */
  @SuppressLint("RestrictedApi")
  protected ActivityScoringSystemTesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StandardGSYVideoPlayer gsyVideoPlayer, RecyclerView rlvNewsList,
      RecyclerView rlvTabContent, SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar,
      TextView tvNum, TextView tvTitle, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.rlvNewsList = rlvNewsList;
    this.rlvTabContent = rlvTabContent;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityScoringSystemTesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringSystemTesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and does not receive the
    // new tree.
    return ViewDataBinding.<ActivityScoringSystemTesListBinding>inflateInternal(inflater, R.layout.activity_scoring_system_tes_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoringSystemTesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the created tree is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringSystemTesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityScoringSystemTesListBinding>inflateInternal(inflater, R.layout.activity_scoring_system_tes_list, null, false, component);
  }

  @NonNull
  public static ActivityScoringSystemTesListBinding bind(@NonNull View view) {
    // Wraps a tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringSystemTesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared bind returns the base type. The layout id picks which
    // binding is built.
    return (ActivityScoringSystemTesListBinding)bind(component, view, R.layout.activity_scoring_system_tes_list);
  }
}
