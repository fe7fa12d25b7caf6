/*
 * Gives typed access to the views of the registration layout and the ways to create that access.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_register,
 * and the shorter forms supply DataBindingUtil's default component. The bind overloads wrap a view
 * that is already inflated. The concrete subclass chosen for the layout locates the views and
 * hands them to the protected constructor, which stores each one once in a final field.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.VerifyCodeButton;

/**
 * Binds R.layout.activity_register: 13 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeButton btnGetVerifyCode;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView cbTreaty;

  @NonNull
  public final EditText edtInputPhone;

  @NonNull
  public final EditText edtInputPwd;

  @NonNull
  public final EditText edtInputVerifyCode;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final LinearLayout llytLoginOtherWay;

  /**
   * titleBar is a nested binding for the included title bar, not a view; its views are reached
   * through it and its root view through getRoot().
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBtnYhxy;

  @NonNull
  public final TextView tvBtnYsxy;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvLoginOtherWay;

  /**
   * The subclass passes the located views in the same order as the fields. _localFieldCount sizes
   * the base class's table of observed local fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeButton btnGetVerifyCode, Button btnRegister, ImageView cbTreaty,
      EditText edtInputPhone, EditText edtInputPwd, EditText edtInputVerifyCode,
      ImageView ivLoginQq, ImageView ivLoginWechat, LinearLayout llytLoginOtherWay,
      ViewTitlebarBinding titleBar, TextView tvBtnYhxy, TextView tvBtnYsxy, TextView tvLoginAgree,
      TextView tvLoginOtherWay) {
    // The base class is set up first, so the fields are assigned into a fully constructed
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnRegister = btnRegister;
    this.cbTreaty = cbTreaty;
    this.edtInputPhone = edtInputPhone;
    this.edtInputPwd = edtInputPwd;
    this.edtInputVerifyCode = edtInputVerifyCode;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.llytLoginOtherWay = llytLoginOtherWay;
    this.titleBar = titleBar;
    this.tvBtnYhxy = tvBtnYhxy;
    this.tvBtnYsxy = tvBtnYsxy;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginOtherWay = tvLoginOtherWay;
  }

  /**
   * A non-null root with attachToRoot false only lends the parent's layout params and does not add
   * the view; with true, the view is also added to root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is used for binding adapters; a null component means none is supplied.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from a container until something adds it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_register, using the default component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type for the view.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
