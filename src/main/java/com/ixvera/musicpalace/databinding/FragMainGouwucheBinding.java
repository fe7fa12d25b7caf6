/*
 * Holds the typed handles for the frag_main_gouwuche layout, which are two tab TextViews, a
 * ViewPager and the included status bar binding. It also holds the static entry points that create
 * or attach them. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload inflates
 * R.layout.frag_main_gouwuche through inflateInternal. bind does the same for a view that already
 * exists.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.frag_main_gouwuche: 3 views with ids and the included viewCustomStatusBar
 * (view_custom_status_bar), all non-null.
 */
public abstract class FragMainGouwucheBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabHistory;

  @NonNull
  public final TextView tvTabYigou;

  @NonNull
  public final ViewCustomStatusBarBinding viewCustomStatusBar;

  @NonNull
  public final ViewPager vpYigou;

  /**
   * _localFieldCount tells the base class how many observed children the subclass will register.
   * All four handles are final, so they must be supplied here.
   */
  protected FragMainGouwucheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabHistory, TextView tvTabYigou, ViewCustomStatusBarBinding viewCustomStatusBar,
      ViewPager vpYigou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabHistory = tvTabHistory;
    this.tvTabYigou = tvTabYigou;
    this.viewCustomStatusBar = viewCustomStatusBar;
    this.vpYigou = vpYigou;
  }

  @NonNull
  public static FragMainGouwucheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMainGouwucheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. With attachToRoot true, the inflated view is also added to
    // root.
    return ViewDataBinding.<FragMainGouwucheBinding>inflateInternal(inflater, R.layout.frag_main_gouwuche, root, attachToRoot, component);
  }

  @NonNull
  public static FragMainGouwucheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMainGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<FragMainGouwucheBinding>inflateInternal(inflater, R.layout.frag_main_gouwuche, null, false, component);
  }

  public static FragMainGouwucheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMainGouwucheBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frag_main_gouwuche layout. The result of the general bind is cast
    // to this type.
    return (FragMainGouwucheBinding)bind(component, view, R.layout.frag_main_gouwuche);
  }
}
