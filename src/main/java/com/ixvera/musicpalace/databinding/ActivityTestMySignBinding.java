/*
 * Exposes the my-sign test layout as public final fields: a tab layout, a banner image, a
 * RecyclerView, a SmartRefreshLayout, and the included title-bar and empty-state bindings. The
 * protected constructor only stores views that a subclass has resolved from the inflated tree. The
 * static inflate overloads all end in inflateInternal with activity_test_my_sign, bind wraps an
 * existing view, and the shorter overloads add the default binding component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTestMySignBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout ctlTabLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * The includes are binding objects, so the title-bar and empty-state views are reached through
   * these two fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The subclass fills these parameters by position, so their order must match its argument list.
   */
  protected ActivityTestMySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout ctlTabLayout, ImageView ivBanner, RecyclerView rlvList,
      SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTabLayout = ctlTabLayout;
    this.ivBanner = ivBanner;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityTestMySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; attachToRoot decides whether the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestMySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestMySignBinding>inflateInternal(inflater, R.layout.activity_test_my_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestMySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestMySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the result is a detached tree.
    return ViewDataBinding.<ActivityTestMySignBinding>inflateInternal(inflater, R.layout.activity_test_my_sign, null, false, component);
  }

  public static ActivityTestMySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestMySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_test_my_sign.
    return (ActivityTestMySignBinding)bind(component, view, R.layout.activity_test_my_sign);
  }
}
