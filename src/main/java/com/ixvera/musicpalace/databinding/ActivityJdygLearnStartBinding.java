/*
 * Holds typed references to the views of the activity_jdyg_learn_start layout, plus the binding of
 * its included title bar, and offers static ways to get an instance. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through
 * ViewDataBinding.bind. The fields are final and filled once in the protected constructor, so
 * instances come from these factories through a subclass.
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

import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityJdygLearnStartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final ShapeTextView stvStart;

  /**
   * Holds the binding of the included title bar layout rather than a View.
   */
  @NonNull
  public final ViewTitlebarTranspBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayText;

  /**
   * _localFieldCount tells the base class how many observed fields to allocate listeners for. The
   * subclass in this package passes 1, the slot it uses to watch titleBar.
   */
  protected ActivityJdygLearnStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent, ShapeTextView stvStart, ViewTitlebarTranspBinding titleBar,
      TextView tvContent, TextView tvNum, TextView tvText, TextView tvTime, TextView tvTodayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent = rlvContent;
    this.stvStart = stvStart;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTodayText = tvTodayText;
  }

  @NonNull
  public static ActivityJdygLearnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJdygLearnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJdygLearnStartBinding>inflateInternal(inflater, R.layout.activity_jdyg_learn_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJdygLearnStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the root's layout_ attributes are not
    // applied until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJdygLearnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJdygLearnStartBinding>inflateInternal(inflater, R.layout.activity_jdyg_learn_start, null, false, component);
  }

  @NonNull
  public static ActivityJdygLearnStartBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_jdyg_learn_start tree for the lookup and the
    // cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJdygLearnStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJdygLearnStartBinding)bind(component, view, R.layout.activity_jdyg_learn_start);
  }
}
