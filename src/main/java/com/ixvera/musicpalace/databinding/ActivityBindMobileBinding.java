/*
 * Declares typed fields for the bind-mobile screen's views and the static factories that create
 * them from R.layout.activity_bind_mobile. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal. The bind
 * overloads hand an already inflated view to ViewDataBinding.bind, and the views reach these
 * fields through the protected constructor.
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
 * Binds R.layout.activity_bind_mobile: 5 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeButton btnGetVerifyCode;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edtInputPhone;

  @NonNull
  public final EditText edtInputPwd;

  @NonNull
  public final EditText edtInputVerifyCode;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeButton btnGetVerifyCode, Button btnRegister, EditText edtInputPhone,
      EditText edtInputPwd, EditText edtInputVerifyCode, ViewTitlebarBinding titleBar) {
    // The base class receives the count of observed local fields first; the views are then stored
    // in final fields, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnRegister = btnRegister;
    this.edtInputPhone = edtInputPhone;
    this.edtInputPwd = edtInputPwd;
    this.edtInputVerifyCode = edtInputVerifyCode;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  public static ActivityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of
    // R.layout.activity_bind_mobile.
    return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
  }
}
