/*
 * Keeps final, typed references to the views of R.layout.activity_jdyg_learn_prepare, plus the
 * static factories that inflate or bind that layout. Among the views are a WaveformView from the
 * app's widget package and a nested binding for the included title bar. ViewDataBinding creates
 * the concrete subclass, which sets each field once through the protected constructor. The shorter
 * inflate and bind forms only add DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.WaveformView;

/**
 * Binds R.layout.activity_jdyg_learn_prepare: 5 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityJdygLearnPrepareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLearnComplete;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Typed as a plain LinearLayout, so only its standard API is available through this field.
   */
  @NonNull
  public final LinearLayout sllSwitch;

  /**
   * Nested binding for the included view_titlebar layout, not a View.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBzy;

  /**
   * Typed as the app's own WaveformView, so its methods can be called without a cast.
   */
  @NonNull
  public final WaveformView waveformView;

  /**
   * Sets each field once; the subclass must pass the views in this parameter order.
   */
  protected ActivityJdygLearnPrepareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLearnComplete, ImageView ivOpen, LinearLayout sllSwitch,
      ViewTitlebarBinding titleBar, TextView tvBzy, WaveformView waveformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLearnComplete = ivLearnComplete;
    this.ivOpen = ivOpen;
    this.sllSwitch = sllSwitch;
    this.titleBar = titleBar;
    this.tvBzy = tvBzy;
    this.waveformView = waveformView;
  }

  @NonNull
  public static ActivityJdygLearnPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJdygLearnPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_jdyg_learn_prepare and returns the matching binding.
    return ViewDataBinding.<ActivityJdygLearnPrepareBinding>inflateInternal(inflater, R.layout.activity_jdyg_learn_prepare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJdygLearnPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJdygLearnPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the root is returned unattached for the caller to place.
    return ViewDataBinding.<ActivityJdygLearnPrepareBinding>inflateInternal(inflater, R.layout.activity_jdyg_learn_prepare, null, false, component);
  }

  public static ActivityJdygLearnPrepareBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJdygLearnPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on view; view must come from activity_jdyg_learn_prepare.
    return (ActivityJdygLearnPrepareBinding)bind(component, view, R.layout.activity_jdyg_learn_prepare);
  }
}
