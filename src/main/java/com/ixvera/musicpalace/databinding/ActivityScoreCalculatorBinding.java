/*
 * Declares typed handles to the views of the activity_score_calculator layout and the static
 * methods that inflate or bind it. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to deprecated versions that take it as Object and call
 * ViewDataBinding's inflateInternal or bind with the layout id. The constructor assigns every
 * final field once. No layout variables or observable state are declared here, only view
 * references.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityScoreCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView curremtCity;

  @NonNull
  public final LinearLayout llCalculatorBg;

  @NonNull
  public final RecyclerView rlvContent;

  /**
   * setGkwhf and the other set-prefixed names are view fields, not setter methods.
   */
  @NonNull
  public final ShapeEditText setGkwhf;

  @NonNull
  public final TextView setGs;

  @NonNull
  public final ShapeEditText setTkzyf;

  /**
   * Declared as a plain TextView, unlike the ShapeEditText fields beside it.
   */
  @NonNull
  public final TextView setZztdf;

  @NonNull
  public final TextView setZztdfUnit;

  /**
   * A ShapeLinearLayout from the shape library, distinct from the plain LinearLayout above.
   */
  @NonNull
  public final ShapeLinearLayout sllP;

  @NonNull
  public final ShapeTextView stvStart;

  /**
   * The three tab fields share the ShapeTextView type; each has a tips TextView with the same
   * suffix.
   */
  @NonNull
  public final ShapeTextView tabTdf;

  @NonNull
  public final ShapeTextView tabWhf;

  @NonNull
  public final ShapeTextView tabZyf;

  @NonNull
  public final TextView tipsTdf;

  @NonNull
  public final TextView tipsWhf;

  @NonNull
  public final TextView tipsZyf;

  /**
   * Binding of the included transparent-back title bar layout, not a view; its own fields reach
   * that layout's views.
   */
  @NonNull
  public final ViewTitlebarTranspBackBinding titleBar;

  @NonNull
  public final ShapeTextView tvNoInput;

  /**
   * The eighteen view arguments are in alphabetical order of field name, not layout order, so a
   * subclass must pass each slot in the matching position.
   */
  protected ActivityScoreCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView curremtCity, LinearLayout llCalculatorBg, RecyclerView rlvContent,
      ShapeEditText setGkwhf, TextView setGs, ShapeEditText setTkzyf, TextView setZztdf,
      TextView setZztdfUnit, ShapeLinearLayout sllP, ShapeTextView stvStart, ShapeTextView tabTdf,
      ShapeTextView tabWhf, ShapeTextView tabZyf, TextView tipsTdf, TextView tipsWhf, TextView tipsZyf,
      ViewTitlebarTranspBackBinding titleBar, ShapeTextView tvNoInput) {
    // _localFieldCount lets ViewDataBinding size its table of observed fields before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.curremtCity = curremtCity;
    this.llCalculatorBg = llCalculatorBg;
    this.rlvContent = rlvContent;
    this.setGkwhf = setGkwhf;
    this.setGs = setGs;
    this.setTkzyf = setTkzyf;
    this.setZztdf = setZztdf;
    this.setZztdfUnit = setZztdfUnit;
    this.sllP = sllP;
    this.stvStart = stvStart;
    this.tabTdf = tabTdf;
    this.tabWhf = tabWhf;
    this.tabZyf = tabZyf;
    this.tipsTdf = tipsTdf;
    this.tipsWhf = tipsWhf;
    this.tipsZyf = tipsZyf;
    this.titleBar = titleBar;
    this.tvNoInput = tvNoInput;
  }

  @NonNull
  public static ActivityScoreCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityScoreCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_score_calculator and passes the component through unchanged.
    return ViewDataBinding.<ActivityScoreCalculatorBinding>inflateInternal(inflater, R.layout.activity_score_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityScoreCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityScoreCalculatorBinding>inflateInternal(inflater, R.layout.activity_score_calculator, null, false, component);
  }

  public static ActivityScoreCalculatorBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated
   */
  @Deprecated
  public static ActivityScoreCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_score_calculator layout.
    return (ActivityScoreCalculatorBinding)bind(component, view, R.layout.activity_score_calculator);
  }
}
