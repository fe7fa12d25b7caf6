/*
 * Gives typed access to the views of the activity_aspiration_school_desc layout. These include an
 * image banner, a rounded logo, a nested scroll view, a status bar view, four RecyclerView lists,
 * and a bottom row with a collect control and its count. The static inflate methods build the tree
 * from that layout. bind wraps a view that already exists. Both return the concrete subclass,
 * which supplies every view to the protected constructor. The short overloads forward with
 * DataBindingUtil.getDefaultComponent(). Unlike the other screens here, this layout has no nested
 * bindings: every field is a plain view.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.NewNestedScrollView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Abstract: only the subclass returned by inflate or bind sets these final fields.
 */
public abstract class ActivityAspirationSchoolDescBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llCollect;

  /**
   * Despite the ll prefix, this is a RelativeLayout, not a LinearLayout. The same holds for
   * llLvRule.
   */
  @NonNull
  public final RelativeLayout llDesc;

  @NonNull
  public final RelativeLayout llLvRule;

  /**
   * A ShapeLinearLayout, whereas llCollect and llTool are plain LinearLayouts.
   */
  @NonNull
  public final ShapeLinearLayout llStar;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final RelativeLayout mall1GoodsDetailTop;

  @NonNull
  public final NewNestedScrollView nsv;

  @NonNull
  public final RecyclerView rclPdfList;

  @NonNull
  public final RecyclerView rclPhoneList;

  @NonNull
  public final RecyclerView rclScore;

  @NonNull
  public final RecyclerView rclSign;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final TextView tvCollectNum;

  /**
   * Despite its name, this is an ImageView, so it has no text to set, and casting it to TextView
   * fails.
   */
  @NonNull
  public final ImageView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLvRule;

  @NonNull
  public final TextView tvRuleTips;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View with no text or image type.
   */
  @NonNull
  public final View vLine;

  /**
   * Arguments are stored in parameter order, and the subclass call must list the views in the same
   * order. The subclass passes 0 for _localFieldCount, so no child bindings or observable fields
   * are tracked.
   */
  protected ActivityAspirationSchoolDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout clPhone, ImageView ivBack,
      RoundedImageView ivLogo, ImageView ivStar, LinearLayout llCollect, RelativeLayout llDesc,
      RelativeLayout llLvRule, ShapeLinearLayout llStar, LinearLayout llTool,
      RelativeLayout mall1GoodsDetailTop, NewNestedScrollView nsv, RecyclerView rclPdfList,
      RecyclerView rclPhoneList, RecyclerView rclScore, RecyclerView rclSign, StatusBarView status,
      TextView tvCollectNum, ImageView tvComment, TextView tvDesc, TextView tvLvRule,
      TextView tvRuleTips, TextView tvSchoolAddress, TextView tvTips, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clPhone = clPhone;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivStar = ivStar;
    this.llCollect = llCollect;
    this.llDesc = llDesc;
    this.llLvRule = llLvRule;
    this.llStar = llStar;
    this.llTool = llTool;
    this.mall1GoodsDetailTop = mall1GoodsDetailTop;
    this.nsv = nsv;
    this.rclPdfList = rclPdfList;
    this.rclPhoneList = rclPhoneList;
    this.rclScore = rclScore;
    this.rclSign = rclSign;
    this.status = status;
    this.tvCollectNum = tvCollectNum;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvLvRule = tvLvRule;
    this.tvRuleTips = tvRuleTips;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityAspirationSchoolDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root only lends layout parameters and the new
    // tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAspirationSchoolDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object. inflateInternal inflates this layout
    // and returns its binding.
    return ViewDataBinding.<ActivityAspirationSchoolDescBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSchoolDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAspirationSchoolDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAspirationSchoolDescBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_desc, null, false, component);
  }

  public static ActivityAspirationSchoolDescBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAspirationSchoolDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be this layout's root, so that the binding found for it can be cast to this
    // type.
    return (ActivityAspirationSchoolDescBinding)bind(component, view, R.layout.activity_aspiration_school_desc);
  }
}
