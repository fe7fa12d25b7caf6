/*
 * Exposes the views of activity_create_class as typed fields: a submit button, a name EditText, a
 * photo ImageView and the binding of an included title bar. Each static inflate or bind overload
 * delegates to a ViewDataBinding helper with this layout's resource id. The concrete subclass
 * gathers the views and assigns them once through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityCreateClassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * An EditText, so whatever the user types is read from it directly; nothing is bound into it by
   * this class.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Binding of the included title bar; its inner views are reached through it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * _localFieldCount is how many observable slots the subclass tracks, and the views are stored as
   * passed in.
   */
  protected ActivityCreateClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edtName, ImageView ivPhoto, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtName = edtName;
    this.ivPhoto = ivPhoto;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCreateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityCreateClassBinding>inflateInternal(inflater, R.layout.activity_create_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ActivityCreateClassBinding>inflateInternal(inflater, R.layout.activity_create_class, null, false, component);
  }

  public static ActivityCreateClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_create_class for the cast to hold.
    return (ActivityCreateClassBinding)bind(component, view, R.layout.activity_create_class);
  }
}
