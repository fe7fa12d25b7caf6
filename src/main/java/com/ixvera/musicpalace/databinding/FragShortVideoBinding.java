/*
 * Holds typed handles for the frag_short_video layout: a search EditText, two ImageViews, a
 * RecyclerView and a SmartRefreshLayout, plus bindings for two included layouts, the title bar and
 * the empty view. Static inflate and bind methods create the layout or attach to it, and each
 * inflate path ends at inflateInternal with this layout id. The overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class FragShortVideoBinding extends ViewDataBinding {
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
   * titleBar and viewEmpty are bindings of included layouts, not views; reach their views through
   * those bindings.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * All seven fields are final and are set once here from views a subclass has already located.
   */
  protected FragShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case attachToRoot is ignored and the view is returned unattached.
    return ViewDataBinding.<FragShortVideoBinding>inflateInternal(inflater, R.layout.frag_short_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragShortVideoBinding>inflateInternal(inflater, R.layout.frag_short_video, null, false, component);
  }

  @NonNull
  public static FragShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frag_short_video inflation; the binding returned is cast to this
    // type.
    return (FragShortVideoBinding)bind(component, view, R.layout.frag_short_video);
  }
}
