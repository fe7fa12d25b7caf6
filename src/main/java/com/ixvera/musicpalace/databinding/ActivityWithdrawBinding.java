/*
 * Declares the withdraw screen's typed view handles and the static ways to inflate or bind its
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_withdraw. bind goes through the base class's bind, so the concrete object
 * comes from the library's layout-to-binding lookup and is cast back to this type. The fields are
 * final and are set once, from views that a subclass has already located.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final EditText edtInputAccount;

  @NonNull
  public final EditText edtRechargeValue;

  @NonNull
  public final LinearLayout llytAliPay;

  @NonNull
  public final LinearLayout llytWechatPay;

  /**
   * A nested binding for the included title bar, not a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBalance;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWithdraw, EditText edtInputAccount, EditText edtRechargeValue,
      LinearLayout llytAliPay, LinearLayout llytWechatPay, ViewTitlebarBinding titleBar,
      TextView tvBalance) {
    // _localFieldCount tells the base class how many child objects this binding observes for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.edtInputAccount = edtInputAccount;
    this.edtRechargeValue = edtRechargeValue;
    this.llytAliPay = llytAliPay;
    this.llytWechatPay = llytWechatPay;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent registered through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout_ attributes have no container to be
    // resolved against until it is added to one.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_withdraw layout, or the lookup yields a
    // binding of another type and this cast fails.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
