/*
 * Declares seven typed handles for the frag_short_video_new layout: a search EditText, two
 * ImageViews, a RecyclerView, a SmartRefreshLayout and the bindings of the included title-bar and
 * empty-view layouts. Static inflate overloads build the layout through inflateInternal, filling
 * in DataBindingUtil's default component when none is given. bind attaches to an existing root
 * view.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragShortVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBtnClean;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * titleBar and viewEmpty hold bindings of included layouts rather than views; their views are
   * reached through those bindings.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Only subclasses call this constructor; every field is final and is assigned once from views
   * the subclass has located.
   */
  protected FragShortVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView ivBtnClean, ImageView ivUpload, RecyclerView rlvList,
      SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivBtnClean = ivBtnClean;
    this.ivUpload = ivUpload;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragShortVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragShortVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the inflated view is returned unattached.
    return ViewDataBinding.<FragShortVideoNewBinding>inflateInternal(inflater, R.layout.frag_short_video_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragShortVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragShortVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragShortVideoNewBinding>inflateInternal(inflater, R.layout.frag_short_video_new, null, false, component);
  }

  @NonNull
  public static FragShortVideoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragShortVideoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frag_short_video_new inflation; the binding returned is cast to
    // this type.
    return (FragShortVideoNewBinding)bind(component, view, R.layout.frag_short_video_new);
  }
}
