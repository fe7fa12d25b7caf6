/*
 * Exposes typed references to the views of the activity_home_ear_training layout: a RecyclerView,
 * a SmartRefreshLayout, and the bindings of the included title bar and no-data layouts. Each
 * static inflate and bind method ends in a ViewDataBinding call keyed by
 * R.layout.activity_home_ear_training, and uses DataBindingUtil's default component when the
 * caller gives none. The library then builds the concrete subclass, whose constructor passes the
 * resolved views here to be stored in the final fields.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeEarTrainingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Only stores what it is given; _localFieldCount is the number of observed child fields that the
   * subclass tracks.
   */
  protected ActivityHomeEarTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvList, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeEarTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeEarTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityHomeEarTrainingBinding>inflateInternal(inflater, R.layout.activity_home_ear_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeEarTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeEarTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityHomeEarTrainingBinding>inflateInternal(inflater, R.layout.activity_home_ear_training, null, false, component);
  }

  public static ActivityHomeEarTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeEarTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for view, and the cast narrows that
    // result to this type.
    return (ActivityHomeEarTrainingBinding)bind(component, view, R.layout.activity_home_ear_training);
  }
}
