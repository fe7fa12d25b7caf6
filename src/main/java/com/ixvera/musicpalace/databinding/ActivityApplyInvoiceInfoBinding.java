/*
 * Gives typed, final access to the sixteen id-bearing views of the activity_apply_invoice_info
 * layout, and provides the static entry points that create the binding or attach it to a view.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind. The object returned is therefore whatever binding class
 * the data binding mapper registers for that id, cast to this type. The protected constructor only
 * forwards the component, root and observable-slot count to ViewDataBinding and stores the views
 * it receives, so the fields cannot change afterwards.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_apply_invoice_info: 16 views with ids, all non-null.
 */
public abstract class ActivityApplyInvoiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnBack;

  /**
   * Typed as a plain View rather than an ImageView, so image methods need a cast before use.
   */
  @NonNull
  public final android.view.View ivCustomStatusBar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llytTax;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateImg;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Also a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View vLine;

  /**
   * Subclasses take each view argument out of their mapped view array; _localFieldCount sizes the
   * base class's table of observed objects.
   */
  protected ActivityApplyInvoiceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBtnBack, android.view.View ivCustomStatusBar,
      ImageView ivPhoto, LinearLayout llFinish, LinearLayout llPrice, LinearLayout llytTax,
      TextView tvDownload, TextView tvHead, TextView tvInvoicePrice, TextView tvPrice,
      TextView tvState, TextView tvStateImg, TextView tvTax, TextView tvTime, TextView tvType,
      android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnBack = ivBtnBack;
    this.ivCustomStatusBar = ivCustomStatusBar;
    this.ivPhoto = ivPhoto;
    this.llFinish = llFinish;
    this.llPrice = llPrice;
    this.llytTax = llytTax;
    this.tvDownload = tvDownload;
    this.tvHead = tvHead;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvStateImg = tvStateImg;
    this.tvTax = tvTax;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityApplyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only serves as the parent used to compute the new view's
    // layout params, and the view is not added to it.
    return ViewDataBinding.<ActivityApplyInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_apply_invoice_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityApplyInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_apply_invoice_info, null, false, component);
  }

  public static ActivityApplyInvoiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyInvoiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; view is expected to be the
    // root of this layout.
    return (ActivityApplyInvoiceInfoBinding)bind(component, view, R.layout.activity_apply_invoice_info);
  }
}
