/*
 * Typed view holder for activity_class_sign_up: a submit button, a RecyclerView, a
 * SmartRefreshLayout and the bindings of two included layouts, a title bar and view_no_data. The
 * static factories resolve to ViewDataBinding.inflateInternal or bind, called with this layout's
 * resource id. The concrete subclass collects the views and passes them through the protected
 * constructor into the final fields, which then never change.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityClassSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rlvMock;

  /**
   * Typed as the SmartRefreshLayout library class; the subclass casts the view found at its slot
   * to this type.
   */
  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Binding of the included view_no_data layout; like titleBar, it exposes that layout's inner
   * views.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass picks each
   * argument by its slot index.
   */
  protected ActivityClassSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, RecyclerView rlvMock, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rlvMock = rlvMock;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityClassSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must attach the
    // returned root view.
    return ViewDataBinding.<ActivityClassSignUpBinding>inflateInternal(inflater, R.layout.activity_class_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root element's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ActivityClassSignUpBinding>inflateInternal(inflater, R.layout.activity_class_sign_up, null, false, component);
  }

  public static ActivityClassSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_class_sign_up for the cast to succeed.
    return (ActivityClassSignUpBinding)bind(component, view, R.layout.activity_class_sign_up);
  }
}
