/*
 * Holds typed references to the views of the activity_test_online layout and provides the static
 * factories that create them. A caller either inflates the layout through an inflate overload or
 * attaches to an already inflated view through bind. Both routes go to ViewDataBinding, which
 * builds the concrete instance and passes the looked-up views into the protected constructor. The
 * no-component overloads read DataBindingUtil's default component and forward to the deprecated
 * overloads, so those are the only places that name the layout resource. The title bar is exposed
 * as a nested ViewTitlebarBinding rather than a plain view.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityTestOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llYinpin;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ShapeLinearLayout sllStatusJs;

  @NonNull
  public final ShapeLinearLayout sllStatusSc;

  @NonNull
  public final ShapeLinearLayout sllStatusSctx;

  @NonNull
  public final ShapeLinearLayout sllStatusYl;

  @NonNull
  public final ShapeLinearLayout sllStatusZc;

  @NonNull
  public final ShapeRelativeLayout sllTestJs;

  @NonNull
  public final ShapeRelativeLayout sllTestSc;

  @NonNull
  public final ShapeRelativeLayout sllTestTx;

  @NonNull
  public final ShapeRelativeLayout sllTestXztx;

  @NonNull
  public final ShapeRelativeLayout sllTestYl;

  @NonNull
  public final ShapeRelativeLayout sllTestZs;

  /**
   * A binding for the included title bar layout, not a View; reach its views through its own
   * fields, and its bindings run as part of this binding's pass.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvSctxTime;

  @NonNull
  public final ShapeTextView tvSignup;

  @NonNull
  public final TextView tvTestNum;

  @NonNull
  public final TextView tvTestType;

  @NonNull
  public final TextView tvTestTypeText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeYl;

  @NonNull
  public final TextView tvTitleTest;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvTxTime;

  @NonNull
  public final TextView tvYinpinTitle;

  @NonNull
  public final TextView tvYl;

  @NonNull
  public final TextView tvZc;

  /**
   * Only stores references the caller has already found; arguments are positional and many share a
   * type, so their order must match the field list or views are silently swapped, while
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityTestOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, LinearLayout llYinpin, AppCompatSeekBar seekBar,
      ShapeLinearLayout sllStatusJs, ShapeLinearLayout sllStatusSc, ShapeLinearLayout sllStatusSctx,
      ShapeLinearLayout sllStatusYl, ShapeLinearLayout sllStatusZc, ShapeRelativeLayout sllTestJs,
      ShapeRelativeLayout sllTestSc, ShapeRelativeLayout sllTestTx,
      ShapeRelativeLayout sllTestXztx, ShapeRelativeLayout sllTestYl,
      ShapeRelativeLayout sllTestZs, ViewTitlebarBinding titleBar, TextView tvAllTime, TextView tvJs,
      TextView tvName, TextView tvSc, TextView tvSctxTime, ShapeTextView tvSignup,
      TextView tvTestNum, TextView tvTestType, TextView tvTestTypeText, TextView tvTime,
      TextView tvTimeYl, TextView tvTitleTest, TextView tvTx, TextView tvTxTime,
      TextView tvYinpinTitle, TextView tvYl, TextView tvZc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.llYinpin = llYinpin;
    this.seekBar = seekBar;
    this.sllStatusJs = sllStatusJs;
    this.sllStatusSc = sllStatusSc;
    this.sllStatusSctx = sllStatusSctx;
    this.sllStatusYl = sllStatusYl;
    this.sllStatusZc = sllStatusZc;
    this.sllTestJs = sllTestJs;
    this.sllTestSc = sllTestSc;
    this.sllTestTx = sllTestTx;
    this.sllTestXztx = sllTestXztx;
    this.sllTestYl = sllTestYl;
    this.sllTestZs = sllTestZs;
    this.titleBar = titleBar;
    this.tvAllTime = tvAllTime;
    this.tvJs = tvJs;
    this.tvName = tvName;
    this.tvSc = tvSc;
    this.tvSctxTime = tvSctxTime;
    this.tvSignup = tvSignup;
    this.tvTestNum = tvTestNum;
    this.tvTestType = tvTestType;
    this.tvTestTypeText = tvTestTypeText;
    this.tvTime = tvTime;
    this.tvTimeYl = tvTimeYl;
    this.tvTitleTest = tvTitleTest;
    this.tvTx = tvTx;
    this.tvTxTime = tvTxTime;
    this.tvYinpinTitle = tvYinpinTitle;
    this.tvYl = tvYl;
    this.tvZc = tvZc;
  }

  @NonNull
  public static ActivityTestOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityTestOnlineBinding>inflateInternal(inflater, R.layout.activity_test_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and ends in the overload below, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_* attributes are not applied, so the caller sets sizing
    // when it adds the returned view.
    return ViewDataBinding.<ActivityTestOnlineBinding>inflateInternal(inflater, R.layout.activity_test_online, null, false, component);
  }

  /**
   * For a view already inflated from activity_test_online, such as one passed to setContentView.
   */
  public static ActivityTestOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create, so the view must be the root of an
    // activity_test_online tree.
    return (ActivityTestOnlineBinding)bind(component, view, R.layout.activity_test_online);
  }
}
