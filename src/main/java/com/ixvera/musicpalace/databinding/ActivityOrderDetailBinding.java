/*
 * Gives typed access to the views of the activity_order_detail layout: a content RecyclerView, a
 * title bar include, and many TextViews and ShapeTextViews for the address, price, status and
 * order actions. Each static inflate or bind overload passes that layout resource to the
 * data-binding library and returns the concrete binding. That binding fills every public final
 * field once, through the protected constructor.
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

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * The fields are final and set only in the constructor, so a binding's view references never
   * change; inflate a new binding to get views for another tree.
   */
  @NonNull
  public final RecyclerView rlvContent;

  /**
   * Holds the nested binding of the included title bar rather than a View; title bar views are
   * reached through this object.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final ShapeTextView tvOrderAfterSale;

  @NonNull
  public final ShapeTextView tvOrderCancel;

  @NonNull
  public final ShapeTextView tvOrderCheckLogistics;

  @NonNull
  public final ShapeTextView tvOrderDel;

  @NonNull
  public final TextView tvOrderDjs;

  @NonNull
  public final ShapeTextView tvOrderEvaluate;

  @NonNull
  public final TextView tvOrderGoodsFee;

  @NonNull
  public final TextView tvOrderGoodsPrice;

  @NonNull
  public final TextView tvOrderGoodsYh;

  @NonNull
  public final ShapeTextView tvOrderLxkf;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final ShapeTextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPsType;

  @NonNull
  public final ShapeTextView tvOrderReceiving;

  @NonNull
  public final TextView tvOrderRemard;

  @NonNull
  public final ShapeTextView tvOrderRemindDelivery;

  @NonNull
  public final ShapeTextView tvOrderSjbhz;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * The order of the view parameters must match the subclass call, which passes views by slot
   * index. Most parameters are TextView or ShapeTextView, so two swapped arguments of the same
   * type would compile but show data or handle taps on the wrong view.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent, ViewTitlebarBinding titleBar, TextView tvAddressDetail,
      TextView tvAddressName, TextView tvAddressPhone, ShapeTextView tvOrderAfterSale,
      ShapeTextView tvOrderCancel, ShapeTextView tvOrderCheckLogistics, ShapeTextView tvOrderDel,
      TextView tvOrderDjs, ShapeTextView tvOrderEvaluate, TextView tvOrderGoodsFee,
      TextView tvOrderGoodsPrice, TextView tvOrderGoodsYh, ShapeTextView tvOrderLxkf,
      TextView tvOrderMoney, ShapeTextView tvOrderPay, TextView tvOrderPsType,
      ShapeTextView tvOrderReceiving, TextView tvOrderRemard, ShapeTextView tvOrderRemindDelivery,
      ShapeTextView tvOrderSjbhz, TextView tvOrderSn, TextView tvOrderStatus, TextView tvOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent = rlvContent;
    this.titleBar = titleBar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvOrderAfterSale = tvOrderAfterSale;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCheckLogistics = tvOrderCheckLogistics;
    this.tvOrderDel = tvOrderDel;
    this.tvOrderDjs = tvOrderDjs;
    this.tvOrderEvaluate = tvOrderEvaluate;
    this.tvOrderGoodsFee = tvOrderGoodsFee;
    this.tvOrderGoodsPrice = tvOrderGoodsPrice;
    this.tvOrderGoodsYh = tvOrderGoodsYh;
    this.tvOrderLxkf = tvOrderLxkf;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPsType = tvOrderPsType;
    this.tvOrderReceiving = tvOrderReceiving;
    this.tvOrderRemard = tvOrderRemard;
    this.tvOrderRemindDelivery = tvOrderRemindDelivery;
    this.tvOrderSjbhz = tvOrderSjbhz;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument overload, so both entry points
    // inflate activity_order_detail the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only serves as the intended parent and the returned tree is
    // not added to it.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_order_detail layout, the layout id handed
    // to the library here.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
