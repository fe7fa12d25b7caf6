/*
 * Exposes five views of R.layout.common_title_bar as public final fields, which are set once in
 * the constructor. The subclass supplies them from its mapped bindings array. The inflate and bind
 * overloads end in ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.common_title_bar: 5 views with ids, all non-null.
 */
public abstract class CommonTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlytTitleBar;

  @NonNull
  public final TextView tvCity;

  /**
   * Arguments are assigned in the order they arrive, and the Impl passes bindings[1] through
   * bindings[5] in that order. rlBack and rlytTitleBar are both RelativeLayout, and centerTitle
   * and tvCity are both TextView. Swapping either pair at the call site would still compile but
   * would attach the wrong views.
   */
  protected CommonTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle, LinearLayout llCity, RelativeLayout rlBack, RelativeLayout rlytTitleBar,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.llCity = llCity;
    this.rlBack = rlBack;
    this.rlytTitleBar = rlytTitleBar;
    this.tvCity = tvCity;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation uses root and attachToRoot as given. The returned binding's fields point into the
    // newly inflated tree.
    return ViewDataBinding.<CommonTitleBarBinding>inflateInternal(inflater, R.layout.common_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the title bar must be added to a container by the caller.
    return ViewDataBinding.<CommonTitleBarBinding>inflateInternal(inflater, R.layout.common_title_bar, null, false, component);
  }

  public static CommonTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from common_title_bar, so that the binding found for it is
    // this type.
    return (CommonTitleBarBinding)bind(component, view, R.layout.common_title_bar);
  }
}
