/*
 * Declares the binding type for the comment popup layout. It exposes seven id-bearing views, among
 * them a SmartRefreshLayout and a RecyclerView, plus the nested binding of the included
 * view_no_data layout. Fields are set only in the constructor, which the concrete subclass calls
 * with entries from its mapped bindings array. Inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that resolve
 * R.layout.pop_comment_layout.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binds R.layout.pop_comment_layout: 7 views with ids and the included viewEmpty (view_no_data),
 * all non-null.
 */
public abstract class PopCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvSend;

  /**
   * This field holds a nested binding, not a view. The include's views are reached through its own
   * fields, and the concrete subclass forwards rebinds to it.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  protected PopCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, ImageView ivClose, LinearLayout llRoot, SmartRefreshLayout refreshLayout,
      RecyclerView rlvContent, TextView tvCommentNum, TextView tvSend,
      ViewNoDataBinding viewEmpty) {
    // The subclass passes 1 here, the one observed slot, which it uses for viewEmpty.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.refreshLayout = refreshLayout;
    this.rlvContent = rlvContent;
    this.tvCommentNum = tvCommentNum;
    this.tvSend = tvSend;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static PopCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated popup is added to root before it is
    // returned.
    return ViewDataBinding.<PopCommentLayoutBinding>inflateInternal(inflater, R.layout.pop_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params, so callers must place the root
    // themselves.
    return ViewDataBinding.<PopCommentLayoutBinding>inflateInternal(inflater, R.layout.pop_comment_layout, null, false, component);
  }

  public static PopCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCommentLayoutBinding)bind(component, view, R.layout.pop_comment_layout);
  }
}
