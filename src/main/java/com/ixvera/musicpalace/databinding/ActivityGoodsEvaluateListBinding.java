/*
 * Holds final references to the activity_goods_evaluate_list list and its refresh container, plus
 * the bindings of the empty-state and title bar includes. inflate builds a new tree from the
 * layout and bind wraps an existing one. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated variants.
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
 * Binds R.layout.activity_goods_evaluate_list: 2 views with ids and the included emptyLayout
 * (view_no_data), titleBar (view_titlebar), all non-null.
 */
public abstract class ActivityGoodsEvaluateListBinding extends ViewDataBinding {
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * The empty-state binding comes first and the title bar last. The concrete binding passes its
   * slots in exactly this order.
   */
  protected ActivityGoodsEvaluateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewNoDataBinding emptyLayout, RecyclerView rlvContent,
      SmartRefreshLayout srlLayout, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rlvContent = rlvContent;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGoodsEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot chooses between adding the new tree to root and using root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsEvaluateListBinding>inflateInternal(inflater, R.layout.activity_goods_evaluate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so placing the returned root is left to the caller.
    return ViewDataBinding.<ActivityGoodsEvaluateListBinding>inflateInternal(inflater, R.layout.activity_goods_evaluate_list, null, false, component);
  }

  public static ActivityGoodsEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsEvaluateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_goods_evaluate_list tree and casts the binding found
    // for it to this type.
    return (ActivityGoodsEvaluateListBinding)bind(component, view, R.layout.activity_goods_evaluate_list);
  }
}
