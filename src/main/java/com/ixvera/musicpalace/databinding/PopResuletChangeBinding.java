/*
 * Exposes the ten views with ids in the pop_resulet_change layout, namely one ImageView, five
 * LinearLayouts and four TextViews, as final public fields. The same layout can be reached by
 * inflating it fresh or by binding an inflated tree. Each path passes this layout id to
 * ViewDataBinding, which builds the concrete subclass; that subclass's constructor runs this
 * constructor once with the views found. After construction the fields never change, so a holder
 * that needs new views must inflate a new binding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_resulet_change: 10 views with ids, all non-null.
 */
public abstract class PopResuletChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llSchoolType;

  @NonNull
  public final LinearLayout llSchoolType1;

  @NonNull
  public final LinearLayout llSchoolType2;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final LinearLayout llSys;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvSys;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Subclasses must pass the views in exactly this order, since the fields are assigned by
   * position and two arguments of the same type could be swapped without a compile error.
   */
  protected PopResuletChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout llSchoolType, LinearLayout llSchoolType1,
      LinearLayout llSchoolType2, LinearLayout llSelf, LinearLayout llSys, TextView tvCancel,
      TextView tvSelf, TextView tvSys, TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llSchoolType = llSchoolType;
    this.llSchoolType1 = llSchoolType1;
    this.llSchoolType2 = llSchoolType2;
    this.llSelf = llSelf;
    this.llSys = llSys;
    this.tvCancel = tvCancel;
    this.tvSelf = tvSelf;
    this.tvSys = tvSys;
    this.tvTopTip = tvTopTip;
  }

  @NonNull
  public static PopResuletChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; a non-null root lends its layout params,
    // and attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopResuletChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopResuletChangeBinding>inflateInternal(inflater, R.layout.pop_resulet_change, root, attachToRoot, component);
  }

  @NonNull
  public static PopResuletChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopResuletChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and its own layout params from
    // the layout file are not resolved against any parent.
    return ViewDataBinding.<PopResuletChangeBinding>inflateInternal(inflater, R.layout.pop_resulet_change, null, false, component);
  }

  public static PopResuletChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopResuletChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that already exist without inflating; the cast holds only if the view's tree was
    // inflated from pop_resulet_change.
    return (PopResuletChangeBinding)bind(component, view, R.layout.pop_resulet_change);
  }
}
