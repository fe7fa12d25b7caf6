/*
 * Holds typed references to the activity_want_to_sing layout: a SlidingTabLayout, a ViewPager and
 * the included title bar binding. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated versions, so
 * each route ends at the same layout id.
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

public abstract class ActivityWantToSingBinding extends ViewDataBinding {

  @NonNull
  public final SlidingTabLayout stlTabLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewPager vpMusicLibrary;

  /**
   * Stores the views a subclass has found; _localFieldCount goes to the base class as the number
   * of observed fields.
   */
  protected ActivityWantToSingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlTabLayout, ViewTitlebarBinding titleBar, ViewPager vpMusicLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTabLayout = stlTabLayout;
    this.titleBar = titleBar;
    this.vpMusicLibrary = vpMusicLibrary;
  }

  @NonNull
  public static ActivityWantToSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWantToSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityWantToSingBinding>inflateInternal(inflater, R.layout.activity_want_to_sing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWantToSingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWantToSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned view stands alone without parent layout
    // parameters.
    return ViewDataBinding.<ActivityWantToSingBinding>inflateInternal(inflater, R.layout.activity_want_to_sing, null, false, component);
  }

  public static ActivityWantToSingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWantToSingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_want_to_sing, the layout id given
    // to the base lookup.
    return (ActivityWantToSingBinding)bind(component, view, R.layout.activity_want_to_sing);
  }
}
