/*
 * Abstract binding type for the yueli list layout: it exposes the RecyclerView rlvList and the
 * included titleBar binding, each set once in the constructor. Static inflate and bind overloads
 * supply DataBindingUtil's default component when none is given and call into ViewDataBinding with
 * R.layout.activity_test_online_yueli_list, so what they return is the concrete subclass for that
 * layout.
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

/**
 * Binds R.layout.activity_test_online_yueli_list: 1 view with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityTestOnlineYueliListBinding extends ViewDataBinding {
  /**
   * The list view with id rlv_list; its adapter is set outside this binding.
   */
  @NonNull
  public final RecyclerView rlvList;

  /**
   * A binding, not a view: the title bar's views are reached through it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * The list subclass passes 1 as _localFieldCount, the slot in which titleBar is observed.
   */
  protected ActivityTestOnlineYueliListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvList, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityTestOnlineYueliListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the LayoutInflater meaning of root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOnlineYueliListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for this layout and casts it to this type.
    return ViewDataBinding.<ActivityTestOnlineYueliListBinding>inflateInternal(inflater, R.layout.activity_test_online_yueli_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestOnlineYueliListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOnlineYueliListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ActivityTestOnlineYueliListBinding>inflateInternal(inflater, R.layout.activity_test_online_yueli_list, null, false, component);
  }

  public static ActivityTestOnlineYueliListBinding bind(@NonNull View view) {
    // The view must come from R.layout.activity_test_online_yueli_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestOnlineYueliListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for view and casts it to this type.
    return (ActivityTestOnlineYueliListBinding)bind(component, view, R.layout.activity_test_online_yueli_list);
  }
}
