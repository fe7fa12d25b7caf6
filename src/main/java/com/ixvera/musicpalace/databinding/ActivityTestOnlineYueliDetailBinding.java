/*
 * Holds typed references to the views of the activity_test_online_yueli_detail layout, among them
 * two RecyclerViews and a ViewPager2, plus the static inflate and bind factories that create them.
 * Unlike the other bindings here it has no nested include binding, so every field is a plain view.
 * The no-component overloads pick up DataBindingUtil's default component and forward to deprecated
 * overloads. Those pass this layout's resource id to ViewDataBinding, which builds the instance
 * and calls the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityTestOnlineYueliDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlToLeft;

  @NonNull
  public final RelativeLayout rlToRight;

  @NonNull
  public final RecyclerView rlvAnswer;

  @NonNull
  public final RecyclerView rlvTab;

  @NonNull
  public final ShapeLinearLayout stvAnswer;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only assigns the caller-supplied views; parameters are positional and several share a type,
   * e.g. six RelativeLayouts, so their order must match the field order.
   */
  protected ActivityTestOnlineYueliDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRight, RelativeLayout rlBack, RelativeLayout rlBottom,
      RelativeLayout rlTab, RelativeLayout rlTitle, RelativeLayout rlToLeft,
      RelativeLayout rlToRight, RecyclerView rlvAnswer, RecyclerView rlvTab,
      ShapeLinearLayout stvAnswer, TextView tvPage, ShapeTextView tvRight, ShapeTextView tvSubmit,
      TextView tvTitle, ViewPager2 viewpager) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRight = llRight;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlTab = rlTab;
    this.rlTitle = rlTitle;
    this.rlToLeft = rlToLeft;
    this.rlToRight = rlToRight;
    this.rlvAnswer = rlvAnswer;
    this.rlvTab = rlvTab;
    this.stvAnswer = stvAnswer;
    this.tvPage = tvPage;
    this.tvRight = tvRight;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityTestOnlineYueliDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOnlineYueliDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityTestOnlineYueliDetailBinding>inflateInternal(inflater, R.layout.activity_test_online_yueli_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestOnlineYueliDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOnlineYueliDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_* attributes are not applied, so the caller sets sizing
    // when it attaches the view.
    return ViewDataBinding.<ActivityTestOnlineYueliDetailBinding>inflateInternal(inflater, R.layout.activity_test_online_yueli_detail, null, false, component);
  }

  public static ActivityTestOnlineYueliDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one passed to setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestOnlineYueliDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to create, so the view must be the root of this
    // layout's tree.
    return (ActivityTestOnlineYueliDetailBinding)bind(component, view, R.layout.activity_test_online_yueli_detail);
  }
}
