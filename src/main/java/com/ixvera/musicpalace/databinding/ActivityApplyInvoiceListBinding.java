/*
 * Declares the view fields of the apply invoice list screen and the static ways to inflate or bind
 * its layout, activity_apply_invoice_list. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which ask ViewDataBinding to
 * inflate or look up the layout and return the concrete binding for it.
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

public abstract class ActivityApplyInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvAddressList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ShapeTextView stvAdd;

  /**
   * The included title bar, held as its own binding rather than a plain view, so its views are
   * reached through this object.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Binding of the included empty-data layout, reached the same way as titleBar.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the list
   * implementation passes 2, one per included binding.
   */
  protected ActivityApplyInvoiceListBinding(Object _bindingComponent, View _root,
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
  public static ActivityApplyInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityApplyInvoiceListBinding>inflateInternal(inflater, R.layout.activity_apply_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout parameters and left
    // detached.
    return ViewDataBinding.<ActivityApplyInvoiceListBinding>inflateInternal(inflater, R.layout.activity_apply_invoice_list, null, false, component);
  }

  public static ActivityApplyInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyInvoiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast expects the view to come from
    // activity_apply_invoice_list.
    return (ActivityApplyInvoiceListBinding)bind(component, view, R.layout.activity_apply_invoice_list);
  }
}
