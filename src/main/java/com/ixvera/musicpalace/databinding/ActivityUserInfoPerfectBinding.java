/*
 * Exposes the views of the activity_user_info_perfect layout as final fields. These are a confirm
 * button, the avatar image, six EditText inputs, LinearLayout rows, seven radio buttons with three
 * radio groups, a description text and the included title bar binding. A subclass passes every
 * view to the constructor once, and afterwards callers read and change the views directly through
 * these fields. Instances come from inflate, which creates the layout, or from bind, which wraps a
 * view already inflated from it.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;

public abstract class ActivityUserInfoPerfectBinding extends ViewDataBinding {
  /**
   * Typed Button, so click listeners and enabled state can be set on it directly.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CircleImageView civUserAvatar;

  /**
   * This field and the next five are EditText, so getText returns an Editable that holds what the
   * user typed.
   */
  @NonNull
  public final EditText edtOtherName;

  @NonNull
  public final EditText edtSchool;

  @NonNull
  public final EditText edtTeacherName;

  @NonNull
  public final EditText edtTeacherXingshi;

  @NonNull
  public final EditText edtUserNickname;

  @NonNull
  public final EditText edtWorkCompany;

  /**
   * llAvatar and the eight llyt rows are LinearLayouts; setting one to GONE removes the whole row
   * from the layout pass.
   */
  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llytChengWei;

  @NonNull
  public final LinearLayout llytMainProfessional;

  @NonNull
  public final LinearLayout llytNickName;

  @NonNull
  public final LinearLayout llytOtherName;

  @NonNull
  public final LinearLayout llytSchool;

  @NonNull
  public final LinearLayout llytSex;

  @NonNull
  public final LinearLayout llytTeacherNameInfo;

  @NonNull
  public final LinearLayout llytWorkCompany;

  /**
   * Seven RadioButtons, each readable with isChecked; which group each one belongs to is set by
   * the layout, not by these fields.
   */
  @NonNull
  public final RadioButton radioBtnFather;

  @NonNull
  public final RadioButton radioBtnInstrumentalMusic;

  @NonNull
  public final RadioButton radioBtnMan;

  @NonNull
  public final RadioButton radioBtnMother;

  @NonNull
  public final RadioButton radioBtnOther;

  @NonNull
  public final RadioButton radioBtnVocalMusic;

  @NonNull
  public final RadioButton radioBtnWoman;

  /**
   * Each RadioGroup reports its checked child through getCheckedRadioButtonId, which returns -1
   * when none is checked.
   */
  @NonNull
  public final RadioGroup radioGroupChengwei;

  @NonNull
  public final RadioGroup radioGroupMainProfessional;

  @NonNull
  public final RadioGroup radioGroupUserSex;

  /**
   * Binding of the included title bar; its own views are reached through it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvProfessionalDesc;

  /**
   * Views arrive in the same alphabetical order as the fields, and a subclass must pass them at
   * matching positions; _localFieldCount sizes the base class's observed-field table.
   */
  protected ActivityUserInfoPerfectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, CircleImageView civUserAvatar,
      EditText edtOtherName, EditText edtSchool, EditText edtTeacherName, EditText edtTeacherXingshi,
      EditText edtUserNickname, EditText edtWorkCompany, LinearLayout llAvatar,
      LinearLayout llytChengWei, LinearLayout llytMainProfessional, LinearLayout llytNickName,
      LinearLayout llytOtherName, LinearLayout llytSchool, LinearLayout llytSex,
      LinearLayout llytTeacherNameInfo, LinearLayout llytWorkCompany, RadioButton radioBtnFather,
      RadioButton radioBtnInstrumentalMusic, RadioButton radioBtnMan, RadioButton radioBtnMother,
      RadioButton radioBtnOther, RadioButton radioBtnVocalMusic, RadioButton radioBtnWoman,
      RadioGroup radioGroupChengwei, RadioGroup radioGroupMainProfessional,
      RadioGroup radioGroupUserSex, ViewTitlebarBinding titleBar, TextView tvProfessionalDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.civUserAvatar = civUserAvatar;
    this.edtOtherName = edtOtherName;
    this.edtSchool = edtSchool;
    this.edtTeacherName = edtTeacherName;
    this.edtTeacherXingshi = edtTeacherXingshi;
    this.edtUserNickname = edtUserNickname;
    this.edtWorkCompany = edtWorkCompany;
    this.llAvatar = llAvatar;
    this.llytChengWei = llytChengWei;
    this.llytMainProfessional = llytMainProfessional;
    this.llytNickName = llytNickName;
    this.llytOtherName = llytOtherName;
    this.llytSchool = llytSchool;
    this.llytSex = llytSex;
    this.llytTeacherNameInfo = llytTeacherNameInfo;
    this.llytWorkCompany = llytWorkCompany;
    this.radioBtnFather = radioBtnFather;
    this.radioBtnInstrumentalMusic = radioBtnInstrumentalMusic;
    this.radioBtnMan = radioBtnMan;
    this.radioBtnMother = radioBtnMother;
    this.radioBtnOther = radioBtnOther;
    this.radioBtnVocalMusic = radioBtnVocalMusic;
    this.radioBtnWoman = radioBtnWoman;
    this.radioGroupChengwei = radioGroupChengwei;
    this.radioGroupMainProfessional = radioGroupMainProfessional;
    this.radioGroupUserSex = radioGroupUserSex;
    this.titleBar = titleBar;
    this.tvProfessionalDesc = tvProfessionalDesc;
  }

  @NonNull
  public static ActivityUserInfoPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserInfoPerfectBinding>inflateInternal(inflater, R.layout.activity_user_info_perfect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityUserInfoPerfectBinding>inflateInternal(inflater, R.layout.activity_user_info_perfect, null, false, component);
  }

  public static ActivityUserInfoPerfectBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoPerfectBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first call resolves to the inherited ViewDataBinding.bind helper, not back to
    // this method; the cast assumes the view was inflated from activity_user_info_perfect.
    return (ActivityUserInfoPerfectBinding)bind(component, view, R.layout.activity_user_info_perfect);
  }
}
