/*
 * Declares typed handles for the activity_my_student layout: a RecyclerView, a SmartRefreshLayout
 * and the bindings of the two included layouts. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.activity_my_student. That helper builds the concrete
 * binding, which locates the views and passes them to the protected constructor. The constructor
 * stores each one in a final field that is set once and never re-pointed.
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
 * Binds R.layout.activity_my_student: 2 views with ids and the included titleBar (view_titlebar),
 * viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityMyStudentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Receives views that the subclass has already located. Because the fields are final, each
   * handle stays fixed for the binding's whole life, so code holding a handle never sees it
   * replaced.
   */
  protected ActivityMyStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvList, SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityMyStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyStudentBinding>inflateInternal(inflater, R.layout.activity_my_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The root's layout_ attributes are therefore
    // not resolved against any container, and the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyStudentBinding>inflateInternal(inflater, R.layout.activity_my_student, null, false, component);
  }

  public static ActivityMyStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_my_student. If view already carries a binding,
    // that existing instance is returned rather than a new one.
    return (ActivityMyStudentBinding)bind(component, view, R.layout.activity_my_student);
  }
}
