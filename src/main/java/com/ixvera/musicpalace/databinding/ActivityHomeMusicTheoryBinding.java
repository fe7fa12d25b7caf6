/*
 * Typed handle on the activity_home_music_theory layout: a refreshable list plus title bar and
 * empty-state includes, with no search input. inflate builds a new tree from the layout, and bind
 * wraps an existing one. Every overload passes R.layout.activity_home_music_theory to the library.
 * A concrete subclass sets the four final fields once in its constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeMusicTheoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * titleBar and viewEmpty are bindings of included layouts, each exposing its own views.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount is the number of observed slots a subclass registers with the base class,
   * here one per included binding.
   */
  protected ActivityHomeMusicTheoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvList, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeMusicTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMusicTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the new tree stays detached.
    return ViewDataBinding.<ActivityHomeMusicTheoryBinding>inflateInternal(inflater, R.layout.activity_home_music_theory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMusicTheoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMusicTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built without a parent, so the caller must add the root to a container.
    return ViewDataBinding.<ActivityHomeMusicTheoryBinding>inflateInternal(inflater, R.layout.activity_home_music_theory, null, false, component);
  }

  public static ActivityHomeMusicTheoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMusicTheoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a tree inflated from
    // activity_home_music_theory.
    return (ActivityHomeMusicTheoryBinding)bind(component, view, R.layout.activity_home_music_theory);
  }
}
