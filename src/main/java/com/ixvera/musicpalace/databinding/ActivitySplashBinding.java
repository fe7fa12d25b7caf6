/*
 * Abstract binding type for the splash layout: it holds the included pop_worn binding as popWorn
 * and offers static factories that either inflate the layout or attach to a view already inflated
 * from it. Factories that take no component fill in DataBindingUtil's default component and pass
 * on to the deprecated overloads, which call into ViewDataBinding with R.layout.activity_splash to
 * build the concrete binding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_splash: the included popWorn (pop_worn), all non-null.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * A binding, not a view: the included layout's own views are reached through it.
   */
  @NonNull
  public final PopWornBinding popWorn;

  /**
   * Stores popWorn as built by the subclass; the splash subclass passes 1 as _localFieldCount, the
   * one slot popWorn is observed in.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PopWornBinding popWorn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popWorn = popWorn;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the cast inside inflateInternal
    // expects this layout to yield an ActivitySplashBinding.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Binds to a view that must come from R.layout.activity_splash.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for view and casts it to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
