/*
 * Holds typed references to the views of the activity_user_info layout and to the binding of its
 * included title bar. All of them are set once in the constructor and never reassigned. Callers
 * get an instance through inflate, which creates the views from the layout, or through bind, which
 * wraps a view already inflated from it; in both cases the concrete subclass fills every field.
 * The fields fall into groups: an avatar image, text fields prefixed edt and tv, separator views
 * prefixed line, LinearLayout rows prefixed ll or llyt, and the title bar.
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

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Typed as the commoncore CircleImageView, so its own methods are available without a cast.
   */
  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final EditText edtCompanyAddress;

  /**
   * Despite the edt prefix, this field and the next eight are typed TextView, so only TextView
   * methods are reachable without a cast; only edtCompanyAddress and edtUserWorkYears are typed
   * EditText.
   */
  @NonNull
  public final TextView edtIdCard;

  @NonNull
  public final TextView edtMajor;

  @NonNull
  public final TextView edtPhone;

  @NonNull
  public final TextView edtSchool;

  @NonNull
  public final TextView edtUserChengwei;

  @NonNull
  public final TextView edtUserCompany;

  @NonNull
  public final TextView edtUserEmail;

  @NonNull
  public final TextView edtUserName;

  @NonNull
  public final TextView edtUserNickname;

  /**
   * Typed EditText like edtCompanyAddress, so getText returns an Editable here.
   */
  @NonNull
  public final EditText edtUserWorkYears;

  /**
   * The line fields are plain View references: usable for visibility or layout changes, but with
   * no text API.
   */
  @NonNull
  public final View lineBirthday;

  @NonNull
  public final View lineChengWei;

  @NonNull
  public final View lineCompanyAddress;

  @NonNull
  public final View lineIdCard;

  @NonNull
  public final View lineMajor;

  @NonNull
  public final View lineNickName;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineSchool;

  @NonNull
  public final View lineUserCompany;

  @NonNull
  public final View lineUserSex;

  @NonNull
  public final View lineWorkLines;

  /**
   * llAvatar and the llyt fields are LinearLayout rows, so each row can be shown, hidden or given
   * a click listener as a whole.
   */
  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llytBirthday;

  @NonNull
  public final LinearLayout llytChengWei;

  @NonNull
  public final LinearLayout llytCompanyAddress;

  @NonNull
  public final LinearLayout llytExplain;

  @NonNull
  public final LinearLayout llytIdCard;

  @NonNull
  public final LinearLayout llytMajor;

  @NonNull
  public final LinearLayout llytNickName;

  @NonNull
  public final LinearLayout llytSchool;

  @NonNull
  public final LinearLayout llytUserCompany;

  @NonNull
  public final LinearLayout llytUserSex;

  @NonNull
  public final LinearLayout llytWorkYears;

  /**
   * Binding of the included title bar; its views are reached through it rather than through fields
   * on this class.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * These three fields are also TextView, so they display text but are not typed for editing.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserSex;

  /**
   * The view parameters are in the same alphabetical order as the fields, and a subclass must
   * supply them at matching positions; _localFieldCount sizes the base class's table of observed
   * local fields.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserAvatar, EditText edtCompanyAddress, TextView edtIdCard,
      TextView edtMajor, TextView edtPhone, TextView edtSchool, TextView edtUserChengwei,
      TextView edtUserCompany, TextView edtUserEmail, TextView edtUserName,
      TextView edtUserNickname, EditText edtUserWorkYears, View lineBirthday, View lineChengWei,
      View lineCompanyAddress, View lineIdCard, View lineMajor, View lineNickName, View linePhone,
      View lineSchool, View lineUserCompany, View lineUserSex, View lineWorkLines,
      LinearLayout llAvatar, LinearLayout llytBirthday, LinearLayout llytChengWei,
      LinearLayout llytCompanyAddress, LinearLayout llytExplain, LinearLayout llytIdCard,
      LinearLayout llytMajor, LinearLayout llytNickName, LinearLayout llytSchool,
      LinearLayout llytUserCompany, LinearLayout llytUserSex, LinearLayout llytWorkYears,
      ViewTitlebarBinding titleBar, TextView tvAddress, TextView tvUserBirthday,
      TextView tvUserSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserAvatar = civUserAvatar;
    this.edtCompanyAddress = edtCompanyAddress;
    this.edtIdCard = edtIdCard;
    this.edtMajor = edtMajor;
    this.edtPhone = edtPhone;
    this.edtSchool = edtSchool;
    this.edtUserChengwei = edtUserChengwei;
    this.edtUserCompany = edtUserCompany;
    this.edtUserEmail = edtUserEmail;
    this.edtUserName = edtUserName;
    this.edtUserNickname = edtUserNickname;
    this.edtUserWorkYears = edtUserWorkYears;
    this.lineBirthday = lineBirthday;
    this.lineChengWei = lineChengWei;
    this.lineCompanyAddress = lineCompanyAddress;
    this.lineIdCard = lineIdCard;
    this.lineMajor = lineMajor;
    this.lineNickName = lineNickName;
    this.linePhone = linePhone;
    this.lineSchool = lineSchool;
    this.lineUserCompany = lineUserCompany;
    this.lineUserSex = lineUserSex;
    this.lineWorkLines = lineWorkLines;
    this.llAvatar = llAvatar;
    this.llytBirthday = llytBirthday;
    this.llytChengWei = llytChengWei;
    this.llytCompanyAddress = llytCompanyAddress;
    this.llytExplain = llytExplain;
    this.llytIdCard = llytIdCard;
    this.llytMajor = llytMajor;
    this.llytNickName = llytNickName;
    this.llytSchool = llytSchool;
    this.llytUserCompany = llytUserCompany;
    this.llytUserSex = llytUserSex;
    this.llytWorkYears = llytWorkYears;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserSex = tvUserSex;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and goes through the two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root is not yet part of any view hierarchy.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Default-component shortcut for the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first argument order selects the inherited ViewDataBinding.bind helper rather
    // than this class's bind(View, Object), so there is no recursion; the cast holds only when the
    // view came from activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
