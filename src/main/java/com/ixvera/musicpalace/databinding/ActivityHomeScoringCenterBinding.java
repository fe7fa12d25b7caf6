/*
 * Declares the typed handles for the scoring-center layout and the static ways to obtain them.
 * Every inflate path ends in inflateInternal with activity_home_scoring_center, while bind wraps a
 * view that is already inflated. A subclass sets each final field once through the protected
 * constructor after it maps the views.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeScoringCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUploadVideo;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * This is a binding for the included no-data layout rather than a view, and its getRoot returns
   * the view.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * This is the binding for the included title bar layout, which is likewise not a view itself.
   */
  @NonNull
  public final ViewTitlebarBinding viewTitleBar;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks, and the
   * subclass must pass the handles in this parameter order.
   */
  protected ActivityHomeScoringCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUploadVideo, RecyclerView rlvList,
      SmartRefreshLayout stfLayout, ViewNoDataBinding viewEmpty, ViewTitlebarBinding viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadVideo = btnUploadVideo;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.viewEmpty = viewEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityHomeScoringCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeScoringCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component is handed to the binding so that custom binding adapters can be
    // resolved.
    return ViewDataBinding.<ActivityHomeScoringCenterBinding>inflateInternal(inflater, R.layout.activity_home_scoring_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeScoringCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeScoringCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the root comes back unattached.
    return ViewDataBinding.<ActivityHomeScoringCenterBinding>inflateInternal(inflater, R.layout.activity_home_scoring_center, null, false, component);
  }

  public static ActivityHomeScoringCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeScoringCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of activity_home_scoring_center.
    return (ActivityHomeScoringCenterBinding)bind(component, view, R.layout.activity_home_scoring_center);
  }
}
