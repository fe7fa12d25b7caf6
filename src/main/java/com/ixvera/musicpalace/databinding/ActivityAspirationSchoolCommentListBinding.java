/*
 * Gives typed access to the RecyclerView, the SmartRefreshLayout, the submit TextView and the
 * included title bar and empty-view bindings of activity_aspiration_school_comment_list, plus the
 * usual inflate and bind entry points. titleBar and viewEmpty are ViewTitlebarBinding and
 * ViewNoDataBinding objects, so their views are reached through those bindings. The constructor
 * only forwards its first three arguments to ViewDataBinding and stores the rest.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_aspiration_school_comment_list: 3 views with ids and the included
 * titleBar (view_titlebar), viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityAspirationSchoolCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvMusicList;

  /**
   * The refresh container that wraps part of the layout; this class stores it and does not
   * configure refresh behaviour.
   */
  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * A nested binding: ActivityAspirationSchoolCommentListBindingImpl forwards invalidation, the
   * lifecycle owner and execution to it, as it does for viewEmpty.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The concrete subclass passes 2, one observed slot for each included binding.
   */
  protected ActivityAspirationSchoolCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvMusicList, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, TextView tvSubmit, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvMusicList = rlvMusicList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityAspirationSchoolCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSchoolCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityAspirationSchoolCommentListBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSchoolCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSchoolCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityAspirationSchoolCommentListBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_comment_list, null, false, component);
  }

  public static ActivityAspirationSchoolCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAspirationSchoolCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for view; view should be the root
    // of this layout.
    return (ActivityAspirationSchoolCommentListBinding)bind(component, view, R.layout.activity_aspiration_school_comment_list);
  }
}
