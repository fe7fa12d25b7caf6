/*
 * Holds typed references to the views of the activity_vocal_music_record_result layout: a title
 * EditText, a button row, a MyGridView, two ShapeLinearLayout buttons with their TextView labels,
 * and the included title bar binding. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, so every route reaches the same layout id.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.MyGridView;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityVocalMusicRecordResultBinding extends ViewDataBinding {

  @NonNull
  public final EditText edtInputTitle;

  @NonNull
  public final LinearLayout llytButton;

  @NonNull
  public final MyGridView mgvList;

  @NonNull
  public final ShapeLinearLayout rlytSaveRecord;

  @NonNull
  public final ShapeLinearLayout rlytShare;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvSaveRecord;

  @NonNull
  public final TextView tvShare;

  /**
   * The subclass finds each view and passes it in, and this constructor only stores them;
   * _localFieldCount goes to the base class as the number of observed fields to track.
   */
  protected ActivityVocalMusicRecordResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtInputTitle, LinearLayout llytButton,
      MyGridView mgvList, ShapeLinearLayout rlytSaveRecord, ShapeLinearLayout rlytShare,
      ViewTitlebarBinding titleBar, TextView tvSaveRecord, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputTitle = edtInputTitle;
    this.llytButton = llytButton;
    this.mgvList = mgvList;
    this.rlytSaveRecord = rlytSaveRecord;
    this.rlytShare = rlytShare;
    this.titleBar = titleBar;
    this.tvSaveRecord = tvSaveRecord;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityVocalMusicRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVocalMusicRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters and
    // returns the view unattached.
    return ViewDataBinding.<ActivityVocalMusicRecordResultBinding>inflateInternal(inflater, R.layout.activity_vocal_music_record_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVocalMusicRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVocalMusicRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is returned without parent layout parameters
    // and is not placed in any container.
    return ViewDataBinding.<ActivityVocalMusicRecordResultBinding>inflateInternal(inflater, R.layout.activity_vocal_music_record_result, null, false, component);
  }

  public static ActivityVocalMusicRecordResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVocalMusicRecordResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_vocal_music_record_result, the layout id
    // passed to the base lookup.
    return (ActivityVocalMusicRecordResultBinding)bind(component, view, R.layout.activity_vocal_music_record_result);
  }
}
