/*
 * Typed holder for the views of the activity_user_info_audit_status layout: two buttons, three
 * LinearLayout sections and the binding of an included title bar, each held in a final field.
 * Static inflate and bind methods produce an instance, either by inflating the layout or by
 * wrapping a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default component and hand off to the deprecated overloads, which do the work.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityUserInfoAuditStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnterApp;

  @NonNull
  public final Button btnSubmitAgain;

  @NonNull
  public final LinearLayout llytShenheButongguo;

  @NonNull
  public final LinearLayout llytShenheTongguo;

  @NonNull
  public final LinearLayout llytShenheZhong;

  /**
   * Holds the binding of the included title bar layout rather than a view; the title bar's own
   * views are reached through this object.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Only subclasses call this, passing the views they looked up; _localFieldCount sizes the base
   * class's table of observed local fields.
   */
  protected ActivityUserInfoAuditStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnterApp, Button btnSubmitAgain, LinearLayout llytShenheButongguo,
      LinearLayout llytShenheTongguo, LinearLayout llytShenheZhong, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnterApp = btnEnterApp;
    this.btnSubmitAgain = btnSubmitAgain;
    this.llytShenheButongguo = llytShenheButongguo;
    this.llytShenheTongguo = llytShenheTongguo;
    this.llytShenheZhong = llytShenheZhong;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUserInfoAuditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoAuditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserInfoAuditStatusBinding>inflateInternal(inflater, R.layout.activity_user_info_audit_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoAuditStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoAuditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityUserInfoAuditStatusBinding>inflateInternal(inflater, R.layout.activity_user_info_audit_status, null, false, component);
  }

  public static ActivityUserInfoAuditStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoAuditStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Because the component comes first, this resolves to the inherited three-argument
    // ViewDataBinding.bind and not back to this method; the cast assumes the view was inflated
    // from this layout.
    return (ActivityUserInfoAuditStatusBinding)bind(component, view, R.layout.activity_user_info_audit_status);
  }
}
