/*
 * Declares the typed view fields for the lyrics-read search screen and the factory methods that
 * produce a bound instance. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_home_lyrics_read layout, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component. The constructor only
 * stores the views it is handed, so a concrete subclass must supply them from its mapped view
 * array.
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

public abstract class ActivityHomeLyricsReadBinding extends ViewDataBinding {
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
   * titleBar and viewEmpty are bindings of included layouts, not plain views; the views inside
   * those includes are reached through their own fields.
   */
  @NonNull
  public final ViewCustomStatusBarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount sets how many observable slots the superclass reserves for the subclass to
   * register.
   */
  protected ActivityHomeLyricsReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityHomeLyricsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without a custom DataBindingComponent need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLyricsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeLyricsReadBinding>inflateInternal(inflater, R.layout.activity_home_lyrics_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeLyricsReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLyricsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeLyricsReadBinding>inflateInternal(inflater, R.layout.activity_home_lyrics_read, null, false, component);
  }

  public static ActivityHomeLyricsReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLyricsReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_home_lyrics_read.
    return (ActivityHomeLyricsReadBinding)bind(component, view, R.layout.activity_home_lyrics_read);
  }
}
