/*
 * Gives typed access to the views of R.layout.activity_hd_notice: the rlvMessageList RecyclerView,
 * a SmartRefreshLayout and the included title bar and empty-view bindings, each final and set once
 * in the constructor. The static inflate methods build a new view tree and bind wraps an existing
 * one. The overloads without a component argument look up DataBindingUtil's default component and
 * forward to the deprecated overloads, which finish in inflateInternal or the base bind with this
 * layout id.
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

/**
 * Binds R.layout.activity_hd_notice: 2 views with ids and the included titleBar (view_titlebar),
 * viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityHdNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvMessageList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Protected, so only a subclass creates it. The subclass in this document passes 2 for
   * _localFieldCount, one slot for each included binding.
   */
  protected ActivityHdNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvMessageList, SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvMessageList = rlvMessageList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHdNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHdNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout params and does not get the new view as a
    // child.
    return ViewDataBinding.<ActivityHdNoticeBinding>inflateInternal(inflater, R.layout.activity_hd_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHdNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHdNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view, which the caller must attach itself.
    return ViewDataBinding.<ActivityHdNoticeBinding>inflateInternal(inflater, R.layout.activity_hd_notice, null, false, component);
  }

  public static ActivityHdNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHdNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_hd_notice layout, since the base
    // bind returns the class registered for that layout id.
    return (ActivityHdNoticeBinding)bind(component, view, R.layout.activity_hd_notice);
  }
}
