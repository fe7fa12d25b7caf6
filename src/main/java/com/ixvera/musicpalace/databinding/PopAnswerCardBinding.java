/*
 * Declares the binding type for the answer-card popup layout, which names no child views and
 * offers only inflate and bind factories. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated overloads, which resolve
 * R.layout.pop_answer_card.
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
 * Binds R.layout.pop_answer_card. Callers use only its root view.
 */
public abstract class PopAnswerCardBinding extends ViewDataBinding {
  protected PopAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with data binding and returns its binding as this type.
    return ViewDataBinding.<PopAnswerCardBinding>inflateInternal(inflater, R.layout.pop_answer_card, root, attachToRoot, component);
  }

  @NonNull
  public static PopAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopAnswerCardBinding>inflateInternal(inflater, R.layout.pop_answer_card, null, false, component);
  }

  public static PopAnswerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAnswerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout rather than inflating a new one.
    return (PopAnswerCardBinding)bind(component, view, R.layout.pop_answer_card);
  }
}
