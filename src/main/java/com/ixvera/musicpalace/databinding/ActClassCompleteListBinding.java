/*
 * Gives typed access to the views of the act_class_complete_list layout: the constructor stores
 * each view or included-layout binding that a subclass hands it, and the static inflate and bind
 * methods create an instance through the data binding library, either by inflating that layout or
 * by wrapping an already inflated view. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActClassCompleteListBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-state layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final ShapeLinearLayout llTime;

  @NonNull
  public final LinearLayout llWc;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Binding of the included title bar layout, typed as ViewTitlebarWriteBinding rather than a
   * view.
   */
  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  protected ActClassCompleteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNoDataBinding emptyLayout, ShapeLinearLayout llTime, LinearLayout llWc,
      RecyclerView rlvContent, SmartRefreshLayout srlLayout, ViewTitlebarWriteBinding titleBar,
      TextView tvNum, TextView tvTime) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.llTime = llTime;
    this.llWc = llWc;
    this.rlvContent = rlvContent;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActClassCompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassCompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActClassCompleteListBinding>inflateInternal(inflater, R.layout.act_class_complete_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActClassCompleteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassCompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated layout unattached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<ActClassCompleteListBinding>inflateInternal(inflater, R.layout.act_class_complete_list, null, false, component);
  }

  public static ActClassCompleteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClassCompleteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the data binding library with this layout's id, which selects the generated
    // binding for the view; the result is cast to this type.
    return (ActClassCompleteListBinding)bind(component, view, R.layout.act_class_complete_list);
  }
}
