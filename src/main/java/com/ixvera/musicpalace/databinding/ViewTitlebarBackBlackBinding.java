/*
 * Holds the three views of the view_titlebar_back_black layout, two RelativeLayouts and a
 * TextView, as final fields, with static factories to inflate that layout or bind to one that is
 * already inflated. Inflating goes through ViewDataBinding.inflateInternal and binding goes
 * through the base bind, both keyed by R.layout.view_titlebar_back_black. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Binds R.layout.view_titlebar_back_black: 3 views with ids, all non-null.
 */
public abstract class ViewTitlebarBackBlackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final RelativeLayout rlytTitleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this; the three views are stored once and the count is passed to the
   * base class.
   */
  protected ViewTitlebarBackBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlytBack, RelativeLayout rlytTitleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlytBack = rlytBack;
    this.rlytTitleBar = rlytTitleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTitlebarBackBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The usual entry point: it fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitlebarBackBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewTitlebarBackBlackBinding>inflateInternal(inflater, R.layout.view_titlebar_back_black, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitlebarBackBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitlebarBackBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the tree gets no parent layout parameters.
    return ViewDataBinding.<ViewTitlebarBackBlackBinding>inflateInternal(inflater, R.layout.view_titlebar_back_black, null, false, component);
  }

  public static ViewTitlebarBackBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitlebarBackBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the base bind returns for R.layout.view_titlebar_back_black.
    return (ViewTitlebarBackBlackBinding)bind(component, view, R.layout.view_titlebar_back_black);
  }
}
