/*
 * Declares the typed fields for the activity_home_other_sing layout: two ImageViews, a seek bar,
 * three TextViews and the included title bar's binding, along with the inflate and bind factories.
 * Each inflate overload goes through inflateInternal with that layout id, and bind wraps a view
 * inflated from it. The versions without a component use DataBindingUtil's default one, and
 * ActivityHomeOtherSingBindingImpl fills the fields through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityHomeOtherSingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final ImageView ivBtnPlay2;

  @NonNull
  public final AppCompatSeekBar seekBarPlayProgress;

  /**
   * Binding of the included title bar rather than a view; the bar's views are reached through its
   * own fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view as given, so the subclass must pass them in this parameter order; the three
   * TextViews share a type and would compile in any order.
   */
  protected ActivityHomeOtherSingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBtnPlay, ImageView ivBtnPlay2,
      AppCompatSeekBar seekBarPlayProgress, ViewTitlebarBinding titleBar, TextView tvTime,
      TextView tvTimeTotal, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnPlay = ivBtnPlay;
    this.ivBtnPlay2 = ivBtnPlay2;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityHomeOtherSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeOtherSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeOtherSingBinding>inflateInternal(inflater, R.layout.activity_home_other_sing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeOtherSingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeOtherSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<ActivityHomeOtherSingBinding>inflateInternal(inflater, R.layout.activity_home_other_sing, null, false, component);
  }

  public static ActivityHomeOtherSingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeOtherSingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil's mapper choose the matching binding class for the view.
    return (ActivityHomeOtherSingBinding)bind(component, view, R.layout.activity_home_other_sing);
  }
}
