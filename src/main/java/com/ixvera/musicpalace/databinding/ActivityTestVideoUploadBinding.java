/*
 * Holds typed handles for the activity_test_video_upload layout: an included title bar binding, a
 * TextView, and a StandardGSYVideoPlayer from the GSYVideoPlayer library. The static inflate and
 * bind methods all end in ViewDataBinding with that one layout id. They use the default component
 * unless one is given. A subclass hands over the mapped views through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityTestVideoUploadBinding extends ViewDataBinding {

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvComplete;

  /**
   * The player is held as a plain view reference, and nothing in this class drives playback.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * The argument order must match the subclass's super call. The three types differ, so a
   * mismatched order fails to compile instead of wiring the wrong view.
   */
  protected ActivityTestVideoUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTitlebarBinding titleBar, TextView tvComplete,
      StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityTestVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestVideoUploadBinding>inflateInternal(inflater, R.layout.activity_test_video_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityTestVideoUploadBinding>inflateInternal(inflater, R.layout.activity_test_video_upload, null, false, component);
  }

  public static ActivityTestVideoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestVideoUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class by this layout id, so the view must come from
    // activity_test_video_upload.
    return (ActivityTestVideoUploadBinding)bind(component, view, R.layout.activity_test_video_upload);
  }
}
