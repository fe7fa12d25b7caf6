/*
 * Declares the work-center screen's binding type. It holds a bottom bar with a submit button, a
 * SmartRefreshLayout around a RecyclerView, and two nested bindings, for the title bar and the
 * empty view. Inflate overloads pass R.layout.activity_work_center to inflateInternal with or
 * without a parent, and bind casts the base class's lookup result. A subclass must supply every
 * view, already found, to the constructor, which stores each in a final field.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWorkCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rlvWork;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * titleBar and viewEmpty are bindings of included layouts, not Views; their own fields lead to
   * the inner views.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  protected ActivityWorkCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RelativeLayout rlBottom, RecyclerView rlvWork,
      SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    // The count tells the base class how many child objects it observes; a subclass passes 2 for
    // the two nested bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rlBottom = rlBottom;
    this.rlvWork = rlvWork;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root is added to root depends on attachToRoot; root can be null only
    // when attachToRoot is false.
    return ViewDataBinding.<ActivityWorkCenterBinding>inflateInternal(inflater, R.layout.activity_work_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and its root layout params are
    // unresolved.
    return ViewDataBinding.<ActivityWorkCenterBinding>inflateInternal(inflater, R.layout.activity_work_center, null, false, component);
  }

  public static ActivityWorkCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_work_center; any other layout's binding fails
    // this cast.
    return (ActivityWorkCenterBinding)bind(component, view, R.layout.activity_work_center);
  }
}
