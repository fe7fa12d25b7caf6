/*
 * Declares typed handles for the video-selection layout and the static ways to get them, either by
 * inflating a new tree from act_select_video or by binding a tree that is already inflated. Each
 * overload without a component fills in DataBindingUtil's default component and forwards to its
 * deprecated counterpart, which does the work. ActSelectVideoBindingImpl supplies the views
 * through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActSelectVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTrimVideo;

  @NonNull
  public final RecyclerView rvVideoSelectList;

  @NonNull
  public final ShapeTextView stvNext;

  /**
   * titleBar and viewEmpty are nested bindings for included layouts, not views; their own views
   * are reached through them.
   */
  @NonNull
  public final ViewTitlebarTranspBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount is the number of child fields the subclass tracks for changes;
   * ActSelectVideoBindingImpl passes 2.
   */
  protected ActSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTrimVideo, RecyclerView rvVideoSelectList, ShapeTextView stvNext,
      ViewTitlebarTranspBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTrimVideo = llTrimVideo;
    this.rvVideoSelectList = rvVideoSelectList;
    this.stvNext = stvNext;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSelectVideoBinding>inflateInternal(inflater, R.layout.act_select_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned tree to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSelectVideoBinding>inflateInternal(inflater, R.layout.act_select_video, null, false, component);
  }

  public static ActSelectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the act_select_video layout id and casts the result to this
    // type.
    return (ActSelectVideoBinding)bind(component, view, R.layout.act_select_video);
  }
}
