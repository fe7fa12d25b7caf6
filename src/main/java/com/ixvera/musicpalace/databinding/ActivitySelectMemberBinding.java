/*
 * Gives typed access to the member-selection layout: a member list inside a refresh layout, two
 * text views, and the nested title bar and empty-view bindings. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_select_member, and the shorter forms add
 * DataBindingUtil's default component. The bind overloads wrap an already inflated view. The
 * subclass chosen for the layout fills the final fields once, through the protected constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_select_member: 4 views with ids and the included titleBar
 * (view_titlebar), viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivitySelectMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvMember;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * A nested binding, not a view; the included title bar's root view comes from getRoot().
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A nested binding for the empty-view include, with its own views and its own root.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Views arrive in field order. ActivitySelectMemberBindingImpl passes 2 as _localFieldCount, one
   * slot for each nested binding.
   */
  protected ActivitySelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvMember, SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar,
      TextView tvAll, TextView tvSubmit, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvMember = rlvMember;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvSubmit = tvSubmit;
    this.viewEmpty = viewEmpty;
  }

  /**
   * A root with attachToRoot false only lends layout params; with true, the view is also added to
   * root.
   */
  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMemberBinding>inflateInternal(inflater, R.layout.activity_select_member, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params until it is added somewhere.
   */
  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMemberBinding>inflateInternal(inflater, R.layout.activity_select_member, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_select_member, using the default component.
   */
  public static ActivitySelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (ActivitySelectMemberBinding)bind(component, view, R.layout.activity_select_member);
  }
}
