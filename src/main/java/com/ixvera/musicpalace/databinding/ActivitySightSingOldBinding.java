/*
 * Gives typed access to the views of the activity_sight_sing_old layout: three LinearLayout tabs,
 * a RecyclerView, and two included layouts, each reached through its own binding. Callers get an
 * instance from one of the inflate overloads, which build the layout, or from bind, which wraps a
 * view tree that is already inflated. ActivitySightSingOldBindingImpl does the mapping and fills
 * these final fields once, in its constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_sight_sing_old: 4 views with ids and the included titleBar
 * (view_titlebar), viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivitySightSingOldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llytTabJianpu;

  @NonNull
  public final LinearLayout llytTabView;

  @NonNull
  public final LinearLayout llytTabWuxianpu;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Only subclasses call this. Each view argument is stored as given, and _localFieldCount goes on
   * to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivitySightSingOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytTabJianpu, LinearLayout llytTabView, LinearLayout llytTabWuxianpu,
      RecyclerView rlvContent, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytTabJianpu = llytTabJianpu;
    this.llytTabView = llytTabView;
    this.llytTabWuxianpu = llytTabWuxianpu;
    this.rlvContent = rlvContent;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivitySightSingOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default DataBindingComponent held by DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySightSingOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivitySightSingOldBinding>inflateInternal(inflater, R.layout.activity_sight_sing_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySightSingOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySightSingOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the tree detached, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivitySightSingOldBinding>inflateInternal(inflater, R.layout.activity_sight_sing_old, null, false, component);
  }

  public static ActivitySightSingOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySightSingOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over a view already inflated from this layout. The cast assumes the view
    // carries activity_sight_sing_old.
    return (ActivitySightSingOldBinding)bind(component, view, R.layout.activity_sight_sing_old);
  }
}
