/*
 * Holds non-null references to the views of the audio record result layout: a MyGridView, two
 * RelativeLayouts, two SeekBars and the included title bar binding. The static inflate overloads
 * create the layout together with its binding, and bind attaches to an existing view. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.MyGridView;

/**
 * Binds R.layout.activity_audio_record_result: 5 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityAudioRecordResultBinding extends ViewDataBinding {
  @NonNull
  public final MyGridView mgvList;

  @NonNull
  public final RelativeLayout rlytSaveRecord;

  @NonNull
  public final RelativeLayout rlytShare;

  @NonNull
  public final SeekBar seekBarBanzou;

  @NonNull
  public final SeekBar seekBarRensheng;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Stores the six views in the order given; the concrete subclass must match its bindings slots
   * to this parameter order, and _localFieldCount is handed to ViewDataBinding.
   */
  protected ActivityAudioRecordResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyGridView mgvList, RelativeLayout rlytSaveRecord,
      RelativeLayout rlytShare, SeekBar seekBarBanzou, SeekBar seekBarRensheng,
      ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgvList = mgvList;
    this.rlytSaveRecord = rlytSaveRecord;
    this.rlytShare = rlytShare;
    this.seekBarBanzou = seekBarBanzou;
    this.seekBarRensheng = seekBarRensheng;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAudioRecordResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioRecordResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_audio_record_result under root, attaching the view only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityAudioRecordResultBinding>inflateInternal(inflater, R.layout.activity_audio_record_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<ActivityAudioRecordResultBinding>inflateInternal(inflater, R.layout.activity_audio_record_result, null, false, component);
  }

  public static ActivityAudioRecordResultBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioRecordResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_audio_record_result for the cast to this type
    // to succeed.
    return (ActivityAudioRecordResultBinding)bind(component, view, R.layout.activity_audio_record_result);
  }
}
