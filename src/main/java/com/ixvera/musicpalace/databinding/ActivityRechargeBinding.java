/*
 * Holds final references to the views of activity_recharge: a Button, an EditText, two
 * LinearLayouts and the included titleBar binding. It also provides static ways to obtain the
 * binding. inflate overloads build the tree through ViewDataBinding.inflateInternal with that
 * layout id, and bind overloads wrap an existing view. Both return the concrete subclass the
 * library registers for the layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_recharge: 4 views with ids and the included titleBar (view_titlebar), all
 * non-null.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText edtRechargeValue;

  @NonNull
  public final LinearLayout llytAliPay;

  @NonNull
  public final LinearLayout llytWechatPay;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * The two LinearLayout arguments share a type, so swapping them would compile but swap
   * llytAliPay and llytWechatPay. Subclasses must pass them in exactly this order.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge, EditText edtRechargeValue, LinearLayout llytAliPay,
      LinearLayout llytWechatPay, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.edtRechargeValue = edtRechargeValue;
    this.llytAliPay = llytAliPay;
    this.llytWechatPay = llytWechatPay;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which concrete binding to create for the inflated tree.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view that the caller must attach
    // itself.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup by layout activity_recharge, so view is expected to be
    // that layout's root.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
