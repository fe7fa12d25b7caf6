/*
 * Gives typed inflate and bind factories for R.layout.adapter_answer_img. Each factory passes the
 * layout id to ViewDataBinding, which returns the implementation subclass cast to this type. No
 * view fields are exposed.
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
 * Binds R.layout.adapter_answer_img. Callers use only its root view.
 */
public abstract class AdapterAnswerImgBinding extends ViewDataBinding {
  /**
   * Has no fields to set and only forwards its arguments to ViewDataBinding.
   */
  protected AdapterAnswerImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterAnswerImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload together with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAnswerImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent whose layout params are used; attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<AdapterAnswerImgBinding>inflateInternal(inflater, R.layout.adapter_answer_img, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAnswerImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAnswerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root's layout_ attributes have no effect until the caller
    // adds the view to a container.
    return ViewDataBinding.<AdapterAnswerImgBinding>inflateInternal(inflater, R.layout.adapter_answer_img, null, false, component);
  }

  public static AdapterAnswerImgBinding bind(@NonNull View view) {
    // Expects the root view of an inflated adapter_answer_img.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAnswerImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAnswerImgBinding)bind(component, view, R.layout.adapter_answer_img);
  }
}
