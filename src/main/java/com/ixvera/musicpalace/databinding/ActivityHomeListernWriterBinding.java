/*
 * Holds the typed views of the listen-writer layout: a refreshable area with two RecyclerViews,
 * three book images, a button image, several text views and an included title bar. The static
 * inflate and bind methods all end in ViewDataBinding inflateInternal or bind with
 * R.layout.activity_home_listern_writer. The concrete subclass supplies the located views through
 * the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeListernWriterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeRelativeLayout cvRootView;

  @NonNull
  public final ImageView ivBook1;

  @NonNull
  public final ImageView ivBook2;

  @NonNull
  public final ImageView ivBook3;

  @NonNull
  public final ImageView ivBtnGangqin;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvZxjx;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBtnMore;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every view argument is stored as-is in a final field; the subclass must pass them in this
   * parameter order, which differs from their binding slot order.
   */
  protected ActivityHomeListernWriterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeRelativeLayout cvRootView, ImageView ivBook1, ImageView ivBook2,
      ImageView ivBook3, ImageView ivBtnGangqin, RecyclerView rlvContent, RecyclerView rlvZxjx,
      SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, TextView tvBtnMore,
      TextView tvOptionName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootView = cvRootView;
    this.ivBook1 = ivBook1;
    this.ivBook2 = ivBook2;
    this.ivBook3 = ivBook3;
    this.ivBtnGangqin = ivBtnGangqin;
    this.rlvContent = rlvContent;
    this.rlvZxjx = rlvZxjx;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvBtnMore = tvBtnMore;
    this.tvOptionName = tvOptionName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHomeListernWriterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, giving a root with no parent that is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeListernWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityHomeListernWriterBinding>inflateInternal(inflater, R.layout.activity_home_listern_writer, null, false, component);
  }

  @NonNull
  public static ActivityHomeListernWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root take that parent's layout params; attachToParent decides
    // whether it is also added as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeListernWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is handed straight to inflateInternal together with the fixed layout
    // id.
    return ViewDataBinding.<ActivityHomeListernWriterBinding>inflateInternal(inflater, R.layout.activity_home_listern_writer, parent, attachToParent, component);
  }

  /**
   * The view must already be the root of activity_home_listern_writer; otherwise the lookup is
   * made for the wrong layout.
   */
  public static ActivityHomeListernWriterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeListernWriterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ActivityHomeListernWriterBinding)bind(component, view, R.layout.activity_home_listern_writer);
  }
}
