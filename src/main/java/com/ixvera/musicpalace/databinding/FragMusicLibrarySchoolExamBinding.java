/*
 * Holds the typed handles for the frag_music_library_school_exam layout, which are one
 * RecyclerView and the included empty-state binding. It also holds the static factories that
 * create or attach them. The inflate overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate. The overloads that take a component inflate
 * R.layout.frag_music_library_school_exam through inflateInternal. bind wraps a root view that is
 * already inflated.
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
 * Binds R.layout.frag_music_library_school_exam: 1 view with ids and the included viewEmpty
 * (view_no_data), all non-null.
 */
public abstract class FragMusicLibrarySchoolExamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvMusicCategory;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount is the number of observed children a subclass registers. Both final handles
   * must be supplied here.
   */
  protected FragMusicLibrarySchoolExamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvMusicCategory, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvMusicCategory = rlvMusicCategory;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragMusicLibrarySchoolExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMusicLibrarySchoolExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. With attachToRoot true, the new view is also added to it.
    return ViewDataBinding.<FragMusicLibrarySchoolExamBinding>inflateInternal(inflater, R.layout.frag_music_library_school_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FragMusicLibrarySchoolExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMusicLibrarySchoolExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned view.
    return ViewDataBinding.<FragMusicLibrarySchoolExamBinding>inflateInternal(inflater, R.layout.frag_music_library_school_exam, null, false, component);
  }

  public static FragMusicLibrarySchoolExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMusicLibrarySchoolExamBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frag_music_library_school_exam layout. The general bind result is
    // cast to this type.
    return (FragMusicLibrarySchoolExamBinding)bind(component, view, R.layout.frag_music_library_school_exam);
  }
}
