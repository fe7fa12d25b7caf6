/*
 * Holds typed references to the views of the shopping mall layout and offers static factories that
 * produce them. The inflate overloads create a new view tree from R.layout.activity_shopping_mall,
 * and bind wraps one that already exists. The concrete subclass casts each mapped view and fills
 * the final fields through the protected constructor, whose argument order it must follow. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds R.layout.activity_shopping_mall: 12 views with ids and the included viewEmpty
 * (view_no_data), all non-null.
 */
public abstract class ActivityShoppingMallBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShopSj;

  @NonNull
  public final ImageView ivShopYq;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final RelativeLayout rlytTitleBar;

  /**
   * The type is Banner from the com.youth.banner library, so its API, not a platform widget's,
   * applies here.
   */
  @NonNull
  public final Banner shoppingBanner;

  /**
   * The type is a SmartRefreshLayout from the scwang library, not a platform view.
   */
  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final TextView stvCartNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is a nested binding for the included view_no_data layout, not a View. Use getRoot()
   * to reach its root view.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  protected ActivityShoppingMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivKefu, ImageView ivRight, ImageView ivShopSj,
      ImageView ivShopYq, RecyclerView rlvList, RelativeLayout rlytBack,
      RelativeLayout rlytTitleBar, Banner shoppingBanner, SmartRefreshLayout stfLayout,
      TextView stvCartNum, TextView tvTitle, ViewNoDataBinding viewEmpty) {
    // _localFieldCount sets how many observed slots the base class reserves. The subclass passes
    // 1, for viewEmpty.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned in the same order as the constructor parameters, which is
    // alphabetical with viewEmpty last. A subclass must pass its casts in exactly this order.
    this.etSearch = etSearch;
    this.ivKefu = ivKefu;
    this.ivRight = ivRight;
    this.ivShopSj = ivShopSj;
    this.ivShopYq = ivShopYq;
    this.rlvList = rlvList;
    this.rlytBack = rlytBack;
    this.rlytTitleBar = rlytTitleBar;
    this.shoppingBanner = shoppingBanner;
    this.stfLayout = stfLayout;
    this.stvCartNum = stvCartNum;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only a parent that is not null supplies layout params for the inflated root. The tree is
    // added to that parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingMallBinding>inflateInternal(inflater, R.layout.activity_shopping_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is unattached and its
    // root has no parent layout params.
    return ViewDataBinding.<ActivityShoppingMallBinding>inflateInternal(inflater, R.layout.activity_shopping_mall, null, false, component);
  }

  public static ActivityShoppingMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that came from this layout, then casts the base-typed result
    // to this class.
    return (ActivityShoppingMallBinding)bind(component, view, R.layout.activity_shopping_mall);
  }
}
