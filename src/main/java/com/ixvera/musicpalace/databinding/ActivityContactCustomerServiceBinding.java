/*
 * Exposes the views of the activity_contact_customer_service layout as typed fields: two
 * clickable-row RelativeLayouts, four text views, a project CustomRecyclerView and the binding of
 * an included title bar. The static inflate and bind overloads all end in ViewDataBinding helpers
 * called with this layout's resource id. The concrete subclass finds the views and passes them
 * once to the protected constructor, which assigns them.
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
import com.ixvera.musicpalace.widget.CustomRecyclerView;

public abstract class ActivityContactCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlytPhone;

  @NonNull
  public final RelativeLayout rlytWeixin;

  /**
   * Declared as the project's own CustomRecyclerView type; the subclass casts the view found at
   * this slot to it.
   */
  @NonNull
  public final CustomRecyclerView rvList;

  /**
   * Binding of the included title bar, through which its inner views are reached.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvKefuMobile;

  @NonNull
  public final TextView tvPlatformWeixin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  /**
   * The eight view parameters come in alphabetical field order, not layout order, and the subclass
   * maps its slots onto them.
   */
  protected ActivityContactCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlytPhone, RelativeLayout rlytWeixin,
      CustomRecyclerView rvList, ViewTitlebarBinding titleBar, TextView tvKefuMobile,
      TextView tvPlatformWeixin, TextView tvTitle, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlytPhone = rlytPhone;
    this.rlytWeixin = rlytWeixin;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvKefuMobile = tvKefuMobile;
    this.tvPlatformWeixin = tvPlatformWeixin;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityContactCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_contact_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params on the layout's root element are not resolved against
    // a container.
    return ViewDataBinding.<ActivityContactCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_contact_customer_service, null, false, component);
  }

  public static ActivityContactCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_contact_customer_service for this cast to hold.
    return (ActivityContactCustomerServiceBinding)bind(component, view, R.layout.activity_contact_customer_service);
  }
}
