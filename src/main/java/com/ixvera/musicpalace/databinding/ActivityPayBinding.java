/*
 * Holds typed references to the bound views of the activity_pay layout, along with static
 * factories that inflate it or attach to a view already inflated from it. A subclass finds the
 * views and passes them to the protected constructor, which stores each in a public final field.
 * Every factory ends in inflateInternal or bind with R.layout.activity_pay, and the overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView cart1BtPay;

  @NonNull
  public final TextView cart1PayTimeTv;

  @NonNull
  public final TextView cart1PayTv;

  @NonNull
  public final RelativeLayout cart1RlLayout;

  @NonNull
  public final RecyclerView cart1RlvContent;

  /**
   * This is the binding of the included title-bar layout, not a View; use its own fields to reach
   * its views.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Only a subclass calls this, and each view passed in is stored in the matching field.
   * _localFieldCount is the number of observed fields the parent should track.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView cart1BtPay, TextView cart1PayTimeTv, TextView cart1PayTv,
      RelativeLayout cart1RlLayout, RecyclerView cart1RlvContent, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cart1BtPay = cart1BtPay;
    this.cart1PayTimeTv = cart1PayTimeTv;
    this.cart1PayTv = cart1PayTv;
    this.cart1RlLayout = cart1RlLayout;
    this.cart1RlvContent = cart1RlvContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pay under root, attaching only if attachToRoot is true, and returns the
    // binding for the new views.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, so the result is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    // For a view already inflated from activity_pay.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_pay; a view from another layout does not
    // give this binding type.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
