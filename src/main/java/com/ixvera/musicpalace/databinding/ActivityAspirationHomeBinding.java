/*
 * Declares the views of the aspiration home screen, with one public final field for each view with
 * an id plus the binding of the included back-arrow title bar. It also gives the static ways to
 * inflate or bind activity_aspiration_home. The constructor only stores what
 * ActivityAspirationHomeBindingImpl takes from the mapped view array. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.musicpalace.R;

public abstract class ActivityAspirationHomeBinding extends ViewDataBinding {
  /**
   * ConstraintLayout filled from slot 3 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout clAspiration;

  @NonNull
  public final ImageView ivAspirationMy;

  @NonNull
  public final ImageView ivAspirationStart;

  @NonNull
  public final ConstraintLayout ll1v1;

  @NonNull
  public final LinearLayout llAspiration;

  @NonNull
  public final ConstraintLayout llJisuanqi;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final RecyclerView rclList;

  /**
   * A StatusBarView from com.ixvera.base.widget, filled from slot 2.
   */
  @NonNull
  public final StatusBarView sbv;

  /**
   * Binding of the included view_titlebar_back_black layout, so the title bar's own views are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final ViewTitlebarBackBlackBinding titleBar;

  @NonNull
  public final TextView tv1v1SubTitle;

  @NonNull
  public final TextView tv1v1Title;

  @NonNull
  public final TextView tvJisuanqiSubTitle;

  @NonNull
  public final TextView tvJisuanqiTitle;

  @NonNull
  public final TextView tvSubTips;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-name order, not slot order; the implementation passes 1 as
   * _localFieldCount, the slot for the title bar binding.
   */
  protected ActivityAspirationHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAspiration, ImageView ivAspirationMy,
      ImageView ivAspirationStart, ConstraintLayout ll1v1, LinearLayout llAspiration,
      ConstraintLayout llJisuanqi, LinearLayout llSchool, RecyclerView rclList, StatusBarView sbv,
      ViewTitlebarBackBlackBinding titleBar, TextView tv1v1SubTitle, TextView tv1v1Title,
      TextView tvJisuanqiSubTitle, TextView tvJisuanqiTitle, TextView tvSubTips,
      TextView tvSubTitle, TextView tvTips, TextView tvTips1, TextView tvTitle) {
    // ViewDataBinding must be set up before the fields are stored, since Java requires the super
    // call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAspiration = clAspiration;
    this.ivAspirationMy = ivAspirationMy;
    this.ivAspirationStart = ivAspirationStart;
    this.ll1v1 = ll1v1;
    this.llAspiration = llAspiration;
    this.llJisuanqi = llJisuanqi;
    this.llSchool = llSchool;
    this.rclList = rclList;
    this.sbv = sbv;
    this.titleBar = titleBar;
    this.tv1v1SubTitle = tv1v1SubTitle;
    this.tv1v1Title = tv1v1Title;
    this.tvJisuanqiSubTitle = tvJisuanqiSubTitle;
    this.tvJisuanqiTitle = tvJisuanqiTitle;
    this.tvSubTips = tvSubTips;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAspirationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityAspirationHomeBinding>inflateInternal(inflater, R.layout.activity_aspiration_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout parameters and left
    // detached.
    return ViewDataBinding.<ActivityAspirationHomeBinding>inflateInternal(inflater, R.layout.activity_aspiration_home, null, false, component);
  }

  public static ActivityAspirationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAspirationHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast expects it to come from
    // activity_aspiration_home.
    return (ActivityAspirationHomeBinding)bind(component, view, R.layout.activity_aspiration_home);
  }
}
