/*
 * Holds typed references to the views of the invoice-list activity layout, a list inside a refresh
 * layout, a ShapeTextView and two included bindings, and creates them by inflating that layout or
 * by binding an existing tree. Overloads without a component argument pass the default binding
 * component to the deprecated overloads that do the work.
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
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: a subclass finds each view and passes it to the constructor in parameter order.
 */
public abstract class ActivityMyInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvAddressList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ShapeTextView stvAdd;

  /**
   * titleBar and viewEmpty are bindings of included layouts, so their inner views are reached
   * through them.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount goes to the base class to size its observed-field table; the subclass passes
   * 2.
   */
  protected ActivityMyInvoiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvAddressList, SmartRefreshLayout stfLayout,
      ShapeTextView stvAdd, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvAddressList = rlvAddressList;
    this.stfLayout = stfLayout;
    this.stvAdd = stvAdd;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityMyInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters for the new root view, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityMyInvoiceListBinding>inflateInternal(inflater, R.layout.activity_my_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInvoiceListBinding>inflateInternal(inflater, R.layout.activity_my_invoice_list, null, false, component);
  }

  public static ActivityMyInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating anew.
    return (ActivityMyInvoiceListBinding)bind(component, view, R.layout.activity_my_invoice_list);
  }
}
