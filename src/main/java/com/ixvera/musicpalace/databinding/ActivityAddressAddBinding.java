/*
 * Gives typed access to the activity_address_add views: a save button, four text fields, a
 * default-address radio button and the included title bar binding. The static inflate overloads
 * inflate that layout and the bind overloads attach to a view already inflated from it, each
 * returning this abstract type. The deprecated overloads take an explicit binding component, and
 * the others supply DataBindingUtil's default component. The constructor copies its arguments into
 * final fields and nothing else.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_address_add: 6 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtAddressDetail;

  @NonNull
  public final EditText edtUserAddress;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final EditText edtUserPhone;

  @NonNull
  public final RadioButton switchDefault;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  protected ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText edtAddressDetail, EditText edtUserAddress, EditText edtUserName,
      EditText edtUserPhone, RadioButton switchDefault, ViewTitlebarBinding titleBar) {
    // The local field count sets how many observed fields the base class keeps listeners for; the
    // implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtAddressDetail = edtAddressDetail;
    this.edtUserAddress = edtUserAddress;
    this.edtUserName = edtUserName;
    this.edtUserPhone = edtUserPhone;
    this.switchDefault = switchDefault;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root receives the views only when attachToRoot is true; otherwise it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_address_add and returns its binding, cast to this
    // type.
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root has no layout parameters and must be attached by the
    // caller.
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, null, false, component);
  }

  public static ActivityAddressAddBinding bind(@NonNull View view) {
    // Uses the default component and needs a view inflated from activity_address_add.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id before the cast.
    return (ActivityAddressAddBinding)bind(component, view, R.layout.activity_address_add);
  }
}
