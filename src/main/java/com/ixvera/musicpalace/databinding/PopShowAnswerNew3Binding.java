/*
 * Binding type for the pop_show_answer_new3 layout, which exposes no child views, so callers work
 * with getRoot() only. Two inflate overloads and one bind overload take the default component from
 * DataBindingUtil. They delegate to deprecated overloads that call ViewDataBinding directly with
 * R.layout.pop_show_answer_new3.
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
 * Binds R.layout.pop_show_answer_new3. Callers use only its root view.
 */
public abstract class PopShowAnswerNew3Binding extends ViewDataBinding {
  protected PopShowAnswerNew3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates using root's layout parameters; with attachToRoot true, the new root is also added to
   * root.
   */
  @NonNull
  public static PopShowAnswerNew3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShowAnswerNew3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShowAnswerNew3Binding>inflateInternal(inflater, R.layout.pop_show_answer_new3, root, attachToRoot, component);
  }

  @NonNull
  public static PopShowAnswerNew3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflates detached, passing a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static PopShowAnswerNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShowAnswerNew3Binding>inflateInternal(inflater, R.layout.pop_show_answer_new3, null, false, component);
  }

  /**
   * Returns a binding for a view tree inflated elsewhere from this layout.
   */
  public static PopShowAnswerNew3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShowAnswerNew3Binding bind(@NonNull View view, @Nullable Object component) {
    return (PopShowAnswerNew3Binding)bind(component, view, R.layout.pop_show_answer_new3);
  }
}
