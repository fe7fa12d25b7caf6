/*
 * Declares the typed view fields for the activity_home_music_theory_new layout and the static ways
 * to obtain an instance. Each inflate overload ends in inflateInternal with that layout id, and
 * each bind overload wraps an already inflated view. The overloads without a component use
 * DataBindingUtil's default component. ActivityHomeMusicTheoryNewBindingImpl fills the fields
 * through the protected constructor, so callers only read them.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeMusicTheoryNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeRelativeLayout cvRootView;

  @NonNull
  public final ImageView ivBook1;

  @NonNull
  public final ImageView ivBook2;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvZxjx;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * Binding of the included title bar sub-layout, not a plain view; the bar's views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBtnMore;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Binding of the included empty-state sub-layout, likewise reached through its own fields.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views are stored as
   * given, so the subclass must pass them in this parameter order; the three TextViews share a
   * type and would compile in any order.
   */
  protected ActivityHomeMusicTheoryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeRelativeLayout cvRootView, ImageView ivBook1, ImageView ivBook2,
      RecyclerView rlvContent, RecyclerView rlvZxjx, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, TextView tvBtnMore, TextView tvOptionName, TextView tvTitle,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootView = cvRootView;
    this.ivBook1 = ivBook1;
    this.ivBook2 = ivBook2;
    this.rlvContent = rlvContent;
    this.rlvZxjx = rlvZxjx;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvBtnMore = tvBtnMore;
    this.tvOptionName = tvOptionName;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeMusicTheoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params and
    // the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMusicTheoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMusicTheoryNewBinding>inflateInternal(inflater, R.layout.activity_home_music_theory_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMusicTheoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMusicTheoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no layout params from a container.
    return ViewDataBinding.<ActivityHomeMusicTheoryNewBinding>inflateInternal(inflater, R.layout.activity_home_music_theory_new, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_home_music_theory_new.
   */
  public static ActivityHomeMusicTheoryNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMusicTheoryNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets DataBindingUtil's mapper choose the matching binding class for the view.
    return (ActivityHomeMusicTheoryNewBinding)bind(component, view, R.layout.activity_home_music_theory_new);
  }
}
