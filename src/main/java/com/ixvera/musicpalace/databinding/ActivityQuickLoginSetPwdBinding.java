/*
 * Gives typed access to the activity_quick_login_set_pwd layout: the password field edtInputPwd,
 * the button btnLoginConfirm, and the nested binding of the included title bar. The static inflate
 * methods build the tree from the layout resource, and bind attaches to a tree that is already
 * inflated. The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityQuickLoginSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginConfirm;

  @NonNull
  public final EditText edtInputPwd;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Stores each argument in its final field. _localFieldCount goes to ViewDataBinding to size its
   * table of observed fields.
   */
  protected ActivityQuickLoginSetPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLoginConfirm, EditText edtInputPwd,
      ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginConfirm = btnLoginConfirm;
    this.edtInputPwd = edtInputPwd;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityQuickLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, parent only supplies layout parameters. If it is true, the
    // inflated root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickLoginSetPwdBinding>inflateInternal(inflater, R.layout.activity_quick_login_set_pwd, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityQuickLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickLoginSetPwdBinding>inflateInternal(inflater, R.layout.activity_quick_login_set_pwd, null, false, component);
  }

  public static ActivityQuickLoginSetPwdBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view by the activity_quick_login_set_pwd layout id
    // instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickLoginSetPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuickLoginSetPwdBinding)bind(component, view, R.layout.activity_quick_login_set_pwd);
  }
}
