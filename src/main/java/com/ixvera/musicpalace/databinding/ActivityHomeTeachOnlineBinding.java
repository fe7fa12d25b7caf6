/*
 * Holds final, typed references to the views of R.layout.activity_home_teach_online, including two
 * nested bindings for included layouts, plus the static inflate and bind factories for it. Every
 * factory ends in ViewDataBinding, which creates the concrete subclass and fills these fields
 * through the protected constructor. The shorter overloads only add DataBindingUtil's default
 * component.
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

/**
 * Binds R.layout.activity_home_teach_online: 2 views with ids and the included titleBar
 * (view_titlebar), viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityHomeTeachOnlineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  /**
   * Typed as the refresh layout class, so callers can use its refresh API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Nested binding for the included view_no_data layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Each reference is set once here and can never be reassigned, because the fields are final.
   */
  protected ActivityHomeTeachOnlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvList, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeTeachOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTeachOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home_teach_online and creates the matching binding, cast to this type.
    return ViewDataBinding.<ActivityHomeTeachOnlineBinding>inflateInternal(inflater, R.layout.activity_home_teach_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTeachOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTeachOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityHomeTeachOnlineBinding>inflateInternal(inflater, R.layout.activity_home_teach_online, null, false, component);
  }

  public static ActivityHomeTeachOnlineBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeTeachOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on view if there is one; view must come from
    // activity_home_teach_online.
    return (ActivityHomeTeachOnlineBinding)bind(component, view, R.layout.activity_home_teach_online);
  }
}
