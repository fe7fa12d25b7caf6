/*
 * Exposes the ten id-bearing views of the pop_test_sorce_to_school layout as public final fields
 * and offers static factories for it. The views are two EditTexts, a LinearLayout and seven
 * TextViews. Inflation overloads end in inflateInternal with this layout id, optionally under a
 * parent, while bind wraps a root view that already exists. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(), and the protected constructor receives the views
 * from a concrete subclass in declaration order.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_test_sorce_to_school: 10 views with ids, all non-null.
 */
public abstract class PopTestSorceToSchoolBinding extends ViewDataBinding {
  @NonNull
  public final EditText edMin;

  @NonNull
  public final EditText edYear;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPhysics;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * The seven TextView parameters sit side by side, so a reordering in the subclass would compile
   * and then wire the wrong labels, for example tvTips1 receiving the view meant for tvTips2.
   */
  protected PopTestSorceToSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMin, EditText edYear, LinearLayout llInput, TextView tvCancel, TextView tvHistory,
      TextView tvPhysics, TextView tvSubmit, TextView tvTips, TextView tvTips1, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMin = edMin;
    this.edYear = edYear;
    this.llInput = llInput;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
    this.tvPhysics = tvPhysics;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static PopTestSorceToSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read on each call rather than stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTestSorceToSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTestSorceToSchoolBinding>inflateInternal(inflater, R.layout.pop_test_sorce_to_school, root, attachToRoot, component);
  }

  @NonNull
  public static PopTestSorceToSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTestSorceToSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout params are dropped and attachToRoot is forced
    // to false.
    return ViewDataBinding.<PopTestSorceToSchoolBinding>inflateInternal(inflater, R.layout.pop_test_sorce_to_school, null, false, component);
  }

  public static PopTestSorceToSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTestSorceToSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopTestSorceToSchoolBinding)bind(component, view, R.layout.pop_test_sorce_to_school);
  }
}
