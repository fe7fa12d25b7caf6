/*
 * Gives callers a binding for R.layout.mall1_adapter_evaluate_detail_img, either by inflating that
 * layout or by attaching to an inflated copy of it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which alone pass
 * the layout id to ViewDataBinding.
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
 * Binds R.layout.mall1_adapter_evaluate_detail_img. Callers use only its root view.
 */
public abstract class Mall1AdapterEvaluateDetailImgBinding extends ViewDataBinding {
  /**
   * The class has no view fields, so subclasses supply only the component, the root and the
   * observed-field count.
   */
  protected Mall1AdapterEvaluateDetailImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Mall1AdapterEvaluateDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mall1AdapterEvaluateDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent gives layout params but does not receive the view.
    return ViewDataBinding.<Mall1AdapterEvaluateDetailImgBinding>inflateInternal(inflater, R.layout.mall1_adapter_evaluate_detail_img, root, attachToRoot, component);
  }

  @NonNull
  public static Mall1AdapterEvaluateDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mall1AdapterEvaluateDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root has no layout params until the caller adds it to a container.
    return ViewDataBinding.<Mall1AdapterEvaluateDetailImgBinding>inflateInternal(inflater, R.layout.mall1_adapter_evaluate_detail_img, null, false, component);
  }

  public static Mall1AdapterEvaluateDetailImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Mall1AdapterEvaluateDetailImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mall1_adapter_evaluate_detail_img, because the
    // lookup uses this layout id.
    return (Mall1AdapterEvaluateDetailImgBinding)bind(component, view, R.layout.mall1_adapter_evaluate_detail_img);
  }
}
