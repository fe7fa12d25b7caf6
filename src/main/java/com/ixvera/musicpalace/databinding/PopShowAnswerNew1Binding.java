/*
 * Exposes the pop_show_answer_new1 layout with one typed field, rlBoot, the RelativeLayout whose
 * id is rl_boot. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout,
 * and the bind overloads reach ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_show_answer_new1: 1 view with ids, all non-null.
 */
public abstract class PopShowAnswerNew1Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBoot;

  /**
   * rlBoot arrives already cast from the view mapped to slot 1; it is stored once in a final
   * field.
   */
  protected PopShowAnswerNew1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBoot = rlBoot;
  }

  @NonNull
  public static PopShowAnswerNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; attachToRoot true adds the inflated root to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static PopShowAnswerNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShowAnswerNew1Binding>inflateInternal(inflater, R.layout.pop_show_answer_new1, root, attachToRoot, component);
  }

  @NonNull
  public static PopShowAnswerNew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShowAnswerNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShowAnswerNew1Binding>inflateInternal(inflater, R.layout.pop_show_answer_new1, null, false, component);
  }

  public static PopShowAnswerNew1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; binds view against pop_show_answer_new1 and casts the library's result to
   * this type.
   */
  @Deprecated
  public static PopShowAnswerNew1Binding bind(@NonNull View view, @Nullable Object component) {
    return (PopShowAnswerNew1Binding)bind(component, view, R.layout.pop_show_answer_new1);
  }
}
