/*
 * Typed handle on the views of the activity_home_more_video layout: a search field with a clear
 * icon, a refreshable list, an upload button, and two included sub-layouts that are held as
 * bindings of their own. Callers get an instance from inflate, which builds a new view tree, or
 * from bind, which wraps a tree that already exists. Every overload ends in the library's
 * inflateInternal or bind call with the same layout id. The concrete subclass sets all the final
 * fields once in its constructor, before any caller can see the object.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeMoreVideoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUploadVideo;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBtnClean;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * titleBar and viewEmpty hold bindings of included layouts, not views; their views are reached
   * through those bindings' own fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount is the number of observed slots that the subclass registers with the base
   * class; it passes 2, one for each included binding.
   */
  protected ActivityHomeMoreVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUploadVideo, EditText edtSearch, ImageView ivBtnClean, RecyclerView rlvList,
      SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadVideo = btnUploadVideo;
    this.edtSearch = edtSearch;
    this.ivBtnClean = ivBtnClean;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityHomeMoreVideoBinding>inflateInternal(inflater, R.layout.activity_home_more_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the new root has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityHomeMoreVideoBinding>inflateInternal(inflater, R.layout.activity_home_more_video, null, false, component);
  }

  public static ActivityHomeMoreVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMoreVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_home_more_video.
    return (ActivityHomeMoreVideoBinding)bind(component, view, R.layout.activity_home_more_video);
  }
}
