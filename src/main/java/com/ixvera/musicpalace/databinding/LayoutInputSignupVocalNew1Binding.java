/*
 * Gives typed access to the thirteen id'd views of layout_input_signup_vocal_new1: two
 * RadioButtons, five EditTexts, three LinearLayouts and three TextViews. It also provides
 * factories that inflate or bind that layout. A subclass finds the views and passes them in fixed
 * order to the protected constructor, which stores each in a final field. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which name the layout id.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.layout_input_signup_vocal_new1: 13 views with ids, all non-null.
 */
public abstract class LayoutInputSignupVocalNew1Binding extends ViewDataBinding {
  /**
   * Typed as RadioButton, so callers read its state through isChecked and setChecked.
   */
  @NonNull
  public final RadioButton checkboxInstrumental1;

  @NonNull
  public final RadioButton checkboxVocal1;

  @NonNull
  public final EditText edQiyueType1;

  @NonNull
  public final EditText edSignupNameNoOne1;

  @NonNull
  public final EditText edSignupNameNoTwo1;

  @NonNull
  public final EditText edSignupNoOne1;

  @NonNull
  public final EditText edSignupNoTwo1;

  @NonNull
  public final LinearLayout layoutQiyue1;

  /**
   * Holds the view with id R.id.layout_root. That is a separate view from the binding root, which
   * the subclass takes from slot 0 rather than from this id's slot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Holds R.id.ll_qiyue_type1, which is a different view from layoutQiyue1 even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llQiyueType1;

  @NonNull
  public final TextView tvQiyueType0;

  @NonNull
  public final TextView tvQiyueType1;

  @NonNull
  public final TextView tvQiyueType2;

  /**
   * Arguments must follow this order. Because several arguments share a type, swapping two of them
   * compiles but stores a view in the wrong field.
   */
  protected LayoutInputSignupVocalNew1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton checkboxInstrumental1, RadioButton checkboxVocal1,
      EditText edQiyueType1, EditText edSignupNameNoOne1, EditText edSignupNameNoTwo1,
      EditText edSignupNoOne1, EditText edSignupNoTwo1, LinearLayout layoutQiyue1,
      LinearLayout layoutRoot, LinearLayout llQiyueType1, TextView tvQiyueType0,
      TextView tvQiyueType1, TextView tvQiyueType2) {
    // The superclass records the component and root before the final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxInstrumental1 = checkboxInstrumental1;
    this.checkboxVocal1 = checkboxVocal1;
    this.edQiyueType1 = edQiyueType1;
    this.edSignupNameNoOne1 = edSignupNameNoOne1;
    this.edSignupNameNoTwo1 = edSignupNameNoTwo1;
    this.edSignupNoOne1 = edSignupNoOne1;
    this.edSignupNoTwo1 = edSignupNoTwo1;
    this.layoutQiyue1 = layoutQiyue1;
    this.layoutRoot = layoutRoot;
    this.llQiyueType1 = llQiyueType1;
    this.tvQiyueType0 = tvQiyueType0;
    this.tvQiyueType1 = tvQiyueType1;
    this.tvQiyueType2 = tvQiyueType2;
  }

  @NonNull
  public static LayoutInputSignupVocalNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputSignupVocalNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies layout params but does not receive the view.
    return ViewDataBinding.<LayoutInputSignupVocalNew1Binding>inflateInternal(inflater, R.layout.layout_input_signup_vocal_new1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputSignupVocalNew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputSignupVocalNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root has no layout params until the caller attaches
    // it.
    return ViewDataBinding.<LayoutInputSignupVocalNew1Binding>inflateInternal(inflater, R.layout.layout_input_signup_vocal_new1, null, false, component);
  }

  public static LayoutInputSignupVocalNew1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputSignupVocalNew1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_input_signup_vocal_new1, because the lookup
    // goes by this layout id.
    return (LayoutInputSignupVocalNew1Binding)bind(component, view, R.layout.layout_input_signup_vocal_new1);
  }
}
