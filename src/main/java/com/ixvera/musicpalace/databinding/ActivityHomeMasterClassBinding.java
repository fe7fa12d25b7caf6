/*
 * Holds the master-class screen's list and its included title bar binding, plus the factories that
 * create this binding from activity_home_master_class. The inflate overloads without a component
 * use DataBindingUtil's default one, and all of them end in inflateInternal. bind attaches to a
 * view already inflated from that layout.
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

public abstract class ActivityHomeMasterClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  /**
   * The title bar is another binding, so its own views are reached through its fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Only stores the views; the subclass passes them in from its mapped array.
   */
  protected ActivityHomeMasterClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvList, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityHomeMasterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to the given parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMasterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMasterClassBinding>inflateInternal(inflater, R.layout.activity_home_master_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMasterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMasterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<ActivityHomeMasterClassBinding>inflateInternal(inflater, R.layout.activity_home_master_class, null, false, component);
  }

  public static ActivityHomeMasterClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMasterClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to activity_home_master_class.
    return (ActivityHomeMasterClassBinding)bind(component, view, R.layout.activity_home_master_class);
  }
}
