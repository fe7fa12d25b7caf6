/*
 * Offers the tv_content, tv_submit and tv_title TextViews of pop_kefu_wx as final fields, plus
 * static factories to inflate the layout or bind an inflated view. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which hand R.layout.pop_kefu_wx to ViewDataBinding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_kefu_wx: 3 views with ids, all non-null.
 */
public abstract class PopKefuWxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  protected PopKefuWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvSubmit, TextView tvTitle) {
    // The concrete subclass passes 0 local fields, because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopKefuWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopKefuWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<PopKefuWxBinding>inflateInternal(inflater, R.layout.pop_kefu_wx, root, attachToRoot, component);
  }

  @NonNull
  public static PopKefuWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopKefuWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned root view has no parent yet.
    return ViewDataBinding.<PopKefuWxBinding>inflateInternal(inflater, R.layout.pop_kefu_wx, null, false, component);
  }

  public static PopKefuWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopKefuWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding returns its general binding type for a layout id.
    return (PopKefuWxBinding)bind(component, view, R.layout.pop_kefu_wx);
  }
}
