/*
 * Exposes five views of the pop_video_evaluate layout and a nested binding for its included empty
 * view, all as final fields, together with static factories for that layout. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.pop_video_evaluate, and the bind overloads
 * cast what the base bind returns for the same id. Callers reach the empty view's own fields
 * through viewEmpty rather than through this class.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.pop_video_evaluate: 5 views with ids and the included viewEmpty (view_no_data),
 * all non-null.
 */
public abstract class PopVideoEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvEvaluate;

  @NonNull
  public final TextView tvAt;

  /**
   * This is a binding object, not a view; its tvNoData and viewNoData fields belong to the
   * included view_no_data tree.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Only a subclass calls this; it forwards the first three arguments to the base class and stores
   * the six references once, so none of them change later.
   */
  protected PopVideoEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, ImageView ivCancel, SmartRefreshLayout refreshLayout,
      RecyclerView rlvEvaluate, TextView tvAt, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.ivCancel = ivCancel;
    this.refreshLayout = refreshLayout;
    this.rlvEvaluate = rlvEvaluate;
    this.tvAt = tvAt;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static PopVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates, so the result equals calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only lends
    // layout parameters.
    return ViewDataBinding.<PopVideoEvaluateBinding>inflateInternal(inflater, R.layout.pop_video_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static PopVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the tree receives no layout parameters from a
    // container.
    return ViewDataBinding.<PopVideoEvaluateBinding>inflateInternal(inflater, R.layout.pop_video_evaluate, null, false, component);
  }

  public static PopVideoEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVideoEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for R.layout.pop_video_evaluate, and the cast narrows
    // that result to this type.
    return (PopVideoEvaluateBinding)bind(component, view, R.layout.pop_video_evaluate);
  }
}
