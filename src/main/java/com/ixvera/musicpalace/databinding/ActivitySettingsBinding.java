/*
 * Holds the fifteen views of the activity_settings layout as final fields: two RelativeLayouts, a
 * SwitchButton, eleven TextViews and the binding of the included title bar. The static inflate and
 * bind overloads reach ViewDataBinding helpers with R.layout.activity_settings.
 * ActivitySettingsBindingImpl passes the matched views into the protected constructor, which only
 * assigns them.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.SwitchButton;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlytCheckVersion;

  /**
   * A SwitchButton from this app's widget package; the binding only holds the reference and sets
   * no state on it.
   */
  @NonNull
  public final SwitchButton sb;

  /**
   * A nested binding rather than a View; reach the title bar's own views through its fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAppCache;

  @NonNull
  public final TextView tvBtnLogout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCurrVersion;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrivateAgree;

  @NonNull
  public final TextView tvResetLoginPwd;

  @NonNull
  public final TextView tvResetPayPwd;

  /**
   * Parameters come in field-name order, not in layout order, so each argument must match the
   * field of the same name. ActivitySettingsBindingImpl passes 1 as _localFieldCount.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlClean, RelativeLayout rlytCheckVersion, SwitchButton sb,
      ViewTitlebarBinding titleBar, TextView tvAboutUs, TextView tvAppCache, TextView tvBtnLogout,
      TextView tvCache, TextView tvCurrVersion, TextView tvInvoice, TextView tvLogout,
      TextView tvPermission, TextView tvPrivateAgree, TextView tvResetLoginPwd,
      TextView tvResetPayPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClean = rlClean;
    this.rlytCheckVersion = rlytCheckVersion;
    this.sb = sb;
    this.titleBar = titleBar;
    this.tvAboutUs = tvAboutUs;
    this.tvAppCache = tvAppCache;
    this.tvBtnLogout = tvBtnLogout;
    this.tvCache = tvCache;
    this.tvCurrVersion = tvCurrVersion;
    this.tvInvoice = tvInvoice;
    this.tvLogout = tvLogout;
    this.tvPermission = tvPermission;
    this.tvPrivateAgree = tvPrivateAgree;
    this.tvResetLoginPwd = tvResetLoginPwd;
    this.tvResetPayPwd = tvResetPayPwd;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload lets a caller pass its own,
    // typed as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root takes no layout params from a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_settings hierarchy for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
