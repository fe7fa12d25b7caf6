/*
 * Defines the typed holder for the invoice request form: four text inputs, an image, two radio
 * buttons in a radio group, a tax row layout, a save button and the nested title bar binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_apply_invoice,
 * and each bind overload wraps an existing tree. The protected constructor sets each final field
 * once. Its parameters follow the field names in alphabetical order, ending with titleBar, and a
 * subclass must pass its views in that order.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_apply_invoice: 10 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityApplyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtHead;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtTax;

  @NonNull
  public final ImageView ivAddressbook;

  @NonNull
  public final RadioButton radioBtnCompany;

  @NonNull
  public final RadioButton radioBtnPersonal;

  @NonNull
  public final RadioGroup radioGroupUserSex;

  /**
   * The layout that holds the tax row. It is exposed apart from edtTax, so the whole row can be
   * handled as one view.
   */
  @NonNull
  public final RelativeLayout ralyTax;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * _localFieldCount is forwarded to the base class; the subclass passes 1, for the title bar.
   */
  protected ActivityApplyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText edtEmail, EditText edtHead, EditText edtPhone, EditText edtTax,
      ImageView ivAddressbook, RadioButton radioBtnCompany, RadioButton radioBtnPersonal,
      RadioGroup radioGroupUserSex, RelativeLayout ralyTax, ViewTitlebarBinding titleBar) {
    // The super call must come first, so the base class is ready before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtEmail = edtEmail;
    this.edtHead = edtHead;
    this.edtPhone = edtPhone;
    this.edtTax = edtTax;
    this.ivAddressbook = ivAddressbook;
    this.radioBtnCompany = radioBtnCompany;
    this.radioBtnPersonal = radioBtnPersonal;
    this.radioGroupUserSex = radioGroupUserSex;
    this.ralyTax = ralyTax;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds
    // binding.getRoot() later.
    return ViewDataBinding.<ActivityApplyInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the root detached for the caller
    // to attach.
    return ViewDataBinding.<ActivityApplyInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_invoice, null, false, component);
  }

  public static ActivityApplyInvoiceBinding bind(@NonNull View view) {
    // For views already inflated from this layout, such as after setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_apply_invoice.
    return (ActivityApplyInvoiceBinding)bind(component, view, R.layout.activity_apply_invoice);
  }
}
