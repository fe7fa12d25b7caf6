/*
 * Gives typed access to the RecyclerView and the two included bindings of
 * activity_aspiration_school_collect_list, with the same inflate and bind entry points as the
 * other bindings. titleBar and viewEmpty are binding objects for view_titlebar and view_no_data
 * rather than views, so their views are reached through their own fields or getRoot().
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

/**
 * Binds R.layout.activity_aspiration_school_collect_list: 1 view with ids and the included titleBar
 * (view_titlebar), viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityAspirationSchoolCollectListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvMusicList;

  /**
   * A nested binding: ActivityAspirationSchoolCollectListBindingImpl forwards invalidation, the
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The concrete subclass passes 2 here, one observed slot for each included binding.
   */
  protected ActivityAspirationSchoolCollectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvMusicList, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvMusicList = rlvMusicList;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityAspirationSchoolCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSchoolCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityAspirationSchoolCollectListBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_collect_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSchoolCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSchoolCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityAspirationSchoolCollectListBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_collect_list, null, false, component);
  }

  public static ActivityAspirationSchoolCollectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAspirationSchoolCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view from this layout id; view should be the root of this layout.
    return (ActivityAspirationSchoolCollectListBinding)bind(component, view, R.layout.activity_aspiration_school_collect_list);
  }
}
