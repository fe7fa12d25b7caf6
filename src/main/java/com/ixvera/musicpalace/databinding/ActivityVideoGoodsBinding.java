/*
 * Declares the single typed view of the activity_video_goods layout and the static inflate and
 * bind entry points. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.activity_video_goods. Each bind resolves to the base bind with the same layout id,
 * using the default component when none is given.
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
import com.ixvera.musicpalace.widget.VerticalViewPager;

/**
 * Binds R.layout.activity_video_goods: 1 view with ids, all non-null.
 */
public abstract class ActivityVideoGoodsBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes.
   */
  @NonNull
  public final VerticalViewPager vpVideo;

  protected ActivityVideoGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalViewPager vpVideo) {
    // The shown subclass passes 0 here, because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.vpVideo = vpVideo;
  }

  @NonNull
  public static ActivityVideoGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoGoodsBinding>inflateInternal(inflater, R.layout.activity_video_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoGoodsBinding>inflateInternal(inflater, R.layout.activity_video_goods, null, false, component);
  }

  public static ActivityVideoGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result. The view should be the root of an activity_video_goods
    // layout.
    return (ActivityVideoGoodsBinding)bind(component, view, R.layout.activity_video_goods);
  }
}
