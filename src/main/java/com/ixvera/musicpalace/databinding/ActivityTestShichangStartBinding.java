package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Base binding for activity_test_shichang_start. It holds nine views looked up by id.
 */
public abstract class ActivityTestShichangStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final ShapeTextView tvPoint;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Arguments must keep this order. There are four TextViews and two ShapeTextViews, so a swap
   * would compile but bind the wrong view.
   */
  protected ActivityTestShichangStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivImg, RelativeLayout rlytBack,
      TextView tvDown, ShapeTextView tvPoint, TextView tvSecond, ShapeTextView tvSubmit,
      TextView tvTitle, TextView tvToolTitle) {
    // _localFieldCount is the number of observed slots the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.rlytBack = rlytBack;
    this.tvDown = tvDown;
    this.tvPoint = tvPoint;
    this.tvSecond = tvSecond;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvToolTitle = tvToolTitle;
  }

  @NonNull
  public static ActivityTestShichangStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is intended for use by generated code ONLY. It is deprecated and should not be
   * referenced in app code.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTestShichangStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ActivityTestShichangStartBinding>inflateInternal(inflater, R.layout.activity_test_shichang_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestShichangStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is intended for use by generated code ONLY. It is deprecated and should not be
   * referenced in app code.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTestShichangStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root gets no parent layout params here.
    return ViewDataBinding.<ActivityTestShichangStartBinding>inflateInternal(inflater, R.layout.activity_test_shichang_start, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_test_shichang_start.
   */
  public static ActivityTestShichangStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is intended for use by generated code ONLY. It is deprecated and should not be
   * referenced in app code.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTestShichangStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast.
    return (ActivityTestShichangStartBinding)bind(component, view, R.layout.activity_test_shichang_start);
  }
}
