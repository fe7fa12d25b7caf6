/*
 * Holds typed handles for the act_vocal_music_home layout's views and offers static ways to get
 * them, either by inflating a new tree or by binding one that is already inflated. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which call inflateInternal or bind with the fixed layout id. Every field is final and
 * set once in the protected constructor. ActVocalMusicHomeBindingImpl calls that constructor with
 * views taken from its mapped slot array, so no handle is reassigned for the life of the binding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActVocalMusicHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout cvQclyxt;

  @NonNull
  public final ShapeLinearLayout cvZpzx;

  @NonNull
  public final EditText edtInputValue;

  @NonNull
  public final ImageView ivBtnClean;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNewest;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvContentGqbzq;

  @NonNull
  public final RecyclerView rlvContentJxybzq;

  @NonNull
  public final AppCompatSeekBar seekBarPlayProgress;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Nested binding of the included title bar layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTotal;

  /**
   * Arguments are assigned to fields in the same order with no type or id check here, so the order
   * in which ActVocalMusicHomeBindingImpl passes its slots must match this signature.
   */
  protected ActVocalMusicHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout cvQclyxt, ShapeLinearLayout cvZpzx, EditText edtInputValue,
      ImageView ivBtnClean, ImageView ivPlay, ImageView ivSearch, LinearLayout llNewest,
      RelativeLayout rlBottom, RelativeLayout rlExit, RelativeLayout rlLast, RelativeLayout rlNext,
      RecyclerView rlvContent, RecyclerView rlvContentGqbzq, RecyclerView rlvContentJxybzq,
      AppCompatSeekBar seekBarPlayProgress, SmartRefreshLayout srlLayout,
      ViewTitlebarBinding titleBar, TextView tvTime, TextView tvTimeTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvQclyxt = cvQclyxt;
    this.cvZpzx = cvZpzx;
    this.edtInputValue = edtInputValue;
    this.ivBtnClean = ivBtnClean;
    this.ivPlay = ivPlay;
    this.ivSearch = ivSearch;
    this.llNewest = llNewest;
    this.rlBottom = rlBottom;
    this.rlExit = rlExit;
    this.rlLast = rlLast;
    this.rlNext = rlNext;
    this.rlvContent = rlvContent;
    this.rlvContentGqbzq = rlvContentGqbzq;
    this.rlvContentJxybzq = rlvContentJxybzq;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
  }

  @NonNull
  public static ActVocalMusicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the new tree is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVocalMusicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVocalMusicHomeBinding>inflateInternal(inflater, R.layout.act_vocal_music_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActVocalMusicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVocalMusicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned tree stands alone until the caller adds it somewhere.
    return ViewDataBinding.<ActVocalMusicHomeBinding>inflateInternal(inflater, R.layout.act_vocal_music_home, null, false, component);
  }

  public static ActVocalMusicHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVocalMusicHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the act_vocal_music_home layout id and casts the result to this
    // type.
    return (ActVocalMusicHomeBinding)bind(component, view, R.layout.act_vocal_music_home);
  }
}
