/*
 * Exposes the close image and the RecyclerView of the pop_test_cultural_year layout as final
 * fields and offers static ways to get a binding for it. Each inflate overload ends in
 * inflateInternal with this layout id. Both bind overloads resolve an existing view through the
 * base class. The default-component forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, and a concrete subclass supplies the views through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_test_cultural_year: 2 views with ids, all non-null.
 */
public abstract class PopTestCulturalYearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rlvImg;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views are stored once
   * in final fields and never replaced.
   */
  protected PopTestCulturalYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, RecyclerView rlvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rlvImg = rlvImg;
  }

  @NonNull
  public static PopTestCulturalYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTestCulturalYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTestCulturalYearBinding>inflateInternal(inflater, R.layout.pop_test_cultural_year, root, attachToRoot, component);
  }

  @NonNull
  public static PopTestCulturalYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTestCulturalYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not applied, and the view stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<PopTestCulturalYearBinding>inflateInternal(inflater, R.layout.pop_test_cultural_year, null, false, component);
  }

  public static PopTestCulturalYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTestCulturalYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopTestCulturalYearBinding)bind(component, view, R.layout.pop_test_cultural_year);
  }
}
