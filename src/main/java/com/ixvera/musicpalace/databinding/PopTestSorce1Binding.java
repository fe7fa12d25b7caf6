/*
 * Gives typed access to the twelve views of the pop_test_sorce_1 layout, a popup with an input
 * row, a score EditText, a year TextView and cancel and submit buttons. New trees are created
 * through the inflate overloads, which delegate to ViewDataBinding.inflateInternal with
 * R.layout.pop_test_sorce_1. The bind overloads attach the binding to a tree that has already been
 * inflated. The fields are final and are set once by the constructor a subclass calls.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class PopTestSorce1Binding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clInfo;

  @NonNull
  public final EditText edScore;

  /**
   * Despite its name, this is declared as a TextView, so callers only get TextView methods on it.
   * edScore, by contrast, is the EditText.
   */
  @NonNull
  public final TextView edYear;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ShapeLinearLayout llInput;

  @NonNull
  public final ConstraintLayout llytPop;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Every view argument is stored as-is. _localFieldCount goes straight to ViewDataBinding, which
   * uses it to size its table of observed fields.
   */
  protected PopTestSorce1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clInfo, EditText edScore, TextView edYear, ImageView ivBg, ImageView ivBottom,
      ImageView ivLine, ShapeLinearLayout llInput, ConstraintLayout llytPop, ShapeTextView tvCancel,
      ShapeTextView tvSubmit, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.edScore = edScore;
    this.edYear = edYear;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivLine = ivLine;
    this.llInput = llInput;
    this.llytPop = llytPop;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Uses the default component. root is the optional parent, and attachToRoot decides whether the
   * new tree is added to it.
   */
  @NonNull
  public static PopTestSorce1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTestSorce1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTestSorce1Binding>inflateInternal(inflater, R.layout.pop_test_sorce_1, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree, so the caller adds getRoot() to its own container.
   */
  @NonNull
  public static PopTestSorce1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTestSorce1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopTestSorce1Binding>inflateInternal(inflater, R.layout.pop_test_sorce_1, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root inflated from pop_test_sorce_1, because that
   * layout id selects the binding.
   */
  public static PopTestSorce1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTestSorce1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the layout id maps to this binding class.
    return (PopTestSorce1Binding)bind(component, view, R.layout.pop_test_sorce_1);
  }
}
