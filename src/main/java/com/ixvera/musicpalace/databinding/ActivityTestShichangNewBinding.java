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
 * Base binding for activity_test_shichang_new. It has view fields only, with no included bindings.
 */
public abstract class ActivityTestShichangNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final RelativeLayout rlytTitleBar;

  @NonNull
  public final TextView tvDjs;

  @NonNull
  public final TextView tvDjsText;

  @NonNull
  public final TextView tvDjsText1;

  @NonNull
  public final ShapeTextView tvSignup;

  @NonNull
  public final ShapeTextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type: five TextViews, two ShapeTextViews and two RelativeLayouts. A
   * swapped argument still compiles but wires the wrong view.
   */
  protected ActivityTestShichangNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivImg, RelativeLayout rlytBack,
      RelativeLayout rlytTitleBar, TextView tvDjs, TextView tvDjsText, TextView tvDjsText1,
      ShapeTextView tvSignup, ShapeTextView tvStart, TextView tvTitle) {
    // _localFieldCount is the number of observed slots. The implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.rlytBack = rlytBack;
    this.rlytTitleBar = rlytTitleBar;
    this.tvDjs = tvDjs;
    this.tvDjsText = tvDjsText;
    this.tvDjsText1 = tvDjsText1;
    this.tvSignup = tvSignup;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTestShichangNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is intended for use by generated code ONLY. It is deprecated and should not be
   * referenced in app code.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTestShichangNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only supplies layout params. When it is true,
    // the tree is added to root.
    return ViewDataBinding.<ActivityTestShichangNewBinding>inflateInternal(inflater, R.layout.activity_test_shichang_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestShichangNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is intended for use by generated code ONLY. It is deprecated and should not be
   * referenced in app code.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTestShichangNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root has no layout params until a
    // caller adds it.
    return ViewDataBinding.<ActivityTestShichangNewBinding>inflateInternal(inflater, R.layout.activity_test_shichang_new, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_test_shichang_new.
   */
  public static ActivityTestShichangNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is intended for use by generated code ONLY. It is deprecated and should not be
   * referenced in app code.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTestShichangNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast.
    return (ActivityTestShichangNewBinding)bind(component, view, R.layout.activity_test_shichang_new);
  }
}
