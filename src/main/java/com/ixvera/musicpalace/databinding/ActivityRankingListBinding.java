/*
 * Gives typed access to the activity_ranking_list layout. It exposes two RecyclerViews, the
 * SmartRefreshLayout stfLayout, the ShapeTextView btnSubmit, a set of TextViews, and nested
 * bindings for the included titleBar and viewEmpty layouts. Callers get an instance from the
 * static inflate methods, which build a new tree from R.layout.activity_ranking_list, or from
 * bind, for a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated ones.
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
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so a subclass must walk the inflated tree and supply each view to the protected
 * constructor. The fields are final, so they keep referring to the same views for the binding's
 * lifetime.
 */
public abstract class ActivityRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final RecyclerView rlvNewsList;

  @NonNull
  public final RecyclerView rlvTabContentType;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * Held as a binding rather than a view because the title bar comes from an included layout.
   * viewEmpty is held the same way.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLianer;

  @NonNull
  public final TextView tvMingci;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShichang;

  @NonNull
  public final TextView tvYueli;

  @NonNull
  public final TextView tvZhushi;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The parameters appear in alphabetical order of field name, and each is stored as given.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSubmit, RecyclerView rlvNewsList, RecyclerView rlvTabContentType,
      SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, TextView tv, TextView tvAdd,
      TextView tvCount, TextView tvLianer, TextView tvMingci, TextView tvName, TextView tvShichang,
      TextView tvYueli, TextView tvZhushi, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rlvNewsList = rlvNewsList;
    this.rlvTabContentType = rlvTabContentType;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvLianer = tvLianer;
    this.tvMingci = tvMingci;
    this.tvName = tvName;
    this.tvShichang = tvShichang;
    this.tvYueli = tvYueli;
    this.tvZhushi = tvZhushi;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the inflated root is added to parent. With false, parent only
    // supplies its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new tree stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, null, false, component);
  }

  public static ActivityRankingListBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from activity_ranking_list instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here matching the view's layout.
    return (ActivityRankingListBinding)bind(component, view, R.layout.activity_ranking_list);
  }
}
