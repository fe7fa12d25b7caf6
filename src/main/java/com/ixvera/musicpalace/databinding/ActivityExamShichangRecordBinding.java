/*
 * Gives access to the activity_exam_shichang_record layout, whose binding exposes no view or
 * include fields beyond what ViewDataBinding provides. inflate creates the tree and bind wraps an
 * existing one. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated versions.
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
 * Binds R.layout.activity_exam_shichang_record. Callers use only its root view.
 */
public abstract class ActivityExamShichangRecordBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the concrete binding passes only the component, the root and a local
   * field count.
   */
  protected ActivityExamShichangRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExamShichangRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamShichangRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamShichangRecordBinding>inflateInternal(inflater, R.layout.activity_exam_shichang_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamShichangRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamShichangRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it.
    return ViewDataBinding.<ActivityExamShichangRecordBinding>inflateInternal(inflater, R.layout.activity_exam_shichang_record, null, false, component);
  }

  public static ActivityExamShichangRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamShichangRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_exam_shichang_record tree, and the result
    // is cast to this type.
    return (ActivityExamShichangRecordBinding)bind(component, view, R.layout.activity_exam_shichang_record);
  }
}
