/*
 * Holds non-null references to the input image, the list and the included title bar of the
 * voluteer list layout, and builds or attaches the binding through inflate and bind. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_aspiration_simulation_voluteer_list: 2 views with ids and the included
 * titleBar (view_titlebar), all non-null.
 */
public abstract class ActivityAspirationSimulationVoluteerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Views arrive in the order ivInput, rlvList, titleBar, which the subclass constructor follows;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAspirationSimulationVoluteerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInput, RecyclerView rlvList, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInput = ivInput;
    this.rlvList = rlvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAspirationSimulationVoluteerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSimulationVoluteerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_aspiration_simulation_voluteer_list and returns its binding; the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAspirationSimulationVoluteerListBinding>inflateInternal(inflater, R.layout.activity_aspiration_simulation_voluteer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSimulationVoluteerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSimulationVoluteerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached.
    return ViewDataBinding.<ActivityAspirationSimulationVoluteerListBinding>inflateInternal(inflater, R.layout.activity_aspiration_simulation_voluteer_list, null, false, component);
  }

  public static ActivityAspirationSimulationVoluteerListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAspirationSimulationVoluteerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must hold activity_aspiration_simulation_voluteer_list for the cast to
    // succeed.
    return (ActivityAspirationSimulationVoluteerListBinding)bind(component, view, R.layout.activity_aspiration_simulation_voluteer_list);
  }
}
