/*
 * Gives typed access to the views of the activity_class_setting layout: a submit button, a
 * class-info text view and the binding of an included title bar. Callers get an instance only
 * through the static inflate and bind factories. Each factory passes this layout's resource id to
 * a ViewDataBinding helper, which builds the concrete subclass. That subclass finds the views and
 * hands them to the protected constructor, which stores them in the final fields.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityClassSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Holds the binding of the included title-bar layout rather than a plain view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvClassInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * stored exactly as the subclass found them.
   */
  protected ActivityClassSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ViewTitlebarBinding titleBar, TextView tvClassInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.titleBar = titleBar;
    this.tvClassInfo = tvClassInfo;
  }

  @NonNull
  public static ActivityClassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component held by DataBindingUtil, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and wraps the result. With attachToRoot false, root only supplies
    // layout params, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityClassSettingBinding>inflateInternal(inflater, R.layout.activity_class_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params declared on the layout's root element are not
    // resolved against any container.
    return ViewDataBinding.<ActivityClassSettingBinding>inflateInternal(inflater, R.layout.activity_class_setting, null, false, component);
  }

  public static ActivityClassSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the view must come from
    // activity_class_setting for the cast to hold.
    return (ActivityClassSettingBinding)bind(component, view, R.layout.activity_class_setting);
  }
}
