/*
 * Declares the typed view holder for the activity_ylmnt layout. Eleven public final fields give
 * direct access to its views and to the bindings of its two included layouts, titleBar and
 * viewEmpty. The static inflate overloads build a fresh view tree from R.layout.activity_ylmnt,
 * while the bind overloads wrap a tree that already exists. Each overload without a component
 * argument forwards to the one with it, passing DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so each instance returned is a concrete subclass that the data binding library
 * picks for the layout id and that fills the fields through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityYlmntBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llBottomTk;

  @NonNull
  public final LinearLayout llCkda;

  @NonNull
  public final LinearLayout llXzsq;

  @NonNull
  public final RelativeLayout rlCtj;

  @NonNull
  public final RelativeLayout rlWdsc;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ShapeTextView stvCkda;

  /**
   * Holds the binding object of the included title bar layout rather than a plain view, so the
   * title bar's own views are reached through titleBar's fields; viewEmpty below works the same
   * way.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount tells the base class how many observable fields it must track for change
   * callbacks.
   */
  protected ActivityYlmntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llBottom, LinearLayout llBottomTk, LinearLayout llCkda, LinearLayout llXzsq,
      RelativeLayout rlCtj, RelativeLayout rlWdsc, RecyclerView rlvList,
      SmartRefreshLayout stfLayout, ShapeTextView stvCkda, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llBottomTk = llBottomTk;
    this.llCkda = llCkda;
    this.llXzsq = llXzsq;
    this.rlCtj = rlCtj;
    this.rlWdsc = rlWdsc;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.stvCkda = stvCkda;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityYlmntBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlmntBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityYlmntBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ylmnt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYlmntBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a container
    // or set it as content itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlmntBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityYlmntBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ylmnt, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_ylmnt; view must be the root of that layout.
   */
  public static ActivityYlmntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYlmntBinding bind(@NonNull View view, Object component) {
    return (ActivityYlmntBinding)bind(component, view, R.layout.activity_ylmnt);
  }
}
