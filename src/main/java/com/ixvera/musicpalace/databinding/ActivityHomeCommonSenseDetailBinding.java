/*
 * Declares typed fields for the activity_home_common_sense_detail layout: a
 * StandardGSYVideoPlayer, a RecyclerView, a WebView and the included title bar. It also provides
 * the static factories that inflate the layout or wrap an existing view. The concrete subclass
 * supplies the four references through the protected constructor. Each factory delegates to a
 * ViewDataBinding library call keyed by R.layout.activity_home_common_sense_detail.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds R.layout.activity_home_common_sense_detail: 3 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityHomeCommonSenseDetailBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final WebView webViewIntroduction;

  /**
   * The Impl passes 1 as _localFieldCount, since titleBar is the only observed child binding. The
   * fields are final and set only here.
   */
  protected ActivityHomeCommonSenseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StandardGSYVideoPlayer gsyVideoPlayer, RecyclerView rlvList,
      ViewTitlebarBinding titleBar, WebView webViewIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.rlvList = rlvList;
    this.titleBar = titleBar;
    this.webViewIntroduction = webViewIntroduction;
  }

  @NonNull
  public static ActivityHomeCommonSenseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default binding component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCommonSenseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to it.
    return ViewDataBinding.<ActivityHomeCommonSenseDetailBinding>inflateInternal(inflater, R.layout.activity_home_common_sense_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCommonSenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCommonSenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout params.
    return ViewDataBinding.<ActivityHomeCommonSenseDetailBinding>inflateInternal(inflater, R.layout.activity_home_common_sense_detail, null, false, component);
  }

  public static ActivityHomeCommonSenseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCommonSenseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be this layout's root. The library result is cast to this type.
    return (ActivityHomeCommonSenseDetailBinding)bind(component, view, R.layout.activity_home_common_sense_detail);
  }
}
