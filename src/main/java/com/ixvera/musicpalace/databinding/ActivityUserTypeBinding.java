/*
 * Exposes typed references to the views of the activity_user_type layout and the child binding of
 * its included title bar. The static inflate overloads create a new tree, and bind attaches to one
 * that already exists. In both cases ViewDataBinding supplies a concrete subclass, which fills the
 * final fields once through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_user_type: 9 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityUserTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginConfirm;

  @NonNull
  public final ImageView ivJiazhang;

  @NonNull
  public final ImageView ivLaoshi;

  @NonNull
  public final ImageView ivXuesheng;

  @NonNull
  public final LinearLayout llytSelectCity;

  @NonNull
  public final LinearLayout llytSelectJiaoshi;

  @NonNull
  public final LinearLayout llytSelectJiazhang;

  @NonNull
  public final LinearLayout llytSelectXuesheng;

  /**
   * Unlike the other fields, this is a nested binding, so the title bar's views are reached
   * through it rather than directly.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Subclasses pass in views they have already looked up and cast. _localFieldCount tells
   * ViewDataBinding how many observed local fields to track.
   */
  protected ActivityUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginConfirm, ImageView ivJiazhang, ImageView ivLaoshi, ImageView ivXuesheng,
      LinearLayout llytSelectCity, LinearLayout llytSelectJiaoshi, LinearLayout llytSelectJiazhang,
      LinearLayout llytSelectXuesheng, ViewTitlebarBinding titleBar, TextView tvSelectCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginConfirm = btnLoginConfirm;
    this.ivJiazhang = ivJiazhang;
    this.ivLaoshi = ivLaoshi;
    this.ivXuesheng = ivXuesheng;
    this.llytSelectCity = llytSelectCity;
    this.llytSelectJiaoshi = llytSelectJiaoshi;
    this.llytSelectJiazhang = llytSelectJiazhang;
    this.llytSelectXuesheng = llytSelectXuesheng;
    this.titleBar = titleBar;
    this.tvSelectCity = tvSelectCity;
  }

  @NonNull
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default DataBindingComponent, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityUserTypeBinding>inflateInternal(inflater, R.layout.activity_user_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityUserTypeBinding>inflateInternal(inflater, R.layout.activity_user_type, null, false, component);
  }

  public static ActivityUserTypeBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from activity_user_type. A view from another layout resolves to
    // another binding type, and the cast throws.
    return (ActivityUserTypeBinding)bind(component, view, R.layout.activity_user_type);
  }
}
