/*
 * Exposes the "more" screen's tab strip, its pager and the included title bar binding, with
 * factories tied to the activity_home_more layout. Every inflate overload reaches inflateInternal,
 * using DataBindingUtil's default component where none is given. bind wraps a view already
 * inflated from that layout. The constructor only stores the three views a subclass hands it.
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

import com.ixvera.musicpalace.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stlTabLayout;

  /**
   * This is an included layout's binding; its views are reached through its own fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewPager vpHomeMore;

  /**
   * Stores the three views as given; a subclass supplies them from its mapped array.
   */
  protected ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlTabLayout, ViewTitlebarBinding titleBar, ViewPager vpHomeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTabLayout = stlTabLayout;
    this.titleBar = titleBar;
    this.vpHomeMore = vpHomeMore;
  }

  @NonNull
  public static ActivityHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMoreBinding>inflateInternal(inflater, R.layout.activity_home_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root.
    return ViewDataBinding.<ActivityHomeMoreBinding>inflateInternal(inflater, R.layout.activity_home_more, null, false, component);
  }

  public static ActivityHomeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_home_more.
    return (ActivityHomeMoreBinding)bind(component, view, R.layout.activity_home_more);
  }
}
