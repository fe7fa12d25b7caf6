/*
 * Exposes the test-center layout's views as public final fields. These are an auth button and a
 * scroll view, a tab layout, banner and group-exam images, two RecyclerViews, two
 * SmartRefreshLayouts, and the included title-bar and empty-state bindings. The protected
 * constructor only stores views that a subclass has already resolved from the view tree. The
 * static inflate overloads route to inflateInternal with activity_test_center, and bind attaches
 * to an existing view. Overloads without a component use the default binding component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTestCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuth;

  @NonNull
  public final CommonTabLayout ctlTabLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivGroupExam;

  @NonNull
  public final RecyclerView rlvLeft;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ScrollView slAuth;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final SmartRefreshLayout stfLeft;

  /**
   * Included layouts are exposed as binding objects, so their inner views are reached through
   * titleBar and viewEmpty rather than as fields here.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The subclass passes views by position. The two ImageViews, the two RecyclerViews and the two
   * SmartRefreshLayouts share types, so swapping any pair in this list still compiles but stores
   * the wrong view.
   */
  protected ActivityTestCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAuth, CommonTabLayout ctlTabLayout, ImageView ivBanner, ImageView ivGroupExam,
      RecyclerView rlvLeft, RecyclerView rlvList, ScrollView slAuth,
      SmartRefreshLayout stfLayout, SmartRefreshLayout stfLeft, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.ctlTabLayout = ctlTabLayout;
    this.ivBanner = ivBanner;
    this.ivGroupExam = ivGroupExam;
    this.rlvLeft = rlvLeft;
    this.rlvList = rlvList;
    this.slAuth = slAuth;
    this.stfLayout = stfLayout;
    this.stfLeft = stfLeft;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityTestCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overloads only add DataBindingUtil's default component; the actual
    // inflation happens in the overload they call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater unchanged; when it is true the new tree is added to
    // root.
    return ViewDataBinding.<ActivityTestCenterBinding>inflateInternal(inflater, R.layout.activity_test_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the returned tree is not attached to any container.
    return ViewDataBinding.<ActivityTestCenterBinding>inflateInternal(inflater, R.layout.activity_test_center, null, false, component);
  }

  public static ActivityTestCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only for a view built from
    // activity_test_center.
    return (ActivityTestCenterBinding)bind(component, view, R.layout.activity_test_center);
  }
}
