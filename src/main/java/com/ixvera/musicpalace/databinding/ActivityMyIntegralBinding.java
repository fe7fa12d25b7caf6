/*
 * Holds typed references to the views of the my-integral activity layout, a list, two text views
 * and two included bindings, and creates them either by inflating that layout or by binding an
 * existing tree. Overloads without a component argument pass the default binding component to the
 * deprecated overloads that do the work.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Abstract: a subclass finds each view in the tree and hands it to the constructor below in
 * parameter order.
 */
public abstract class ActivityMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  /**
   * titleBar and viewEmpty hold bindings of included layouts; their inner views are reached
   * through those objects.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBtnIntegralGuide;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount goes to the base class to size its observed-field table; the subclass passes
   * 2.
   */
  protected ActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvList, ViewTitlebarBinding titleBar, TextView tvBtnIntegralGuide,
      TextView tvMyIntegral, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.titleBar = titleBar;
    this.tvBtnIntegralGuide = tvBtnIntegralGuide;
    this.tvMyIntegral = tvMyIntegral;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, R.layout.activity_my_integral, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, R.layout.activity_my_integral, null, false, component);
  }

  public static ActivityMyIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of creating a new tree.
    return (ActivityMyIntegralBinding)bind(component, view, R.layout.activity_my_integral);
  }
}
