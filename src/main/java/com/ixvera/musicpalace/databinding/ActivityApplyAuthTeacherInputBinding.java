/*
 * Defines the typed holder for the form where a teacher applies for authentication: five text
 * inputs, three images, four text views, a continue button and the nested title bar binding. The
 * inflate overloads hand R.layout.activity_apply_auth_teacher_input to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The protected
 * constructor sets every final field exactly once. Its parameters follow the field names in
 * alphabetical order, so titleBar falls between ivPhoto and tvActivityPrice, and a subclass must
 * pass its views in that order.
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

/**
 * Binds R.layout.activity_apply_auth_teacher_input: 13 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityApplyAuthTeacherInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuthContinue;

  @NonNull
  public final EditText edtExplain;

  @NonNull
  public final EditText edtHonor;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtWord;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFace;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * The nested title bar binding. Its own views are reached through this field rather than
   * directly from this class.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvBtnPayAli;

  @NonNull
  public final TextView tvBtnPayWeixin;

  @NonNull
  public final TextView tvPrice;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 1, for
   * the title bar alone.
   */
  protected ActivityApplyAuthTeacherInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAuthContinue, EditText edtExplain, EditText edtHonor,
      EditText edtName, EditText edtPhone, EditText edtWord, ImageView ivCardBack,
      ImageView ivCardFace, ImageView ivPhoto, ViewTitlebarBinding titleBar,
      TextView tvActivityPrice, TextView tvBtnPayAli, TextView tvBtnPayWeixin, TextView tvPrice) {
    // The base class must be set up before the fields are assigned; Java requires the super call
    // to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthContinue = btnAuthContinue;
    this.edtExplain = edtExplain;
    this.edtHonor = edtHonor;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtWord = edtWord;
    this.ivCardBack = ivCardBack;
    this.ivCardFace = ivCardFace;
    this.ivPhoto = ivPhoto;
    this.titleBar = titleBar;
    this.tvActivityPrice = tvActivityPrice;
    this.tvBtnPayAli = tvBtnPayAli;
    this.tvBtnPayWeixin = tvBtnPayWeixin;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityApplyAuthTeacherInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default DataBindingComponent, which is null unless DataBindingUtil was given
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAuthTeacherInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ActivityApplyAuthTeacherInputBinding>inflateInternal(inflater, R.layout.activity_apply_auth_teacher_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAuthTeacherInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAuthTeacherInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so binding.getRoot() stays detached until the
    // caller adds it to a window or tree.
    return ViewDataBinding.<ActivityApplyAuthTeacherInputBinding>inflateInternal(inflater, R.layout.activity_apply_auth_teacher_input, null, false, component);
  }

  public static ActivityApplyAuthTeacherInputBinding bind(@NonNull View view) {
    // For a tree already inflated, for example by setContentView with this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAuthTeacherInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_apply_auth_teacher_input.
    return (ActivityApplyAuthTeacherInputBinding)bind(component, view, R.layout.activity_apply_auth_teacher_input);
  }
}
