/*
 * Exposes two LinearLayout options and two TextView buttons from the pop_resulet_change_school
 * layout as final fields. Static factories either inflate the layout or bind a tree that is
 * already inflated. Both routes give the layout id to ViewDataBinding, which returns the concrete
 * subclass whose constructor fills these fields. The component argument, when omitted, defaults to
 * DataBindingUtil's default component.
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

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_resulet_change_school: 4 views with ids, all non-null.
 */
public abstract class PopResuletChangeSchoolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final LinearLayout llSys;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Fields are set once here from views the subclass located, so each field refers to a view
   * inside this binding's own root.
   */
  protected PopResuletChangeSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSelf, LinearLayout llSys, TextView tvCancel,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelf = llSelf;
    this.llSys = llSys;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static PopResuletChangeSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent root may be null, in which case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopResuletChangeSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopResuletChangeSchoolBinding>inflateInternal(inflater, R.layout.pop_resulet_change_school, root, attachToRoot, component);
  }

  @NonNull
  public static PopResuletChangeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopResuletChangeSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and nothing is attached, so the caller places the
    // returned root itself.
    return ViewDataBinding.<PopResuletChangeSchoolBinding>inflateInternal(inflater, R.layout.pop_resulet_change_school, null, false, component);
  }

  public static PopResuletChangeSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopResuletChangeSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree; a tree from another layout would not produce this binding type, and
    // the cast would fail.
    return (PopResuletChangeSchoolBinding)bind(component, view, R.layout.pop_resulet_change_school);
  }
}
