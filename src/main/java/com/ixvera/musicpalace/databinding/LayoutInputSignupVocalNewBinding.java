/*
 * Gives typed access to the ten id'd views of layout_input_signup_vocal_new: five EditTexts, two
 * LinearLayouts and three TextViews. It also provides factories that inflate or bind that layout.
 * A subclass finds the views and passes them in fixed order to the protected constructor, which
 * fills one final field per view. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that name the
 * layout id.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.layout_input_signup_vocal_new: 10 views with ids, all non-null.
 */
public abstract class LayoutInputSignupVocalNewBinding extends ViewDataBinding {
  /**
   * Holds R.id.ed_qiyue_type, an EditText. The TextView fields below use the tv_shengyue_type_ ids
   * instead.
   */
  @NonNull
  public final EditText edQiyueType;

  @NonNull
  public final EditText edSignupNameNoOne;

  @NonNull
  public final EditText edSignupNameNoTwo;

  @NonNull
  public final EditText edSignupNoOne;

  @NonNull
  public final EditText edSignupNoTwo;

  /**
   * Holds R.id.layout_qiyue, which is a different view from llQiyueType.
   */
  @NonNull
  public final LinearLayout layoutQiyue;

  @NonNull
  public final LinearLayout llQiyueType;

  @NonNull
  public final TextView tvShengyueType0;

  @NonNull
  public final TextView tvShengyueType1;

  @NonNull
  public final TextView tvShengyueType2;

  /**
   * Arguments must keep this order. Neighbouring arguments of the same type can be swapped without
   * a compile error, and the views would then land in the wrong fields.
   */
  protected LayoutInputSignupVocalNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edQiyueType, EditText edSignupNameNoOne,
      EditText edSignupNameNoTwo, EditText edSignupNoOne, EditText edSignupNoTwo,
      LinearLayout layoutQiyue, LinearLayout llQiyueType, TextView tvShengyueType0,
      TextView tvShengyueType1, TextView tvShengyueType2) {
    // The component and root are recorded by the superclass first, and each field is then assigned
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.edQiyueType = edQiyueType;
    this.edSignupNameNoOne = edSignupNameNoOne;
    this.edSignupNameNoTwo = edSignupNameNoTwo;
    this.edSignupNoOne = edSignupNoOne;
    this.edSignupNoTwo = edSignupNoTwo;
    this.layoutQiyue = layoutQiyue;
    this.llQiyueType = llQiyueType;
    this.tvShengyueType0 = tvShengyueType0;
    this.tvShengyueType1 = tvShengyueType1;
    this.tvShengyueType2 = tvShengyueType2;
  }

  @NonNull
  public static LayoutInputSignupVocalNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputSignupVocalNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies layout params but does not receive the view.
    return ViewDataBinding.<LayoutInputSignupVocalNewBinding>inflateInternal(inflater, R.layout.layout_input_signup_vocal_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputSignupVocalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputSignupVocalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root gets no layout params until the caller attaches it.
    return ViewDataBinding.<LayoutInputSignupVocalNewBinding>inflateInternal(inflater, R.layout.layout_input_signup_vocal_new, null, false, component);
  }

  public static LayoutInputSignupVocalNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputSignupVocalNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_input_signup_vocal_new, because the binding
    // is chosen by this layout id.
    return (LayoutInputSignupVocalNewBinding)bind(component, view, R.layout.layout_input_signup_vocal_new);
  }
}
