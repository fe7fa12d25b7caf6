/*
 * Exposes the back image, the warning image and the open button of the activity_open_vip_excessive
 * layout. The static inflate and bind overloads pass that layout resource to the data-binding
 * library. The concrete binding then sets the three public final fields once, through the
 * protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityOpenVipExcessiveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVipWorn;

  /**
   * The subclass passes views by slot index; ivBack and ivVipWorn are both ImageView, so swapping
   * them would compile but bind the wrong views.
   */
  protected ActivityOpenVipExcessiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOpen, ImageView ivBack, ImageView ivVipWorn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivBack = ivBack;
    this.ivVipWorn = ivVipWorn;
  }

  @NonNull
  public static ActivityOpenVipExcessiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this call and the deprecated overload inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenVipExcessiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenVipExcessiveBinding>inflateInternal(inflater, R.layout.activity_open_vip_excessive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenVipExcessiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenVipExcessiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a container before it is shown.
    return ViewDataBinding.<ActivityOpenVipExcessiveBinding>inflateInternal(inflater, R.layout.activity_open_vip_excessive, null, false, component);
  }

  public static ActivityOpenVipExcessiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenVipExcessiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_open_vip_excessive, the layout id given to the
    // library.
    return (ActivityOpenVipExcessiveBinding)bind(component, view, R.layout.activity_open_vip_excessive);
  }
}
