/*
 * Exposes typed references to the views of activity_home_instrumental_more. It has the same tab
 * layout, SmartRefreshLayout, RecyclerView, play ImageView, seek bar, two time TextViews and four
 * RelativeLayouts as the instrumental binding, without its two LinearLayouts and tvMore, plus the
 * included title bar and no-data bindings. The static inflate and bind methods all end in
 * ViewDataBinding calls keyed by R.layout.activity_home_instrumental_more and fall back to
 * DataBindingUtil's default component. The library builds the subclass that fills these final
 * fields.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeInstrumentalMoreBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout ctlTabLayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final AppCompatSeekBar seekBarPlayProgress;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * This is a child binding for the included title bar; its views are reached through it, not
   * directly.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Parameters follow alphabetical field order, and four RelativeLayouts and two TextViews share
   * types, so only their positions keep fields such as rlExit and rlLast apart.
   */
  protected ActivityHomeInstrumentalMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTabLayout ctlTabLayout, ImageView ivPlay,
      RelativeLayout rlBottom, RelativeLayout rlExit, RelativeLayout rlLast,
      RelativeLayout rlNext, RecyclerView rlvList, AppCompatSeekBar seekBarPlayProgress,
      SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, TextView tvTime,
      TextView tvTimeTotal, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTabLayout = ctlTabLayout;
    this.ivPlay = ivPlay;
    this.rlBottom = rlBottom;
    this.rlExit = rlExit;
    this.rlLast = rlLast;
    this.rlNext = rlNext;
    this.rlvList = rlvList;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeInstrumentalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeInstrumentalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityHomeInstrumentalMoreBinding>inflateInternal(inflater, R.layout.activity_home_instrumental_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeInstrumentalMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeInstrumentalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no parent layout parameters.
    return ViewDataBinding.<ActivityHomeInstrumentalMoreBinding>inflateInternal(inflater, R.layout.activity_home_instrumental_more, null, false, component);
  }

  public static ActivityHomeInstrumentalMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeInstrumentalMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class built for view, which must be this layout's root, and
    // the cast narrows the result.
    return (ActivityHomeInstrumentalMoreBinding)bind(component, view, R.layout.activity_home_instrumental_more);
  }
}
