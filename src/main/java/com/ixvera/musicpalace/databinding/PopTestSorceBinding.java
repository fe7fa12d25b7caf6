/*
 * Gives typed access to the ten views of the pop_test_sorce layout: a popup with a title, an input
 * row with a score EditText and a year TextView, and cancel and submit buttons. The inflate
 * overloads create the tree from R.layout.pop_test_sorce through ViewDataBinding.inflateInternal.
 * The bind overloads attach to a tree that already exists. A subclass fills the final fields once,
 * through the protected constructor.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class PopTestSorceBinding extends ViewDataBinding {
  @NonNull
  public final EditText edScore;

  /**
   * This is declared as a plain TextView even though its name starts with ed.
   */
  @NonNull
  public final TextView edYear;

  @NonNull
  public final ImageView ivBg;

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
   * Copies each view into its final field. _localFieldCount is forwarded for the base class's
   * observed-field bookkeeping.
   */
  protected PopTestSorceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edScore, TextView edYear, ImageView ivBg, ImageView ivLine, ShapeLinearLayout llInput,
      ConstraintLayout llytPop, ShapeTextView tvCancel, ShapeTextView tvSubmit, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edScore = edScore;
    this.edYear = edYear;
    this.ivBg = ivBg;
    this.ivLine = ivLine;
    this.llInput = llInput;
    this.llytPop = llytPop;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Takes the default component. When attachToRoot is false, root only informs layout parameters.
   */
  @NonNull
  public static PopTestSorceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTestSorceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTestSorceBinding>inflateInternal(inflater, R.layout.pop_test_sorce, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree that the caller must add to a parent.
   */
  @NonNull
  public static PopTestSorceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTestSorceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopTestSorceBinding>inflateInternal(inflater, R.layout.pop_test_sorce, null, false, component);
  }

  /**
   * Expects the root view of pop_test_sorce, since the layout id below decides which binding type
   * results.
   */
  public static PopTestSorceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTestSorceBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast depends on the layout id resolving to this binding type.
    return (PopTestSorceBinding)bind(component, view, R.layout.pop_test_sorce);
  }
}
