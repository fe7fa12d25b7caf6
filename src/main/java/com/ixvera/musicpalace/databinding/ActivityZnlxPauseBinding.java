/*
 * Declares the typed view holder for activity_znlx_pause, exposing its two ShapeTextView controls,
 * stvClose and stvStart. The inflate overloads build a new tree from R.layout.activity_znlx_pause,
 * and the bind overloads wrap an existing one. When no component is given, each overload forwards
 * DataBindingUtil's default component.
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

public abstract class ActivityZnlxPauseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvClose;

  @NonNull
  public final ShapeTextView stvStart;

  /**
   * Subclasses pass the two views already found in the tree; note that stvClose comes first.
   */
  protected ActivityZnlxPauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView stvClose, ShapeTextView stvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvClose = stvClose;
    this.stvStart = stvStart;
  }

  @NonNull
  public static ActivityZnlxPauseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZnlxPauseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityZnlxPauseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_znlx_pause, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZnlxPauseBinding inflate(LayoutInflater inflater) {
    // No parent is used, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZnlxPauseBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityZnlxPauseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_znlx_pause, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_znlx_pause.
   */
  public static ActivityZnlxPauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZnlxPauseBinding bind(@NonNull View view, Object component) {
    return (ActivityZnlxPauseBinding)bind(component, view, R.layout.activity_znlx_pause);
  }
}
