/*
 * Exposes the my-contact layout's included title bar binding as its single field and offers static
 * factories that inflate or bind the layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to deprecated overloads that pass the layout
 * id.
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
 * Binds R.layout.frag_my_contact: the included titleBar (view_titlebar), all non-null.
 */
public abstract class FragMyContactBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title bar layout, not a bare view.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * _localFieldCount goes to the base class, and titleBar is kept as passed.
   */
  protected FragMyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragMyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the tree is
    // also added to it.
    return ViewDataBinding.<FragMyContactBinding>inflateInternal(inflater, R.layout.frag_my_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so nothing is attached and the root gets no container layout parameters.
    return ViewDataBinding.<FragMyContactBinding>inflateInternal(inflater, R.layout.frag_my_contact, null, false, component);
  }

  public static FragMyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMyContactBinding)bind(component, view, R.layout.frag_my_contact);
  }
}
