/*
 * Holds typed references to the views of the shopping goods list layout and offers static
 * factories that produce them. The inflate overloads build a new view tree from
 * R.layout.activity_shopping_goods_list, and bind wraps a tree that already exists. Both return an
 * instance of a concrete subclass, which fills the final fields through the protected constructor.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_shopping_goods_list: 5 views with ids and the included viewEmpty
 * (view_no_data), all non-null.
 */
public abstract class ActivityShoppingGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final RelativeLayout rlytTitleBar;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * This field is a nested binding rather than a View. Reach the empty-state views through its own
   * fields, and its root view through getRoot().
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  protected ActivityShoppingGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView rlvList, RelativeLayout rlytBack,
      RelativeLayout rlytTitleBar, SmartRefreshLayout stfLayout, ViewNoDataBinding viewEmpty) {
    // _localFieldCount tells the base class how many observed slots to reserve for change
    // listeners. The concrete subclass passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rlvList = rlvList;
    this.rlytBack = rlytBack;
    this.rlytTitleBar = rlytTitleBar;
    this.stfLayout = stfLayout;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityShoppingGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout params for the inflated root view unless attachToRoot is true. In
    // that case the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingGoodsListBinding>inflateInternal(inflater, R.layout.activity_shopping_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout's root gets no parent layout
    // params and stays unattached. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityShoppingGoodsListBinding>inflateInternal(inflater, R.layout.activity_shopping_goods_list, null, false, component);
  }

  public static ActivityShoppingGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout, then narrows the base-typed
    // result to this class with a cast.
    return (ActivityShoppingGoodsListBinding)bind(component, view, R.layout.activity_shopping_goods_list);
  }
}
