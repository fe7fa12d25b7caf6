/*
 * Declares typed handles for the views of the activity_test_special_detail layout, plus the static
 * ways to obtain them. inflate builds a new view tree from that layout, while bind attaches to a
 * tree that already exists. Each public entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The default DataBindingComponent is used unless
 * one is passed in. Subclasses supply the views through the protected constructor and do the
 * rebinding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.TopProgressWebView;

public abstract class ActivityTestSpecialDetailBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlytBottomLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBtnDownLoad;

  @NonNull
  public final TextView tvBtnShowAnswer;

  @NonNull
  public final TextView tvWorkPicLabel;

  @NonNull
  public final TopProgressWebView webViewIntroduction;

  /**
   * Views arrive in field-name order, and a subclass must pass them in exactly this order. Three
   * of them are TextViews, so swapping those still compiles but wires the wrong view to a field.
   */
  protected ActivityTestSpecialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlytBottomLayout, ViewTitlebarBinding titleBar,
      TextView tvBtnDownLoad, TextView tvBtnShowAnswer, TextView tvWorkPicLabel,
      TopProgressWebView webViewIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlytBottomLayout = rlytBottomLayout;
    this.titleBar = titleBar;
    this.tvBtnDownLoad = tvBtnDownLoad;
    this.tvBtnShowAnswer = tvBtnShowAnswer;
    this.tvWorkPicLabel = tvWorkPicLabel;
    this.webViewIntroduction = webViewIntroduction;
  }

  @NonNull
  public static ActivityTestSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root must be non-null on this overload. attachToRoot decides whether the inflated tree is
    // added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and handed through unchanged.
    return ViewDataBinding.<ActivityTestSpecialDetailBinding>inflateInternal(inflater, R.layout.activity_test_special_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityTestSpecialDetailBinding>inflateInternal(inflater, R.layout.activity_test_special_detail, null, false, component);
  }

  public static ActivityTestSpecialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestSpecialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class by this layout id, so the view must have been inflated from
    // activity_test_special_detail for the cast to hold.
    return (ActivityTestSpecialDetailBinding)bind(component, view, R.layout.activity_test_special_detail);
  }
}
