/*
 * Exposes typed, final references to the views of R.layout.activity_home_sight_singing_new, plus
 * static factories that produce them. Every inflate and bind path ends in ViewDataBinding, which
 * creates the concrete subclass. That subclass maps the views and sets each field once through the
 * protected constructor. The overloads without a component argument only fill in DataBindingUtil's
 * default component and then delegate to the full form.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_home_sight_singing_new: 5 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityHomeSightSingingNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvRootView;

  @NonNull
  public final ImageView ivBtnGangqin;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvZxjx;

  /**
   * A nested binding for the included title bar layout, not a raw View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvBtnMore;

  /**
   * Called by the generated subclass, which passes the views it mapped; _localFieldCount tells the
   * base class how many observed local fields to allocate listeners for.
   */
  protected ActivityHomeSightSingingNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cvRootView, ImageView ivBtnGangqin,
      RecyclerView rlvContent, RecyclerView rlvZxjx, ViewTitlebarBinding titleBar,
      TextView tvBtnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootView = cvRootView;
    this.ivBtnGangqin = ivBtnGangqin;
    this.rlvContent = rlvContent;
    this.rlvZxjx = rlvZxjx;
    this.titleBar = titleBar;
    this.tvBtnMore = tvBtnMore;
  }

  @NonNull
  public static ActivityHomeSightSingingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root, when given, also supplies layout
    // params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSightSingingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_home_sight_singing_new and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ActivityHomeSightSingingNewBinding>inflateInternal(inflater, R.layout.activity_home_sight_singing_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSightSingingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSightSingingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root is left for the caller to place, for
    // example as the content view.
    return ViewDataBinding.<ActivityHomeSightSingingNewBinding>inflateInternal(inflater, R.layout.activity_home_sight_singing_new, null, false, component);
  }

  public static ActivityHomeSightSingingNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSightSingingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a binding already stored on view or creates one; view must come from
    // activity_home_sight_singing_new.
    return (ActivityHomeSightSingingNewBinding)bind(component, view, R.layout.activity_home_sight_singing_new);
  }
}
