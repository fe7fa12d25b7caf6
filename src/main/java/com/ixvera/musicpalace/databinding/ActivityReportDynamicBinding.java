/*
 * Declares typed handles to the views of the activity_report_dynamic layout and the static entry
 * points that inflate or bind that layout. Each inflate and bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated twin, which
 * hands the layout id to ViewDataBinding's inflateInternal or bind. The constructor fills the
 * final fields once, so they stay fixed for the binding's life.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityReportDynamicBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final RecyclerView rlv;

  /**
   * A binding for the included title bar layout, not a plain view; its own fields reach the title
   * bar's views.
   */
  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; every
   * view field is assigned only here.
   */
  protected ActivityReportDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, CustomSelectImageView ivSelect, RecyclerView rlv,
      ViewTitlebarWriteBinding titleBar, TextView tvContentNum, ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivSelect = ivSelect;
    this.rlv = rlv;
    this.titleBar = titleBar;
    this.tvContentNum = tvContentNum;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityReportDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityReportDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is passed on unchanged with the layout id.
    return ViewDataBinding.<ActivityReportDynamicBinding>inflateInternal(inflater, R.layout.activity_report_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityReportDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ActivityReportDynamicBinding>inflateInternal(inflater, R.layout.activity_report_dynamic, null, false, component);
  }

  public static ActivityReportDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated
   */
  @Deprecated
  public static ActivityReportDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_report_dynamic layout.
    return (ActivityReportDynamicBinding)bind(component, view, R.layout.activity_report_dynamic);
  }
}
