/*
 * Typed handle on the activity_home_music_list layout: a back icon, a search icon, a text input
 * with a clear icon, a refreshable music list, a status-bar include and an empty-state include.
 * Instances come from inflate, which builds a new tree, or from bind, which wraps an existing one.
 * Every overload passes R.layout.activity_home_music_list to the library. The concrete subclass
 * sets all the final fields once in its constructor.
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

public abstract class ActivityHomeMusicListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputValue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnClean;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rlvMusicList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * The top include here is a ViewCustomStatusBarBinding, not the ViewTitlebarBinding used on the
   * more-video screen, so its inner views differ.
   */
  @NonNull
  public final ViewCustomStatusBarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount counts observed slots; the subclass passes 2, for titleBar and viewEmpty.
   */
  protected ActivityHomeMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtInputValue, ImageView ivBack, ImageView ivBtnClean, ImageView ivSearch,
      RecyclerView rlvMusicList, SmartRefreshLayout stfLayout, ViewCustomStatusBarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputValue = edtInputValue;
    this.ivBack = ivBack;
    this.ivBtnClean = ivBtnClean;
    this.ivSearch = ivSearch;
    this.rlvMusicList = rlvMusicList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree is left detached.
    return ViewDataBinding.<ActivityHomeMusicListBinding>inflateInternal(inflater, R.layout.activity_home_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout params until it is added to a container.
    return ViewDataBinding.<ActivityHomeMusicListBinding>inflateInternal(inflater, R.layout.activity_home_music_list, null, false, component);
  }

  public static ActivityHomeMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a tree inflated from
    // activity_home_music_list.
    return (ActivityHomeMusicListBinding)bind(component, view, R.layout.activity_home_music_list);
  }
}
