/*
 * Gives typed access to the views of the activity_found_group layout: title and explanation
 * inputs, an image view, a text view, a submit button and the binding of an included title bar.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_found_group. Those calls produce the concrete subclass and return it as this
 * type.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityFoundGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtExplain;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Holds the included title bar's binding, so the views inside it are reached through titleBar's
   * fields instead of a View here.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvPower;

  /**
   * Parameters come in alphabetical field order, and each is stored once in a final field.
   */
  protected ActivityFoundGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edtExplain, EditText edtTitle, ImageView ivVideo,
      ViewTitlebarBinding titleBar, TextView tvPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtExplain = edtExplain;
    this.edtTitle = edtTitle;
    this.ivVideo = ivVideo;
    this.titleBar = titleBar;
    this.tvPower = tvPower;
  }

  @NonNull
  public static ActivityFoundGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoundGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_found_group and returns the binding built for it,
    // cast to this type.
    return ViewDataBinding.<ActivityFoundGroupBinding>inflateInternal(inflater, R.layout.activity_found_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoundGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoundGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no container layout params, and
    // the caller must attach it.
    return ViewDataBinding.<ActivityFoundGroupBinding>inflateInternal(inflater, R.layout.activity_found_group, null, false, component);
  }

  public static ActivityFoundGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoundGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_found_group inflation for this cast to hold.
    return (ActivityFoundGroupBinding)bind(component, view, R.layout.activity_found_group);
  }
}
