/*
 * Gives typed access to R.layout.activity_h5_look_video, which exposes no fields, so callers use
 * only the root view it returns. The static inflate methods create a new view tree and bind wraps
 * an existing one. The overloads without a component argument add DataBindingUtil's default
 * component and forward to the deprecated overloads, which call inflateInternal or the base bind
 * with this layout id.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_h5_look_video. Callers use only its root view.
 */
public abstract class ActivityH5LookVideoBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass creates it. The subclass in this document passes 0 observed
   * fields.
   */
  protected ActivityH5LookVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityH5LookVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5LookVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ActivityH5LookVideoBinding>inflateInternal(inflater, R.layout.activity_h5_look_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5LookVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5LookVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityH5LookVideoBinding>inflateInternal(inflater, R.layout.activity_h5_look_video, null, false, component);
  }

  public static ActivityH5LookVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5LookVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an activity_h5_look_video layout, because the base
    // bind picks the class from the layout id.
    return (ActivityH5LookVideoBinding)bind(component, view, R.layout.activity_h5_look_video);
  }
}
