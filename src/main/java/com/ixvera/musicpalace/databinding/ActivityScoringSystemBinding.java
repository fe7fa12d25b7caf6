/*
 * Exposes the scoring system screen's views as final fields filled once by a subclass constructor:
 * a video player, two recycler lists, a refresh layout, tab rows and labels, and two included
 * layouts. The static inflate and bind overloads all resolve to R.layout.activity_scoring_system,
 * either inflating it fresh or wrapping a tree that already exists. The forms without a component
 * use DataBindingUtil's default.
 */
package com.ixvera.musicpalace.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Abstract; ActivityScoringSystemBindingImpl supplies every field.
 */
public abstract class ActivityScoringSystemBinding extends ViewDataBinding {

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final LinearLayout llytTabNo;

  @NonNull
  public final LinearLayout llytTabTes;

  @NonNull
  public final LinearLayout llytTabView;

  @NonNull
  public final RecyclerView rlvNewsList;

  @NonNull
  public final RecyclerView rlvTabContent;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * Nested binding for the included title bar layout.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvTabNo;

  @NonNull
  public final TextView tvTabTes;

  /**
   * Nested binding for the included empty-state layout. Its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The subclass passes 2 for _localFieldCount, one for each included binding.
   */
  @SuppressLint("RestrictedApi")
  protected ActivityScoringSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer gsyVideoPlayer, LinearLayout llytTabNo, LinearLayout llytTabTes,
      LinearLayout llytTabView, RecyclerView rlvNewsList, RecyclerView rlvTabContent,
      SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, TextView tvTabNo,
      TextView tvTabTes, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.llytTabNo = llytTabNo;
    this.llytTabTes = llytTabTes;
    this.llytTabView = llytTabView;
    this.rlvNewsList = rlvNewsList;
    this.rlvTabContent = rlvTabContent;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvTabNo = tvTabNo;
    this.tvTabTes = tvTabTes;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityScoringSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and does not receive the
    // new tree.
    return ViewDataBinding.<ActivityScoringSystemBinding>inflateInternal(inflater, R.layout.activity_scoring_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoringSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityScoringSystemBinding>inflateInternal(inflater, R.layout.activity_scoring_system, null, false, component);
  }

  @NonNull
  public static ActivityScoringSystemBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, for example after setContentView with this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns the base type.
    return (ActivityScoringSystemBinding)bind(component, view, R.layout.activity_scoring_system);
  }
}
