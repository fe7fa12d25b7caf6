/*
 * Exposes the two views with ids in R.layout.frag_circle_message, a SlidingTabLayout and a
 * ViewPager, as public final fields set once in the constructor. As in the other layout bindings,
 * each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind with this layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.frag_circle_message: 2 views with ids, all non-null.
 */
public abstract class FragCircleMessageBinding extends ViewDataBinding {
  /**
   * Marked non-null, so it holds a view from the inflated layout, not a placeholder.
   */
  @NonNull
  public final SlidingTabLayout stlTabLayout;

  @NonNull
  public final ViewPager vpMusicLibrary;

  /**
   * The fields are assigned in parameter order. Because SlidingTabLayout and ViewPager are
   * distinct types, a subclass passing them in the wrong order would fail to compile rather than
   * mix up the two views.
   */
  protected FragCircleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlTabLayout, ViewPager vpMusicLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTabLayout = stlTabLayout;
    this.vpMusicLibrary = vpMusicLibrary;
  }

  @NonNull
  public static FragCircleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCircleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation gets root and attachToRoot unchanged. Both fields refer to views in the newly
    // inflated tree.
    return ViewDataBinding.<FragCircleMessageBinding>inflateInternal(inflater, R.layout.frag_circle_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragCircleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCircleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, and placing it in a container is left to the caller.
    return ViewDataBinding.<FragCircleMessageBinding>inflateInternal(inflater, R.layout.frag_circle_message, null, false, component);
  }

  public static FragCircleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCircleMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from frag_circle_message.
    return (FragCircleMessageBinding)bind(component, view, R.layout.frag_circle_message);
  }
}
