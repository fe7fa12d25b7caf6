/*
 * Gives typed access to eighteen views of the pop_test_sorce_new layout: score and minimum
 * EditTexts, a year TextView, several labels and tip texts, and cancel and submit buttons. The
 * inflate overloads build the tree from R.layout.pop_test_sorce_new through
 * ViewDataBinding.inflateInternal. The bind overloads attach the binding to a tree that already
 * exists. A concrete subclass supplies the located views to the protected constructor, which sets
 * each final field exactly once.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class PopTestSorceNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edMin;

  @NonNull
  public final EditText edScore;

  /**
   * Declared as a TextView rather than an EditText, unlike edScore and edMin.
   */
  @NonNull
  public final TextView edYear;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgInput;

  @NonNull
  public final ImageView ivLine;

  /**
   * This is a RelativeLayout here, whereas the field with the same name in the other popup
   * bindings is a ShapeLinearLayout.
   */
  @NonNull
  public final RelativeLayout llInput;

  @NonNull
  public final ConstraintLayout llytPop;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPhysics;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Takes the eighteen views in the same order as the fields and stores each one unchanged.
   * _localFieldCount is handed to ViewDataBinding for its observed-field table.
   */
  protected PopTestSorceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMin, EditText edScore, TextView edYear, ImageView ivBg, ImageView ivBgInput,
      ImageView ivLine, RelativeLayout llInput, ConstraintLayout llytPop, ShapeTextView tvCancel,
      TextView tvHistory, TextView tvMin, TextView tvPhysics, TextView tvScore, ShapeTextView tvSubmit,
      TextView tvTips, TextView tvTips1, TextView tvTips2, TextView tvTitleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMin = edMin;
    this.edScore = edScore;
    this.edYear = edYear;
    this.ivBg = ivBg;
    this.ivBgInput = ivBgInput;
    this.ivLine = ivLine;
    this.llInput = llInput;
    this.llytPop = llytPop;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
    this.tvMin = tvMin;
    this.tvPhysics = tvPhysics;
    this.tvScore = tvScore;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitleType = tvTitleType;
  }

  /**
   * Uses the default component. If attachToRoot is true, the inflated tree becomes a child of
   * root.
   */
  @NonNull
  public static PopTestSorceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTestSorceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTestSorceNewBinding>inflateInternal(inflater, R.layout.pop_test_sorce_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so getRoot() must be attached by the caller.
   */
  @NonNull
  public static PopTestSorceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTestSorceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopTestSorceNewBinding>inflateInternal(inflater, R.layout.pop_test_sorce_new, null, false, component);
  }

  /**
   * The view passed in should be the root inflated from pop_test_sorce_new, because the layout id
   * selects the binding.
   */
  public static PopTestSorceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTestSorceNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the layout id resolves to this binding class.
    return (PopTestSorceNewBinding)bind(component, view, R.layout.pop_test_sorce_new);
  }
}
