/*
 * Typed access to the pop_test_change_school layout: a RecyclerView rlvImg, a ShapeTextView
 * tvCate, and three TextViews tvCancel, tvSubmit and tvTitle. A subclass passes the views to the
 * constructor, which stores them in final fields. The static inflate and bind overloads build
 * instances from R.layout.pop_test_change_school, supplying DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_test_change_school: 5 views with ids, all non-null.
 */
public abstract class PopTestChangeSchoolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ShapeTextView tvCate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order rlvImg, tvCancel, tvCate, tvSubmit, tvTitle must match the order in which a
   * subclass passes the views; three are TextViews, so a swap among them would still compile.
   */
  protected PopTestChangeSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvImg, TextView tvCancel, ShapeTextView tvCate, TextView tvSubmit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvImg = rlvImg;
    this.tvCancel = tvCancel;
    this.tvCate = tvCate;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopTestChangeSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTestChangeSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<PopTestChangeSchoolBinding>inflateInternal(inflater, R.layout.pop_test_change_school, root, attachToRoot, component);
  }

  @NonNull
  public static PopTestChangeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTestChangeSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<PopTestChangeSchoolBinding>inflateInternal(inflater, R.layout.pop_test_change_school, null, false, component);
  }

  public static PopTestChangeSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTestChangeSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against this layout and casts the result to this type.
    return (PopTestChangeSchoolBinding)bind(component, view, R.layout.pop_test_change_school);
  }
}
