/*
 * Holds typed, final references to the views of the act_my_circle_list layout: a publish image, a
 * RecyclerView, a SmartRefreshLayout, and two included layouts kept as their own bindings (a
 * write-style title bar and a no-data view). Every inflate and bind overload ends in
 * ViewDataBinding, which builds or reuses the layout's concrete binding and returns it as this
 * type. The non-deprecated overloads only add DataBindingUtil's default component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActMyCircleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Only subclasses call this, passing views they have already found in the layout;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActMyCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublish, RecyclerView rlvContent, SmartRefreshLayout srlLayout,
      ViewTitlebarWriteBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublish = ivPublish;
    this.rlvContent = rlvContent;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActMyCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Loads the layout resource and returns it already bound, so callers never need a findViewById
   * lookup.
   */
  @NonNull
  @Deprecated
  public static ActMyCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyCircleListBinding>inflateInternal(inflater, R.layout.act_my_circle_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the inflated tree stays detached until the caller
    // places it.
    return ViewDataBinding.<ActMyCircleListBinding>inflateInternal(inflater, R.layout.act_my_circle_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from act_my_circle_list. The cast on the next overload
   * fails if the view came from a different layout.
   */
  public static ActMyCircleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyCircleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class for this view.
    return (ActMyCircleListBinding)bind(component, view, R.layout.act_my_circle_list);
  }
}
