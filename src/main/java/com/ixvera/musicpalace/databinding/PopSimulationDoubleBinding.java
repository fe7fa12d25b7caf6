/*
 * Typed view holder for the pop_simulation_double layout: three LinearLayouts (llBao, llChong,
 * llWen) and six TextViews (tvBao, tvCancel, tvChong, tvSubmit, tvTitle, tvWen). Each view comes
 * from the layout id of the same snake_case name. The views are looked up once and passed to the
 * constructor, so the fields stay fixed for the binding's life. Static inflate and bind overloads
 * create an instance from a LayoutInflater or an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_simulation_double: 9 views with ids, all non-null.
 */
public abstract class PopSimulationDoubleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBao;

  @NonNull
  public final LinearLayout llChong;

  @NonNull
  public final LinearLayout llWen;

  @NonNull
  public final TextView tvBao;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChong;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWen;

  /**
   * Parameters follow the alphabetical order of the ids, which is the order of slots 1 to 9 in the
   * implementation; swapping two of the same type would bind the wrong view without any error.
   */
  protected PopSimulationDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBao, LinearLayout llChong, LinearLayout llWen, TextView tvBao,
      TextView tvCancel, TextView tvChong, TextView tvSubmit, TextView tvTitle, TextView tvWen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBao = llBao;
    this.llChong = llChong;
    this.llWen = llWen;
    this.tvBao = tvBao;
    this.tvCancel = tvCancel;
    this.tvChong = tvChong;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvWen = tvWen;
  }

  /**
   * attachToRoot chooses whether the new root is added to root right away.
   */
  @NonNull
  public static PopSimulationDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSimulationDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSimulationDoubleBinding>inflateInternal(inflater, R.layout.pop_simulation_double, root, attachToRoot, component);
  }

  @NonNull
  public static PopSimulationDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSimulationDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated; inflates detached from any parent.
    return ViewDataBinding.<PopSimulationDoubleBinding>inflateInternal(inflater, R.layout.pop_simulation_double, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere from pop_simulation_double.
   */
  public static PopSimulationDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSimulationDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSimulationDoubleBinding)bind(component, view, R.layout.pop_simulation_double);
  }
}
