/*
 * Gives typed access to the views of the activity_aspiration_school_cultural_score layout, so
 * callers do not need findViewById. The static inflate methods build the view tree from that
 * layout through ViewDataBinding.inflateInternal. The bind methods wrap a view that already
 * exists. Either way the result is the concrete subclass, which passes each looked-up view into
 * the protected constructor. The short overloads forward to the longer ones and supply
 * DataBindingUtil.getDefaultComponent(). The title bar is a nested binding for an included layout,
 * not a plain view.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Abstract, so instances come only from inflate or bind. Those return a subclass that fills every
 * final field once, in its constructor.
 */
public abstract class ActivityAspirationSchoolCulturalScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final StatusBarView sbv;

  /**
   * Nested binding for the included title bar layout. Its own views are reached through its
   * fields, not through fields on this object.
   */
  @NonNull
  public final ViewTitlebarTranspBinding titleBar;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvResultScore;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolTips;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ShapeTextView tvSure;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  /**
   * Each argument is stored once. The subclass passes the views in exactly this parameter order,
   * so adding or reordering a field means changing this list and the subclass call together.
   * _localFieldCount tells the base class how many observed child bindings or fields it tracks.
   */
  protected ActivityAspirationSchoolCulturalScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, StatusBarView sbv,
      ViewTitlebarTranspBinding titleBar, TextView tvMajor, TextView tvResultScore,
      TextView tvSchoolName, TextView tvSchoolTips, TextView tvScore, ShapeTextView tvSure,
      TextView tvType, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.sbv = sbv;
    this.titleBar = titleBar;
    this.tvMajor = tvMajor;
    this.tvResultScore = tvResultScore;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolTips = tvSchoolTips;
    this.tvScore = tvScore;
    this.tvSure = tvSure;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityAspirationSchoolCulturalScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, root only supplies layout parameters and the new
    // tree is not added to it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAspirationSchoolCulturalScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated because the component is typed as Object. inflateInternal inflates this layout
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityAspirationSchoolCulturalScoreBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_cultural_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSchoolCulturalScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAspirationSchoolCulturalScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters. The caller must
    // attach it, for example by passing getRoot() to setContentView.
    return ViewDataBinding.<ActivityAspirationSchoolCulturalScoreBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_cultural_score, null, false, component);
  }

  public static ActivityAspirationSchoolCulturalScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAspirationSchoolCulturalScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout. The cast relies on the binding found for
    // it being this type.
    return (ActivityAspirationSchoolCulturalScoreBinding)bind(component, view, R.layout.activity_aspiration_school_cultural_score);
  }
}
