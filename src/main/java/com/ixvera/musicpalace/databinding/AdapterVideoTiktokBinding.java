/*
 * Typed inflate and bind entry points for R.layout.adapter_video_tiktok. The inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Overloads that omit a component use DataBindingUtil.getDefaultComponent().
 * No views are exposed as fields, so getRoot() is the only handle on the layout.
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
 * Binds R.layout.adapter_video_tiktok. Callers use only its root view.
 */
public abstract class AdapterVideoTiktokBinding extends ViewDataBinding {
  /**
   * Protected, for subclass use only. It forwards the component, the root and the observable-field
   * count to ViewDataBinding.
   */
  protected AdapterVideoTiktokBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterVideoTiktokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideoTiktokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation uses root and attachToRoot as passed. If attachToRoot is false, adding the view to
    // a parent is left to the caller.
    return ViewDataBinding.<AdapterVideoTiktokBinding>inflateInternal(inflater, R.layout.adapter_video_tiktok, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideoTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideoTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<AdapterVideoTiktokBinding>inflateInternal(inflater, R.layout.adapter_video_tiktok, null, false, component);
  }

  public static AdapterVideoTiktokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoTiktokBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_video_tiktok.
    return (AdapterVideoTiktokBinding)bind(component, view, R.layout.adapter_video_tiktok);
  }
}
