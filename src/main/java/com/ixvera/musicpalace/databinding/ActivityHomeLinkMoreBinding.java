/*
 * Holds the typed views of the link-more layout, a refreshable RecyclerView list plus included
 * title-bar and empty-state bindings, and provides static inflate and bind entry points. Each
 * entry point ends in ViewDataBinding inflateInternal or bind with
 * R.layout.activity_home_link_more, and the concrete subclass fills the final fields.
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

public abstract class ActivityHomeLinkMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvLinkList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Called by the subclass once it has located the views; _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected ActivityHomeLinkMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvLinkList, SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvLinkList = rlvLinkList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeLinkMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated root is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLinkMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeLinkMoreBinding>inflateInternal(inflater, R.layout.activity_home_link_more, null, false, component);
  }

  @NonNull
  public static ActivityHomeLinkMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root take that parent's layout params; attachToParent decides
    // whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLinkMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeLinkMoreBinding>inflateInternal(inflater, R.layout.activity_home_link_more, parent, attachToParent, component);
  }

  /**
   * The view must be the root of activity_home_link_more, because the binding is looked up for
   * that layout id.
   */
  public static ActivityHomeLinkMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLinkMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ActivityHomeLinkMoreBinding)bind(component, view, R.layout.activity_home_link_more);
  }
}
