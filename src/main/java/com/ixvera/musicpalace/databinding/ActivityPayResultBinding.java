/*
 * Holds typed references to the bound views of the activity_pay_result layout, along with static
 * factories that inflate it or attach to a view already inflated from it. A subclass finds the
 * views and passes them to the protected constructor, which stores each in a public final field.
 * Every factory ends in inflateInternal or bind with R.layout.activity_pay_result, and the
 * overloads without a component argument use DataBindingUtil's default component.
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

import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btCheckCkzkz;

  @NonNull
  public final ShapeButton btCheckFhkszx;

  @NonNull
  public final ShapeButton btCheckJxtb;

  /**
   * Unlike the other screens, this title bar's binding is of type ViewTitlebarWriteBinding. It is
   * a nested binding, not a View.
   */
  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only a subclass calls this, and each argument is stored in the field of the same name.
   * _localFieldCount tells the parent how many observed fields to track.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btCheckCkzkz, ShapeButton btCheckFhkszx, ShapeButton btCheckJxtb,
      ViewTitlebarWriteBinding titleBar, TextView tvStatus, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckCkzkz = btCheckCkzkz;
    this.btCheckFhkszx = btCheckFhkszx;
    this.btCheckJxtb = btCheckJxtb;
    this.titleBar = titleBar;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pay_result under root, attaching only when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and no attach.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    // For a view already inflated from activity_pay_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pay_result; a view from another layout
    // does not yield this binding type.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
