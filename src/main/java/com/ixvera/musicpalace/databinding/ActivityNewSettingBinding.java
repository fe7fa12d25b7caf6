/*
 * Gives typed access to the settings screen layout's views: three buttons, two text fields, two
 * switches, an image, a RelativeLayout row and an included title bar. The protected constructor
 * only stores the ten views the subclass found. Every static inflate or bind factory ends in a
 * ViewDataBinding helper keyed by R.layout.activity_new_setting, so these fields are filled only
 * from a tree built from that layout.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityNewSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtRealName;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlJubao;

  @NonNull
  public final Switch stDisturbOpen;

  @NonNull
  public final Switch stTopOpen;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Parameters arrive in name order rather than layout order. The subclass must pass each view in
   * the matching position, because two Buttons, two EditTexts and two Switches share types, so a
   * swap would not fail a cast.
   */
  protected ActivityNewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, Button btnExit, Button btnSubmit, EditText edtName, EditText edtRealName,
      ImageView ivPhoto, RelativeLayout rlJubao, Switch stDisturbOpen, Switch stTopOpen,
      ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnExit = btnExit;
    this.btnSubmit = btnSubmit;
    this.edtName = edtName;
    this.edtRealName = edtRealName;
    this.ivPhoto = ivPhoto;
    this.rlJubao = rlJubao;
    this.stDisturbOpen = stDisturbOpen;
    this.stTopOpen = stTopOpen;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. attachToParent decides whether the inflated root is
    // added to parent or whether parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSettingBinding>inflateInternal(inflater, R.layout.activity_new_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form; the root comes back detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attaching.
    return ViewDataBinding.<ActivityNewSettingBinding>inflateInternal(inflater, R.layout.activity_new_setting, null, false, component);
  }

  public static ActivityNewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library lookup for this layout id returns this type.
    return (ActivityNewSettingBinding)bind(component, view, R.layout.activity_new_setting);
  }
}
