/*
 * Exposes the VIP pay list screen's views as typed final fields and supplies static inflate and
 * bind factories. Every factory passes R.layout.activity_vip_pay_list to ViewDataBinding, which
 * builds the concrete binding subclass and returns it under this abstract type. The fields are set
 * once in the constructor from the views the subclass has mapped. The four non-deprecated
 * factories only add DataBindingUtil's default component and delegate to their deprecated
 * counterparts.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_vip_pay_list: 2 views with ids and the included titleBar (view_titlebar),
 * viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityVipPayListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvAddressList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The subclass passes the mapped views in this order. _localFieldCount is the number of observed
   * slots, which is 2 in the implementation, one for each included binding.
   */
  protected ActivityVipPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvAddressList, SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvAddressList = rlvAddressList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityVipPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component; a null parent combined with attachToRoot true makes no
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, cast to this type
    // through the generic argument.
    return ViewDataBinding.<ActivityVipPayListBinding>inflateInternal(inflater, R.layout.activity_vip_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's own layout_ attributes are not applied until
    // the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument form, but with the parent fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<ActivityVipPayListBinding>inflateInternal(inflater, R.layout.activity_vip_pay_list, null, false, component);
  }

  /**
   * view should be the root of an already inflated activity_vip_pay_list; the result is cast to
   * this type.
   */
  public static ActivityVipPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so that the binding found or created is the one for this
    // layout.
    return (ActivityVipPayListBinding)bind(component, view, R.layout.activity_vip_pay_list);
  }
}
