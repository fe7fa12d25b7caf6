/*
 * Holds final references to the views of activity_ranking_sign_up: a submit Button, two
 * RecyclerViews, a SmartRefreshLayout, two TextViews, and the included titleBar and viewEmpty
 * bindings. It also provides static factories for the binding. inflate overloads build the tree
 * through ViewDataBinding.inflateInternal with that layout id, and bind overloads attach to a tree
 * that already exists. Both return the concrete subclass the library registers for the layout. The
 * constructor only stores what it is given.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_ranking_sign_up: 6 views with ids and the included titleBar
 * (view_titlebar), viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityRankingSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rlvNewsList;

  @NonNull
  public final RecyclerView rlvTabContentType;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvZhushi;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Argument order is fixed and differs from slot order in the concrete class. Several arguments
   * share a type (two RecyclerViews, two TextViews), so swapping two of them would still compile
   * but point the fields at the wrong views.
   */
  protected ActivityRankingSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RecyclerView rlvNewsList, RecyclerView rlvTabContentType,
      SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, TextView tvAdd, TextView tvZhushi,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rlvNewsList = rlvNewsList;
    this.rlvTabContentType = rlvTabContentType;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvZhushi = tvZhushi;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityRankingSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated view is added to root
    // before it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding the base class creates for the inflated tree.
    return ViewDataBinding.<ActivityRankingSignUpBinding>inflateInternal(inflater, R.layout.activity_ranking_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached root view that the caller must attach.
    return ViewDataBinding.<ActivityRankingSignUpBinding>inflateInternal(inflater, R.layout.activity_ranking_sign_up, null, false, component);
  }

  public static ActivityRankingSignUpBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup by layout activity_ranking_sign_up, so view is expected
    // to be that layout's root.
    return (ActivityRankingSignUpBinding)bind(component, view, R.layout.activity_ranking_sign_up);
  }
}
