/*
 * Wraps the view_custom_status_bar layout, whose single exposed view is a LinearLayout held in a
 * final field. Static factories inflate the layout through ViewDataBinding.inflateInternal with
 * R.layout.view_custom_status_bar, or bind an existing view through the base bind with that id.
 * The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.view_custom_status_bar: 1 view with ids, all non-null.
 */
public abstract class ViewCustomStatusBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewCustomStatusBar;

  /**
   * Only a subclass calls this; the one view is stored once and the count is passed to the base
   * class.
   */
  protected ViewCustomStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewCustomStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCustomStatusBar = viewCustomStatusBar;
  }

  @NonNull
  public static ViewCustomStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers rarely need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root supplies only
    // layout parameters.
    return ViewDataBinding.<ViewCustomStatusBarBinding>inflateInternal(inflater, R.layout.view_custom_status_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ViewCustomStatusBarBinding>inflateInternal(inflater, R.layout.view_custom_status_bar, null, false, component);
  }

  public static ViewCustomStatusBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomStatusBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the base bind returns for R.layout.view_custom_status_bar.
    return (ViewCustomStatusBarBinding)bind(component, view, R.layout.view_custom_status_bar);
  }
}
