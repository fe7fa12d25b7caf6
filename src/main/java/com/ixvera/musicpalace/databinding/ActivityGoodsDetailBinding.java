/*
 * Gives typed access to the views of the activity_goods_detail layout: a Banner, two
 * RecyclerViews, a WebView, a custom nested scroll view, several TextViews and ShapeTextViews, and
 * the LinearLayout and RelativeLayout containers around them. Unlike layouts that use an include,
 * every field here is a plain view with no nested binding. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_goods_detail. The
 * result is returned as this abstract type, and callers work through its final fields.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.NewNestedScrollView;
import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

/**
 * Holds 24 final view fields, each set once in the constructor and never reassigned.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * Typed as Banner, so callers get the banner widget's own API without a cast.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llLxkf;

  /**
   * Like mall1BltvBuyNow and mall1GoodsDetailBannerPage, this is a ShapeTextView rather than a
   * plain TextView.
   */
  @NonNull
  public final ShapeTextView mall1BltvAddCart;

  @NonNull
  public final ShapeTextView mall1BltvBuyNow;

  @NonNull
  public final ShapeTextView mall1GoodsDetailBannerPage;

  @NonNull
  public final LinearLayout mall1GoodsDetailBottom;

  @NonNull
  public final LinearLayout mall1GoodsDetailLlFright;

  /**
   * One of two RecyclerViews in this layout; it is separate from mall1RlvGoodsDetailTab, and each
   * needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView mall1GoodsDetailRlvEvaluate;

  @NonNull
  public final RelativeLayout mall1GoodsDetailTop;

  @NonNull
  public final TextView mall1GoodsDetailTvEvaluate;

  @NonNull
  public final TextView mall1GoodsDetailTvFright;

  @NonNull
  public final TextView mall1GoodsDetailTvPrice;

  @NonNull
  public final TextView mall1GoodsDetailTvSale;

  @NonNull
  public final TextView mall1GoodsDetailTvTitle;

  /**
   * The second RecyclerView in the layout; nothing in the binding sets an adapter on it.
   */
  @NonNull
  public final RecyclerView mall1RlvGoodsDetailTab;

  /**
   * Typed as NewNestedScrollView from com.ixvera.base.widget, not the platform or AndroidX scroll
   * view, so its own API is available without a cast.
   */
  @NonNull
  public final NewNestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMoreEvaluate;

  /**
   * The binding only hands out the WebView; nothing here loads content into it.
   */
  @NonNull
  public final WebView wvDetail;

  /**
   * All 24 views arrive in alphabetical field order, together with the number of observable slots
   * the base class should track.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout llDetail, LinearLayout llEvaluate, LinearLayout llLxkf,
      ShapeTextView mall1BltvAddCart, ShapeTextView mall1BltvBuyNow,
      ShapeTextView mall1GoodsDetailBannerPage, LinearLayout mall1GoodsDetailBottom,
      LinearLayout mall1GoodsDetailLlFright, RecyclerView mall1GoodsDetailRlvEvaluate,
      RelativeLayout mall1GoodsDetailTop, TextView mall1GoodsDetailTvEvaluate,
      TextView mall1GoodsDetailTvFright, TextView mall1GoodsDetailTvPrice,
      TextView mall1GoodsDetailTvSale, TextView mall1GoodsDetailTvTitle,
      RecyclerView mall1RlvGoodsDetailTab, NewNestedScrollView nsv, RelativeLayout rlBack,
      RelativeLayout rlShare, RelativeLayout rlTitle, TextView tvIntroduce,
      TextView tvMoreEvaluate, WebView wvDetail) {
    // The subclass passes a slot count of 0 here, because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llDetail = llDetail;
    this.llEvaluate = llEvaluate;
    this.llLxkf = llLxkf;
    this.mall1BltvAddCart = mall1BltvAddCart;
    this.mall1BltvBuyNow = mall1BltvBuyNow;
    this.mall1GoodsDetailBannerPage = mall1GoodsDetailBannerPage;
    this.mall1GoodsDetailBottom = mall1GoodsDetailBottom;
    this.mall1GoodsDetailLlFright = mall1GoodsDetailLlFright;
    this.mall1GoodsDetailRlvEvaluate = mall1GoodsDetailRlvEvaluate;
    this.mall1GoodsDetailTop = mall1GoodsDetailTop;
    this.mall1GoodsDetailTvEvaluate = mall1GoodsDetailTvEvaluate;
    this.mall1GoodsDetailTvFright = mall1GoodsDetailTvFright;
    this.mall1GoodsDetailTvPrice = mall1GoodsDetailTvPrice;
    this.mall1GoodsDetailTvSale = mall1GoodsDetailTvSale;
    this.mall1GoodsDetailTvTitle = mall1GoodsDetailTvTitle;
    this.mall1RlvGoodsDetailTab = mall1RlvGoodsDetailTab;
    this.nsv = nsv;
    this.rlBack = rlBack;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.tvIntroduce = tvIntroduce;
    this.tvMoreEvaluate = tvMoreEvaluate;
    this.wvDetail = wvDetail;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_goods_detail into root as attachToRoot says, and
    // returns the binding built for it.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without container
    // layout params.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    // Uses the default component to look up or create the binding for an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_goods_detail inflation for the cast to this type to
    // hold.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
