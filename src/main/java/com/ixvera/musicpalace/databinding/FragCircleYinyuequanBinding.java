/*
 * Gives static entry points that either inflate frag_circle_yinyuequan and bind it, or bind a view
 * already inflated from that layout. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, called with this layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only forwards its local field count to
 * ViewDataBinding.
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
 * Binds R.layout.frag_circle_yinyuequan. Callers use only its root view.
 */
public abstract class FragCircleYinyuequanBinding extends ViewDataBinding {
  protected FragCircleYinyuequanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragCircleYinyuequanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true, the new tree is added to root. When it
    // is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCircleYinyuequanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast type comes from the type argument. The concrete binding created for this layout id
    // is returned.
    return ViewDataBinding.<FragCircleYinyuequanBinding>inflateInternal(inflater, R.layout.frag_circle_yinyuequan, root, attachToRoot, component);
  }

  @NonNull
  public static FragCircleYinyuequanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCircleYinyuequanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragCircleYinyuequanBinding>inflateInternal(inflater, R.layout.frag_circle_yinyuequan, null, false, component);
  }

  public static FragCircleYinyuequanBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCircleYinyuequanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for the view under this layout id.
    return (FragCircleYinyuequanBinding)bind(component, view, R.layout.frag_circle_yinyuequan);
  }
}
