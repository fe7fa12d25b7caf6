/*
 * Holds direct references to the views of the title bar layout, so callers use them without
 * looking them up by id. Callers get an instance from an inflate overload, which creates the
 * layout, or from bind, which wraps a view already inflated from it. Each short overload passes
 * DataBindingUtil's default binding component to its deprecated counterpart, and that counterpart
 * does the work through ViewDataBinding.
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

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.view_titlebar: 10 views with ids, all non-null.
 */
public abstract class ViewTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llytTitle;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final RelativeLayout rlytTitleBar;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is protected and the class is abstract, so only a subclass builds one. It
   * hands over the root and each view, and each is stored once in a final field.
   */
  protected ViewTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, ImageView ivRightIcon, LinearLayout llytTitle,
      TextView rightTitle, RelativeLayout rlRight, RelativeLayout rlytBack,
      RelativeLayout rlytTitleBar, StatusBarView sbv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRightIcon = ivRightIcon;
    this.llytTitle = llytTitle;
    this.rightTitle = rightTitle;
    this.rlRight = rlRight;
    this.rlytBack = rlytBack;
    this.rlytTitleBar = rlytTitleBar;
    this.sbv = sbv;
    this.tvTitle = tvTitle;
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout params. When
   * attachToRoot is true, the inflated root is also added to it.
   */
  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as this type
    // without a cast.
    return ViewDataBinding.<ViewTitlebarBinding>inflateInternal(inflater, R.layout.view_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached and without parent layout params. The caller
    // adds binding.getRoot() itself.
    return ViewDataBinding.<ViewTitlebarBinding>inflateInternal(inflater, R.layout.view_titlebar, null, false, component);
  }

  public static ViewTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the cast. view is expected to be
    // the root of a view_titlebar layout.
    return (ViewTitlebarBinding)bind(component, view, R.layout.view_titlebar);
  }
}
