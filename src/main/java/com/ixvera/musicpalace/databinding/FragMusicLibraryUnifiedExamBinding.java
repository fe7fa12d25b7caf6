/*
 * Exposes the unified-exam library layout's views as final fields and offers static factories that
 * inflate or bind that layout. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which name the layout id. The subclass
 * constructor supplies every field once, so none can change afterwards.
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

/**
 * Binds R.layout.frag_music_library_unified_exam: 4 views with ids and the included viewEmpty
 * (view_no_data), all non-null.
 */
public abstract class FragMusicLibraryUnifiedExamBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputValue;

  @NonNull
  public final ImageView ivBtnClean;

  @NonNull
  public final RecyclerView rlvMusicList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * This field holds the included empty-state layout's own binding rather than a bare view.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each view
   * argument is stored unchanged.
   */
  protected FragMusicLibraryUnifiedExamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtInputValue, ImageView ivBtnClean, RecyclerView rlvMusicList,
      SmartRefreshLayout stfLayout, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputValue = edtInputValue;
    this.ivBtnClean = ivBtnClean;
    this.rlvMusicList = rlvMusicList;
    this.stfLayout = stfLayout;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragMusicLibraryUnifiedExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the new view detached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMusicLibraryUnifiedExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With true, the new
    // tree is also added to it.
    return ViewDataBinding.<FragMusicLibraryUnifiedExamBinding>inflateInternal(inflater, R.layout.frag_music_library_unified_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FragMusicLibraryUnifiedExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMusicLibraryUnifiedExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragMusicLibraryUnifiedExamBinding>inflateInternal(inflater, R.layout.frag_music_library_unified_exam, null, false, component);
  }

  public static FragMusicLibraryUnifiedExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMusicLibraryUnifiedExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragMusicLibraryUnifiedExamBinding)bind(component, view, R.layout.frag_music_library_unified_exam);
  }
}
