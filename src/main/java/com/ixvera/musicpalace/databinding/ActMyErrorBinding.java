/*
 * Holds typed, final references to the act_my_error layout: an image, a text view, and the
 * included title bar as its own binding. Every inflate and bind overload hands the act_my_error
 * resource to ViewDataBinding, which returns the concrete binding, and the component-less forms
 * supply DataBindingUtil's default component.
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

import com.ixvera.musicpalace.R;

public abstract class ActMyErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  @NonNull
  public final TextView tvText;

  /**
   * Subclasses pass the views already located, and the base class receives the observed-field
   * count.
   */
  protected ActMyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ViewTitlebarWriteBinding titleBar, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.titleBar = titleBar;
    this.tvText = tvText;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static ActMyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_my_error and returns it already bound, so the three fields are usable at once.
    return ViewDataBinding.<ActMyErrorBinding>inflateInternal(inflater, R.layout.act_my_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMyErrorBinding>inflateInternal(inflater, R.layout.act_my_error, null, false, component);
  }

  /**
   * For a view already inflated from act_my_error. A different layout fails the cast below.
   */
  public static ActMyErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id selects the binding class, and the result is narrowed to this type.
    return (ActMyErrorBinding)bind(component, view, R.layout.act_my_error);
  }
}
