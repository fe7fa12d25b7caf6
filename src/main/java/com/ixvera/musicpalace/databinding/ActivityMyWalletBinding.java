/*
 * Declares typed handles for the activity_my_wallet layout: a RecyclerView, four TextViews and the
 * bindings of the included titlebar and no-data layouts. Each inflate or bind overload ends in a
 * ViewDataBinding helper called with R.layout.activity_my_wallet. That helper builds the concrete
 * binding, whose constructor locates the views and hands them to the protected constructor here.
 * The protected constructor stores each view in a final field.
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

/**
 * Binds R.layout.activity_my_wallet: 5 views with ids and the included titleBar (view_titlebar),
 * viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBtnAllBill;

  @NonNull
  public final TextView tvBtnRecharge;

  @NonNull
  public final TextView tvBtnWithdraw;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The subclass must pass views in exactly this parameter order. The four TextViews share a type,
   * so swapping two of them would compile and silently put the wrong view behind a field such as
   * tvBalance.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvList, ViewTitlebarBinding titleBar, TextView tvBalance, TextView tvBtnAllBill,
      TextView tvBtnRecharge, TextView tvBtnWithdraw, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvBtnAllBill = tvBtnAllBill;
    this.tvBtnRecharge = tvBtnRecharge;
    this.tvBtnWithdraw = tvBtnWithdraw;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    // Uses the default component. The result is the binding for view, which must be the root of
    // activity_my_wallet for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // If view already carries a binding, that instance comes back instead of a freshly built one.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
