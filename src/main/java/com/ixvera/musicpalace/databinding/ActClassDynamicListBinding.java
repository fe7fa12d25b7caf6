/*
 * Abstract binding for the class dynamic list layout. Public final fields give direct access to
 * its views and its two included bindings, and every static inflate and bind method passes this
 * layout id to ViewDataBinding, which creates the concrete binding. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.act_class_dynamic_list: 8 views with ids and the included emptyLayout
 * (view_no_data), titleBar (view_titlebar), all non-null.
 */
public abstract class ActClassDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWc;

  @NonNull
  public final LinearLayout llWwc;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumWwc;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass in the views they looked up, and each field is assigned once here and never
   * changes.
   */
  protected ActClassDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNoDataBinding emptyLayout, LinearLayout llTime, LinearLayout llWc, LinearLayout llWwc,
      RecyclerView rlvContent, SmartRefreshLayout srlLayout, ViewTitlebarBinding titleBar,
      TextView tvNum, TextView tvNumWwc, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.llTime = llTime;
    this.llWc = llWc;
    this.llWwc = llWwc;
    this.rlvContent = rlvContent;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvNumWwc = tvNumWwc;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActClassDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters and the new view comes back unattached.
    return ViewDataBinding.<ActClassDynamicListBinding>inflateInternal(inflater, R.layout.act_class_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActClassDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout parameters from a
    // parent until it is added somewhere.
    return ViewDataBinding.<ActClassDynamicListBinding>inflateInternal(inflater, R.layout.act_class_dynamic_list, null, false, component);
  }

  public static ActClassDynamicListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout: the existing views are wrapped and no new ones
    // are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClassDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a subtype of this class.
    return (ActClassDynamicListBinding)bind(component, view, R.layout.act_class_dynamic_list);
  }
}
