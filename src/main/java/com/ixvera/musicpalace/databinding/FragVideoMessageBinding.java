/*
 * Declares the binding for frag_video_message, a layout with no id'd views, so it exposes only the
 * root through the base class along with static inflate and bind factories. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones. Those call
 * inflateInternal or the base bind with R.layout.frag_video_message.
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

public abstract class FragVideoMessageBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign; only the root, component and field count reach the base.
   */
  protected FragVideoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the inflated tree, and attachToRoot decides whether it is
    // added to root.
    return ViewDataBinding.<FragVideoMessageBinding>inflateInternal(inflater, R.layout.frag_video_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must attach the returned root view.
    return ViewDataBinding.<FragVideoMessageBinding>inflateInternal(inflater, R.layout.frag_video_message, null, false, component);
  }

  public static FragVideoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragVideoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_video_message.
    return (FragVideoMessageBinding)bind(component, view, R.layout.frag_video_message);
  }
}
