/*
 * Exposes the two views of the view_no_data layout, its text view and its root LinearLayout, as
 * final fields and offers static factories for that layout. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.view_no_data, and binding casts the base bind
 * result for the same id. The component-free overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.view_no_data: 2 views with ids, all non-null.
 */
public abstract class ViewNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LinearLayout viewNoData;

  /**
   * Only a subclass calls this; note that tvNoData comes before viewNoData, while the subclass's
   * slot order is the reverse.
   */
  protected ViewNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoData, LinearLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoData = tvNoData;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is added to
    // it.
    return ViewDataBinding.<ViewNoDataBinding>inflateInternal(inflater, R.layout.view_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ViewNoDataBinding>inflateInternal(inflater, R.layout.view_no_data, null, false, component);
  }

  public static ViewNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for R.layout.view_no_data, and the cast narrows it to
    // this type.
    return (ViewNoDataBinding)bind(component, view, R.layout.view_no_data);
  }
}
