/*
 * Exposes the views of the activity_input_signup layout as typed, final fields, so screen code can
 * read and fill the sign-up form without looking views up by id. A concrete subclass walks the
 * inflated tree, picks each view out of a slot array and passes them all to the protected
 * constructor. The static inflate and bind methods go through ViewDataBinding and DataBindingUtil,
 * keyed by R.layout.activity_input_signup, and return the binding for that layout. Three of the
 * fields are bindings of included layouts rather than plain views: layoutVocal, layoutVocal1 and
 * titleBar.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityInputSignupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxInstrumental;

  @NonNull
  public final CheckBox checkboxVocal;

  @NonNull
  public final CheckBox checkboxYb;

  @NonNull
  public final CheckBox checkboxYj;

  /**
   * Typed as TextView, not EditText, unlike the other ed-prefixed fields, so EditText-only methods
   * are not available on it without a cast.
   */
  @NonNull
  public final TextView edSignupAddress;

  @NonNull
  public final EditText edSignupName;

  @NonNull
  public final EditText edSignupPhoneStudentTeacher;

  @NonNull
  public final EditText edSignupPhoneTeacherStudent;

  @NonNull
  public final EditText edSignupSchoolName;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final LinearLayout layoutCheckInstrumental;

  @NonNull
  public final LinearLayout layoutCheckVocal;

  /**
   * Binding of the included layout_input_signup_vocal_new layout, not a View; its own views are
   * reached through its fields and its top view through getRoot().
   */
  @NonNull
  public final LayoutInputSignupVocalNewBinding layoutVocal;

  /**
   * Second included vocal layout; the Impl subclass registers it as a contained binding, together
   * with layoutVocal and titleBar, so their pending bindings run when this one executes.
   */
  @NonNull
  public final LayoutInputSignupVocalNew1Binding layoutVocal1;

  @NonNull
  public final LinearLayout llCheckYb;

  @NonNull
  public final LinearLayout llCheckYj;

  @NonNull
  public final LinearLayout llFx;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final ShapeRelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPwpy;

  /**
   * Binding of the included view_titlebar_write layout rather than a plain view.
   */
  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  @NonNull
  public final TextView tvPwpyPrice;

  @NonNull
  public final TextView tvPwpyPriceText;

  @NonNull
  public final TextView tvPwpyText;

  @NonNull
  public final ShapeTextView tvSignup;

  @NonNull
  public final TextView tvSignupPhoneStudent;

  @NonNull
  public final TextView tvSignupPhoneTeacher;

  @NonNull
  public final TextView tvSignupSex;

  @NonNull
  public final TextView tvSignupTitle;

  @NonNull
  public final TextView tvTipsMoney;

  @NonNull
  public final TextView typeText;

  /**
   * Every argument is assigned by position, in the same alphabetical order as the fields. Many
   * parameters share a type, such as the TextViews and LinearLayouts, so a swapped pair would
   * still compile but would bind the wrong views. _localFieldCount is the number of child objects
   * the base class observes for changes.
   */
  protected ActivityInputSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxInstrumental, CheckBox checkboxVocal, CheckBox checkboxYb,
      CheckBox checkboxYj, TextView edSignupAddress, EditText edSignupName,
      EditText edSignupPhoneStudentTeacher, EditText edSignupPhoneTeacherStudent,
      EditText edSignupSchoolName, ImageView ivComment, LinearLayout layoutCheckInstrumental,
      LinearLayout layoutCheckVocal, LayoutInputSignupVocalNewBinding layoutVocal,
      LayoutInputSignupVocalNew1Binding layoutVocal1, LinearLayout llCheckYb,
      LinearLayout llCheckYj, LinearLayout llFx, LinearLayout llMain, LinearLayout llStudent,
      LinearLayout llTeacher, ShapeRelativeLayout rlBottom, RelativeLayout rlPwpy,
      ViewTitlebarWriteBinding titleBar, TextView tvPwpyPrice, TextView tvPwpyPriceText,
      TextView tvPwpyText, ShapeTextView tvSignup, TextView tvSignupPhoneStudent,
      TextView tvSignupPhoneTeacher, TextView tvSignupSex, TextView tvSignupTitle,
      TextView tvTipsMoney, TextView typeText) {
    // The base class is set up first; it keeps the root view and the component and sizes its table
    // of field observers from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxInstrumental = checkboxInstrumental;
    this.checkboxVocal = checkboxVocal;
    this.checkboxYb = checkboxYb;
    this.checkboxYj = checkboxYj;
    this.edSignupAddress = edSignupAddress;
    this.edSignupName = edSignupName;
    this.edSignupPhoneStudentTeacher = edSignupPhoneStudentTeacher;
    this.edSignupPhoneTeacherStudent = edSignupPhoneTeacherStudent;
    this.edSignupSchoolName = edSignupSchoolName;
    this.ivComment = ivComment;
    this.layoutCheckInstrumental = layoutCheckInstrumental;
    this.layoutCheckVocal = layoutCheckVocal;
    this.layoutVocal = layoutVocal;
    this.layoutVocal1 = layoutVocal1;
    this.llCheckYb = llCheckYb;
    this.llCheckYj = llCheckYj;
    this.llFx = llFx;
    this.llMain = llMain;
    this.llStudent = llStudent;
    this.llTeacher = llTeacher;
    this.rlBottom = rlBottom;
    this.rlPwpy = rlPwpy;
    this.titleBar = titleBar;
    this.tvPwpyPrice = tvPwpyPrice;
    this.tvPwpyPriceText = tvPwpyPriceText;
    this.tvPwpyText = tvPwpyText;
    this.tvSignup = tvSignup;
    this.tvSignupPhoneStudent = tvSignupPhoneStudent;
    this.tvSignupPhoneTeacher = tvSignupPhoneTeacher;
    this.tvSignupSex = tvSignupSex;
    this.tvSignupTitle = tvSignupTitle;
    this.tvTipsMoney = tvTipsMoney;
    this.typeText = typeText;
  }

  /**
   * Convenience overload that passes the process-wide default component from DataBindingUtil,
   * which is null when none has been set.
   */
  @NonNull
  public static ActivityInputSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated tree. When it is false,
    // root only supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityInputSignupBinding>inflateInternal(inflater, R.layout.activity_input_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and without parent layout
    // parameters; the caller must attach it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag here give the same detached result as the overload
    // above.
    return ViewDataBinding.<ActivityInputSignupBinding>inflateInternal(inflater, R.layout.activity_input_signup, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of building a new one; view must be the
   * root of an activity_input_signup tree.
   */
  public static ActivityInputSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (ActivityInputSignupBinding)bind(component, view, R.layout.activity_input_signup);
  }
}
