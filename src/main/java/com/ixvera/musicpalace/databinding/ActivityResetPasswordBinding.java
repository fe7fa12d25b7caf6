/*
 * Declares typed handles to the views of the activity_reset_password layout and the static methods
 * that inflate or bind it. Overloads without a component argument look up DataBindingUtil's
 * default component and forward to deprecated versions that take it as Object and call
 * ViewDataBinding's inflateInternal or bind with the layout id. The constructor assigns each final
 * field once, so callers read the same view objects for the binding's whole life.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.VerifyCodeButton;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * A VerifyCodeButton from the app's own widget package, not a plain Button.
   */
  @NonNull
  public final VerifyCodeButton btnGetVerifyCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtInputPwd;

  @NonNull
  public final EditText edtInputVerifyCode;

  /**
   * Binding of the included title bar layout, not a view; its fields give access to the title
   * bar's views.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvLabelPwd;

  @NonNull
  public final TextView tvPwdHint;

  @NonNull
  public final TextView tvVerifyCodeHint;

  /**
   * _localFieldCount is passed up so ViewDataBinding can size its table of observed fields; the
   * view references are set only here.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerifyCodeButton btnGetVerifyCode, Button btnSubmit, EditText edtInputPwd,
      EditText edtInputVerifyCode, ViewTitlebarBinding titleBar, TextView tvLabelPwd, TextView tvPwdHint,
      TextView tvVerifyCodeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnSubmit = btnSubmit;
    this.edtInputPwd = edtInputPwd;
    this.edtInputVerifyCode = edtInputVerifyCode;
    this.titleBar = titleBar;
    this.tvLabelPwd = tvLabelPwd;
    this.tvPwdHint = tvPwdHint;
    this.tvVerifyCodeHint = tvVerifyCodeHint;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reset_password with the given component passed through unchanged.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated
   */
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_reset_password layout.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
