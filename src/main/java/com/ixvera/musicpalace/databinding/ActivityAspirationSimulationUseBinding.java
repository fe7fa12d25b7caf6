/*
 * Holds non-null references to the list, the count text and the included title bar of the
 * aspiration simulation use layout, and creates or attaches the binding through inflate and bind.
 * Overloads without a component argument pass DataBindingUtil's default component on.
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
 * Binds R.layout.activity_aspiration_simulation_use: 2 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityAspirationSimulationUseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvNum;

  /**
   * The parameter order rlvList, titleBar, tvNum is the order in which the subclass must pass the
   * views; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAspirationSimulationUseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvList, ViewTitlebarBinding titleBar, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityAspirationSimulationUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSimulationUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_aspiration_simulation_use under root and attaches it only if attachToRoot
    // is true.
    return ViewDataBinding.<ActivityAspirationSimulationUseBinding>inflateInternal(inflater, R.layout.activity_aspiration_simulation_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSimulationUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSimulationUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached.
    return ViewDataBinding.<ActivityAspirationSimulationUseBinding>inflateInternal(inflater, R.layout.activity_aspiration_simulation_use, null, false, component);
  }

  public static ActivityAspirationSimulationUseBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAspirationSimulationUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_aspiration_simulation_use for the cast to this type to
    // hold.
    return (ActivityAspirationSimulationUseBinding)bind(component, view, R.layout.activity_aspiration_simulation_use);
  }
}
