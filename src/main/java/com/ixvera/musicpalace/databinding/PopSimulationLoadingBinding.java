/*
 * Gives typed access to the pop_simulation_loading layout through three final fields: an ImageView
 * ivLoading, a LinearLayout llytPop and a VideoView videoView. The fields are filled once through
 * the protected constructor. The static inflate and bind overloads create instances by layout id,
 * filling in DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_simulation_loading: 3 views with ids, all non-null.
 */
public abstract class PopSimulationLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llytPop;

  @NonNull
  public final VideoView videoView;

  /**
   * The three views arrive already looked up and cast, and are stored as given.
   */
  protected PopSimulationLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, LinearLayout llytPop, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.llytPop = llytPop;
    this.videoView = videoView;
  }

  /**
   * Inflates pop_simulation_loading under root, attaching the result only when attachToRoot is
   * true.
   */
  @NonNull
  public static PopSimulationLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSimulationLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSimulationLoadingBinding>inflateInternal(inflater, R.layout.pop_simulation_loading, root, attachToRoot, component);
  }

  /**
   * Convenience form that inflates with no parent and without attaching.
   */
  @NonNull
  public static PopSimulationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSimulationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSimulationLoadingBinding>inflateInternal(inflater, R.layout.pop_simulation_loading, null, false, component);
  }

  public static PopSimulationLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; binds view against pop_simulation_loading and casts the library's result to
   * this type.
   */
  @Deprecated
  public static PopSimulationLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSimulationLoadingBinding)bind(component, view, R.layout.pop_simulation_loading);
  }
}
