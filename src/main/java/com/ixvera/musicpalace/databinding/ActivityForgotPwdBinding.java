/*
 * Gives typed access to the views of the activity_forgot_pwd layout: three text inputs, a
 * verify-code button, a confirm button and the binding of an included title bar. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_forgot_pwd. Those calls build the concrete subclass and return it as this
 * abstract type, after which callers read the final fields directly.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.VerifyCodeButton;

/**
 * Each field is final and set once in the constructor, so it points at the same view object for
 * the whole life of the binding.
 */
public abstract class ActivityForgotPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final VerifyCodeButton btnGetVerifyCode;

  @NonNull
  public final EditText edtInputPhone;

  @NonNull
  public final EditText edtInputPwd;

  @NonNull
  public final EditText edtInputVerifyCode;

  /**
   * Holds the included title bar's binding rather than a View, so the views inside the title bar
   * are reached through titleBar's own fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Views arrive already resolved, in alphabetical field order, and the base class is given the
   * number of observable slots to track.
   */
  protected ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, VerifyCodeButton btnGetVerifyCode, EditText edtInputPhone,
      EditText edtInputPwd, EditText edtInputVerifyCode, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.edtInputPhone = edtInputPhone;
    this.edtInputPwd = edtInputPwd;
    this.edtInputVerifyCode = edtInputVerifyCode;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one has been set
    // on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and is not
    // attached; the caller has to add it to the view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, null, false, component);
  }

  public static ActivityForgotPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_forgot_pwd inflation, because the cast relies on the
    // binding found for that layout id being of this type.
    return (ActivityForgotPwdBinding)bind(component, view, R.layout.activity_forgot_pwd);
  }
}
