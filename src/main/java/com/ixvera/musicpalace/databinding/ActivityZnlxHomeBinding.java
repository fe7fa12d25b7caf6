/*
 * Declares the typed view holder for activity_znlx_home. It exposes six ShapeTextView fields, a
 * learn and a practice control for each of Jdyg, Ycsb and Shxsb, plus titleBar, the
 * ViewTitlebarTransp1Binding of an included layout. The inflate overloads build a new tree from
 * R.layout.activity_znlx_home, and the bind overloads wrap an existing one. Overloads without a
 * component forward DataBindingUtil's default component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityZnlxHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvJdygLearn;

  @NonNull
  public final ShapeTextView stvJdygPractice;

  @NonNull
  public final ShapeTextView stvShxsbLearn;

  @NonNull
  public final ShapeTextView stvShxsbPractice;

  @NonNull
  public final ShapeTextView stvYcsbLearn;

  @NonNull
  public final ShapeTextView stvYcsbPractice;

  /**
   * A binding object rather than a view; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final ViewTitlebarTransp1Binding titleBar;

  /**
   * Subclasses pass views already found in the tree; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected ActivityZnlxHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView stvJdygLearn, ShapeTextView stvJdygPractice, ShapeTextView stvShxsbLearn,
      ShapeTextView stvShxsbPractice, ShapeTextView stvYcsbLearn, ShapeTextView stvYcsbPractice,
      ViewTitlebarTransp1Binding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvJdygLearn = stvJdygLearn;
    this.stvJdygPractice = stvJdygPractice;
    this.stvShxsbLearn = stvShxsbLearn;
    this.stvShxsbPractice = stvShxsbPractice;
    this.stvYcsbLearn = stvYcsbLearn;
    this.stvYcsbPractice = stvYcsbPractice;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityZnlxHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZnlxHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityZnlxHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_znlx_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZnlxHomeBinding inflate(LayoutInflater inflater) {
    // No parent is used, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZnlxHomeBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityZnlxHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_znlx_home, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_znlx_home.
   */
  public static ActivityZnlxHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZnlxHomeBinding bind(@NonNull View view, Object component) {
    return (ActivityZnlxHomeBinding)bind(component, view, R.layout.activity_znlx_home);
  }
}
