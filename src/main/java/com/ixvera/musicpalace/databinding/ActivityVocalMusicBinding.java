/*
 * Holds typed references to the views of the activity_vocal_music layout: four LinearLayout
 * entries, a RecyclerView list, and the nested bindings for the included title bar and empty-state
 * view. The static inflate overloads build that layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that has already been inflated. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * so both routes reach the same layout id.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

public abstract class ActivityVocalMusicBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llytLyricsRead;

  @NonNull
  public final LinearLayout llytScoringCenter;

  @NonNull
  public final LinearLayout llytVocalZone;

  @NonNull
  public final LinearLayout llytWantToSing;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The subclass finds the views and passes them in, and this constructor only stores them;
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityVocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytLyricsRead, LinearLayout llytScoringCenter, LinearLayout llytVocalZone,
      LinearLayout llytWantToSing, RecyclerView rlvList, ViewTitlebarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytLyricsRead = llytLyricsRead;
    this.llytScoringCenter = llytScoringCenter;
    this.llytVocalZone = llytVocalZone;
    this.llytWantToSing = llytWantToSing;
    this.rlvList = rlvList;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityVocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the view is returned unattached.
    return ViewDataBinding.<ActivityVocalMusicBinding>inflateInternal(inflater, R.layout.activity_vocal_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view gets no parent layout parameters
    // and is not added to any container.
    return ViewDataBinding.<ActivityVocalMusicBinding>inflateInternal(inflater, R.layout.activity_vocal_music, null, false, component);
  }

  public static ActivityVocalMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVocalMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is checked against the activity_vocal_music layout id and then cast, so view
    // must come from that layout.
    return (ActivityVocalMusicBinding)bind(component, view, R.layout.activity_vocal_music);
  }
}
