/*
 * Holds final references to four views of activity_phone_quick_login: a Button, a RelativeLayout,
 * a TextView and the included title bar binding. It also provides static ways to obtain an
 * instance. inflate overloads build the hierarchy through ViewDataBinding.inflateInternal with
 * that layout id. bind overloads wrap a view that was inflated earlier. Both return the concrete
 * subclass the library registers for the layout, and overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_phone_quick_login: 3 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityPhoneQuickLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginConfirm;

  @NonNull
  public final RelativeLayout rlytChangeLoginMethod;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvCurrentPhone;

  /**
   * Each field is final and assigned once here, so every reference stays fixed for the lifetime of
   * the binding. Subclasses supply the views from their mapped hierarchy.
   */
  protected ActivityPhoneQuickLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLoginConfirm, RelativeLayout rlytChangeLoginMethod,
      ViewTitlebarBinding titleBar, TextView tvCurrentPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginConfirm = btnLoginConfirm;
    this.rlytChangeLoginMethod = rlytChangeLoginMethod;
    this.titleBar = titleBar;
    this.tvCurrentPhone = tvCurrentPhone;
  }

  @NonNull
  public static ActivityPhoneQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. root and attachToRoot keep their LayoutInflater meaning, so
    // with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which concrete binding to construct for the inflated
    // tree.
    return ViewDataBinding.<ActivityPhoneQuickLoginBinding>inflateInternal(inflater, R.layout.activity_phone_quick_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached root view, which the caller must
    // attach, for example through setContentView.
    return ViewDataBinding.<ActivityPhoneQuickLoginBinding>inflateInternal(inflater, R.layout.activity_phone_quick_login, null, false, component);
  }

  public static ActivityPhoneQuickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneQuickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup by layout activity_phone_quick_login, so view is expected
    // to be that layout's root.
    return (ActivityPhoneQuickLoginBinding)bind(component, view, R.layout.activity_phone_quick_login);
  }
}
