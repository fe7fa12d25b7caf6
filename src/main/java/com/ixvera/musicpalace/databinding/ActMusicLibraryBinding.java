/*
 * Holds typed references to the views of the music-library screen: the back and search controls,
 * the input field, and a refreshable song list. It also holds the binding of an included
 * empty-state layout. Static factories inflate R.layout.act_music_library or wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. A subclass supplies the mapped views through the constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActMusicLibraryBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputValue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnClean;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llytTitle;

  @NonNull
  public final RecyclerView rlvMusicList;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final RelativeLayout rlytTitleBar;

  /**
   * Uses StatusBarView from the app's own base widget package, not a platform view.
   */
  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * This is the binding of the included empty-state layout rather than a View, with its own
   * pending bindings.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Arguments are stored unchanged in the same-named fields in alphabetical order. The three
   * ImageView parameters share a type, so mixing up their order still compiles but binds the wrong
   * views.
   */
  protected ActMusicLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtInputValue, ImageView ivBack, ImageView ivBtnClean, ImageView ivSearch,
      LinearLayout llytTitle, RecyclerView rlvMusicList, RelativeLayout rlytBack,
      RelativeLayout rlytTitleBar, StatusBarView sbv, SmartRefreshLayout stfLayout,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputValue = edtInputValue;
    this.ivBack = ivBack;
    this.ivBtnClean = ivBtnClean;
    this.ivSearch = ivSearch;
    this.llytTitle = llytTitle;
    this.rlvMusicList = rlvMusicList;
    this.rlytBack = rlytBack;
    this.rlytTitleBar = rlytTitleBar;
    this.sbv = sbv;
    this.stfLayout = stfLayout;
    this.viewEmpty = viewEmpty;
  }

  /**
   * The parent supplies layout parameters. When attachToParent is true, the root is added to it as
   * well.
   */
  @NonNull
  public static ActMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActMusicLibraryBinding>inflateInternal(inflater, R.layout.act_music_library, parent, attachToParent, component);
  }

  @NonNull
  public static ActMusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<ActMusicLibraryBinding>inflateInternal(inflater, R.layout.act_music_library, null, false, component);
  }

  /**
   * Use this for a view already inflated from act_music_library, with the default component.
   */
  public static ActMusicLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMusicLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMusicLibraryBinding)bind(component, view, R.layout.act_music_library);
  }
}
