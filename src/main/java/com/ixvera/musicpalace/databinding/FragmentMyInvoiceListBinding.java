/*
 * Declares the typed handle for R.layout.fragment_my_invoice_list: the included empty-state
 * binding, a RecyclerView, a SmartRefreshLayout and a TextView, all final and assigned once in the
 * constructor. The inflate overloads funnel into ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads into ViewDataBinding.bind. Both return the concrete subclass
 * FragmentMyInvoiceListBindingImpl, which passes in the mapped views.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_my_invoice_list: 3 views with ids and the included emptyLayout
 * (view_no_data), all non-null.
 */
public abstract class FragmentMyInvoiceListBinding extends ViewDataBinding {
  /**
   * A binding object for the included view_no_data layout rather than a View; the empty-state
   * views are reached through its fields.
   */
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Typed as a plain TextView; code holding it can use only TextView methods.
   */
  @NonNull
  public final TextView stvAdd;

  /**
   * Parameters follow field order; _localFieldCount is the number of observable slots, and the
   * subclass passes 1.
   */
  protected FragmentMyInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNoDataBinding emptyLayout, RecyclerView rvOrder, SmartRefreshLayout srlLayout,
      TextView stvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rvOrder = rvOrder;
    this.srlLayout = srlLayout;
    this.stvAdd = stvAdd;
  }

  @NonNull
  public static FragmentMyInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both this overload and the one without a parent lead here; the component is handed on
    // untouched.
    return ViewDataBinding.<FragmentMyInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_my_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, delegating to the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the root's layout_ parameters are not applied and the
    // caller attaches the view.
    return ViewDataBinding.<FragmentMyInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_my_invoice_list, null, false, component);
  }

  public static FragmentMyInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class before the cast.
    return (FragmentMyInvoiceListBinding)bind(component, view, R.layout.fragment_my_invoice_list);
  }
}
