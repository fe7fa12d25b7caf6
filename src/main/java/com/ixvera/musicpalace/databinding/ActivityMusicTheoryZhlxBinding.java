/*
 * Exposes the views of the music theory zhlx layout as final fields and provides static inflate
 * and bind factories. The fields are three LinearLayouts, a ViewPager and the included title bar
 * binding. The factories without a component pass DataBindingUtil's default component to the
 * deprecated overloads, and those overloads hand R.layout.activity_music_theory_zhlx to
 * ViewDataBinding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_music_theory_zhlx: 4 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityMusicTheoryZhlxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llytTabJianpu;

  @NonNull
  public final LinearLayout llytTabView;

  @NonNull
  public final LinearLayout llytTabWuxianpu;

  /**
   * The included title bar is held as a binding object, and its inner views are reached through
   * it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments follow alphabetical field order. The three LinearLayouts share a type, so swapping
   * two of them would still compile but would store the wrong view.
   */
  protected ActivityMusicTheoryZhlxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llytTabJianpu, LinearLayout llytTabView,
      LinearLayout llytTabWuxianpu, ViewTitlebarBinding titleBar, ViewPager viewpager) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llytTabJianpu = llytTabJianpu;
    this.llytTabView = llytTabView;
    this.llytTabWuxianpu = llytTabWuxianpu;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityMusicTheoryZhlxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is false, root only
   * provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicTheoryZhlxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicTheoryZhlxBinding>inflateInternal(inflater, R.layout.activity_music_theory_zhlx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicTheoryZhlxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view has no container layout
   * parameters until it is added.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicTheoryZhlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicTheoryZhlxBinding>inflateInternal(inflater, R.layout.activity_music_theory_zhlx, null, false, component);
  }

  public static ActivityMusicTheoryZhlxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.activity_music_theory_zhlx, because the lookup uses that
   * layout id and the result is cast to this type.
   */
  @Deprecated
  public static ActivityMusicTheoryZhlxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicTheoryZhlxBinding)bind(component, view, R.layout.activity_music_theory_zhlx);
  }
}
