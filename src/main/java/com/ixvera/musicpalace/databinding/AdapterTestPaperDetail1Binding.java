/*
 * Gives typed entry points that inflate or bind R.layout.adapter_test_paper_detail1 as a
 * data-binding object. The four inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id, and the two bind overloads end in ViewDataBinding.bind. Any overload called
 * without a component passes DataBindingUtil.getDefaultComponent(). No view fields are exposed, so
 * callers reach the layout through getRoot().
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
 * Binds R.layout.adapter_test_paper_detail1. Callers use only its root view.
 */
public abstract class AdapterTestPaperDetail1Binding extends ViewDataBinding {
  /**
   * Only subclasses can call this. _localFieldCount is the number of observable fields the
   * subclass tracks, and it is handed straight to ViewDataBinding.
   */
  protected AdapterTestPaperDetail1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterTestPaperDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTestPaperDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are handed on to inflation. When attachToRoot is false, the
    // inflated view is returned unattached and the caller must add it.
    return ViewDataBinding.<AdapterTestPaperDetail1Binding>inflateInternal(inflater, R.layout.adapter_test_paper_detail1, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTestPaperDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTestPaperDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag inflate the layout with no parent. The caller must place
    // getRoot() into a container.
    return ViewDataBinding.<AdapterTestPaperDetail1Binding>inflateInternal(inflater, R.layout.adapter_test_paper_detail1, null, false, component);
  }

  public static AdapterTestPaperDetail1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTestPaperDetail1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_test_paper_detail1, so the binding found for
    // it is of this type.
    return (AdapterTestPaperDetail1Binding)bind(component, view, R.layout.adapter_test_paper_detail1);
  }
}
