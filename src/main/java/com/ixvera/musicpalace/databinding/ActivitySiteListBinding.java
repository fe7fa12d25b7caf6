/*
 * Gives typed access to the views of the activity_site_list layout: a RecyclerView, two TextViews,
 * and the included title bar binding. The inflate overloads build the layout, and bind wraps an
 * existing tree. ActivitySiteListBindingImpl fills the final fields once, in its constructor.
 */
package com.ixvera.musicpalace.databinding;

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

/**
 * Binds R.layout.activity_site_list: 3 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivitySiteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUp;

  /**
   * Only subclasses call this. Each view is stored as given, and _localFieldCount goes on to
   * ViewDataBinding for its observed-field table.
   */
  protected ActivitySiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent, ViewTitlebarBinding titleBar, TextView tvSure, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent = rlvContent;
    this.titleBar = titleBar;
    this.tvSure = tvSure;
    this.tvUp = tvUp;
  }

  @NonNull
  public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySiteListBinding>inflateInternal(inflater, R.layout.activity_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and no attachment, so no container's layout parameters apply.
    return ViewDataBinding.<ActivitySiteListBinding>inflateInternal(inflater, R.layout.activity_site_list, null, false, component);
  }

  public static ActivitySiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_site_list.
    return (ActivitySiteListBinding)bind(component, view, R.layout.activity_site_list);
  }
}
