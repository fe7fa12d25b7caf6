/*
 * Gives typed access to the views of the activity_sjmn_select layout: two ShapeLinearLayout cards,
 * a RecyclerView inside a SmartRefreshLayout, a TextView, and two included bindings for the title
 * bar and the empty view. The inflate overloads build the layout, and bind wraps a tree that is
 * already inflated. ActivitySjmnSelectBindingImpl fills every final field once, in its
 * constructor.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_sjmn_select: 5 views with ids and the included titleBar (view_titlebar),
 * viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivitySjmnSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout cvRoot25;

  @NonNull
  public final ShapeLinearLayout cvRoot50;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final TextView stvStartTest;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Only subclasses call this. The seven arguments are stored as given, and _localFieldCount goes
   * on to ViewDataBinding, which sizes its observed-field table from it.
   */
  protected ActivitySjmnSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout cvRoot25, ShapeLinearLayout cvRoot50, RecyclerView rlvList,
      SmartRefreshLayout stfLayout, TextView stvStartTest, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot25 = cvRoot25;
    this.cvRoot50 = cvRoot50;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.stvStartTest = stvStartTest;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivitySjmnSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySjmnSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, a non-null root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivitySjmnSelectBinding>inflateInternal(inflater, R.layout.activity_sjmn_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySjmnSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySjmnSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the tree detached from any container.
    return ViewDataBinding.<ActivitySjmnSelectBinding>inflateInternal(inflater, R.layout.activity_sjmn_select, null, false, component);
  }

  public static ActivitySjmnSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySjmnSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over a view already inflated from this layout. The cast assumes the view
    // carries activity_sjmn_select.
    return (ActivitySjmnSelectBinding)bind(component, view, R.layout.activity_sjmn_select);
  }
}
