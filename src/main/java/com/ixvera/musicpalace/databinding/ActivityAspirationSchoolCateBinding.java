/*
 * Declares the views of the aspiration school category screen and the static ways to inflate or
 * bind activity_aspiration_school_cate. Every field is a plain view, so this binding holds no
 * child binding to forward invalidation or lifecycle to. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which inflate or look
 * up the layout through ViewDataBinding and return the concrete binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityAspirationSchoolCateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCate21;

  /**
   * This field and the five after it are RelativeLayouts, one for each history or physics entry on
   * the first or second level.
   */
  @NonNull
  public final RelativeLayout llHistoryFirst;

  @NonNull
  public final RelativeLayout llHistoryInstrumentalSecond;

  @NonNull
  public final RelativeLayout llHistoryVocalSecond;

  @NonNull
  public final RelativeLayout llPhysicsFirst;

  @NonNull
  public final RelativeLayout llPhysicsInstrumentalSecond;

  @NonNull
  public final RelativeLayout llPhysicsVocalSecond;

  @NonNull
  public final TextView rightTitle;

  /**
   * rlytBack and ivBack are separate fields, so code can reach the back area and its icon on their
   * own.
   */
  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final RelativeLayout rlytTitleBar;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCate1;

  @NonNull
  public final TextView tvTitleCate2;

  /**
   * Parameters come in field-name order; the caller must pass each view in the position of its
   * field, since all of them are plain views with no cast check here.
   */
  protected ActivityAspirationSchoolCateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llCate21,
      RelativeLayout llHistoryFirst, RelativeLayout llHistoryInstrumentalSecond,
      RelativeLayout llHistoryVocalSecond, RelativeLayout llPhysicsFirst,
      RelativeLayout llPhysicsInstrumentalSecond, RelativeLayout llPhysicsVocalSecond,
      TextView rightTitle, RelativeLayout rlytBack, RelativeLayout rlytTitleBar, TextView tvT1,
      TextView tvT2, TextView tvTitle, TextView tvTitleCate1, TextView tvTitleCate2) {
    // ViewDataBinding must be set up before the fields are stored, since Java requires the super
    // call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llCate21 = llCate21;
    this.llHistoryFirst = llHistoryFirst;
    this.llHistoryInstrumentalSecond = llHistoryInstrumentalSecond;
    this.llHistoryVocalSecond = llHistoryVocalSecond;
    this.llPhysicsFirst = llPhysicsFirst;
    this.llPhysicsInstrumentalSecond = llPhysicsInstrumentalSecond;
    this.llPhysicsVocalSecond = llPhysicsVocalSecond;
    this.rightTitle = rightTitle;
    this.rlytBack = rlytBack;
    this.rlytTitleBar = rlytTitleBar;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvTitle = tvTitle;
    this.tvTitleCate1 = tvTitleCate1;
    this.tvTitleCate2 = tvTitleCate2;
  }

  @NonNull
  public static ActivityAspirationSchoolCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSchoolCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityAspirationSchoolCateBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_cate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSchoolCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSchoolCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout parameters and left
    // detached.
    return ViewDataBinding.<ActivityAspirationSchoolCateBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_cate, null, false, component);
  }

  public static ActivityAspirationSchoolCateBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAspirationSchoolCateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast expects it to come from
    // activity_aspiration_school_cate.
    return (ActivityAspirationSchoolCateBinding)bind(component, view, R.layout.activity_aspiration_school_cate);
  }
}
