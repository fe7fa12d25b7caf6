/*
 * Declares the typed handle for the school score description layout: a list RecyclerView and an
 * included title bar binding, each set once by the subclass constructor. Every static inflate and
 * bind method routes to ViewDataBinding with that layout's resource id. The non-deprecated ones
 * first supply the default binding component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

public abstract class ActivityAspirationSchoolScoreDescBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  /**
   * This is a nested binding rather than a view, so the title bar's own views are reached through
   * it.
   */
  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  protected ActivityAspirationSchoolScoreDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvList, ViewTitlebarWriteBinding titleBar) {
    // _localFieldCount is the number of observed local fields and goes straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAspirationSchoolScoreDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSchoolScoreDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAspirationSchoolScoreDescBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_score_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSchoolScoreDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSchoolScoreDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAspirationSchoolScoreDescBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_score_desc, null, false, component);
  }

  public static ActivityAspirationSchoolScoreDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAspirationSchoolScoreDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the cast assumes that view
    // holds this layout.
    return (ActivityAspirationSchoolScoreDescBinding)bind(component, view, R.layout.activity_aspiration_school_score_desc);
  }
}
