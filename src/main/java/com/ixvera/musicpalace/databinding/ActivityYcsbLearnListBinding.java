/*
 * Holds typed handles for the activity_ycsb_learn_list layout: two tab rows, each with a label and
 * an indicator view, a ViewPager, and the included title bar binding. The protected constructor
 * stores each handle once. The static inflate and bind overloads all end in inflateInternal or the
 * superclass bind with R.layout.activity_ycsb_learn_list, returning an
 * ActivityYcsbLearnListBindingImpl underneath.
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
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityYcsbLearnListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHsyc;

  @NonNull
  public final LinearLayout llXlyc;

  /**
   * This field holds a nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final ViewTitlebarTranspBinding titleBar;

  @NonNull
  public final ShapeTextView tvHsyc;

  @NonNull
  public final ShapeTextView tvXyyc;

  /**
   * This is a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHsyc;

  @NonNull
  public final View viewXyyc;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Each argument is stored unchanged. _localFieldCount is passed to the superclass; the
   * implementation uses 1, for titleBar.
   */
  protected ActivityYcsbLearnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHsyc, LinearLayout llXlyc, ViewTitlebarTranspBinding titleBar,
      ShapeTextView tvHsyc, ShapeTextView tvXyyc, View viewHsyc, View viewXyyc, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHsyc = llHsyc;
    this.llXlyc = llXlyc;
    this.titleBar = titleBar;
    this.tvHsyc = tvHsyc;
    this.tvXyyc = tvXyyc;
    this.viewHsyc = viewHsyc;
    this.viewXyyc = viewXyyc;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityYcsbLearnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYcsbLearnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The layout id fixes which views the returned binding holds.
    return ViewDataBinding.<ActivityYcsbLearnListBinding>inflateInternal(inflater, R.layout.activity_ycsb_learn_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYcsbLearnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYcsbLearnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above with no parent and no attaching.
    return ViewDataBinding.<ActivityYcsbLearnListBinding>inflateInternal(inflater, R.layout.activity_ycsb_learn_list, null, false, component);
  }

  public static ActivityYcsbLearnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYcsbLearnListBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view under this layout id and casts it to this type.
    return (ActivityYcsbLearnListBinding)bind(component, view, R.layout.activity_ycsb_learn_list);
  }
}
