/*
 * Declares the typed views of the activity_video_upload layout, including the binding of an
 * included view_titlebar layout, and the static ways to get them. inflate builds a new tree
 * through ViewDataBinding.inflateInternal with R.layout.activity_video_upload. bind wraps an
 * existing root view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). All four fields are final and set once in the protected
 * constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_video_upload: 3 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityVideoUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUploadVideo;

  @NonNull
  public final EditText edtInputTitle;

  @NonNull
  public final ImageView ivVideoPic;

  /**
   * A binding of the included view_titlebar layout, not a plain view. The title bar's own views
   * are reached through it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  protected ActivityVideoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUploadVideo, EditText edtInputTitle, ImageView ivVideoPic,
      ViewTitlebarBinding titleBar) {
    // _localFieldCount sets how many observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadVideo = btnUploadVideo;
    this.edtInputTitle = edtInputTitle;
    this.ivVideoPic = ivVideoPic;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoUploadBinding>inflateInternal(inflater, R.layout.activity_video_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoUploadBinding>inflateInternal(inflater, R.layout.activity_video_upload, null, false, component);
  }

  public static ActivityVideoUploadBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_video_upload layout, and the generic
    // result is cast to this type.
    return (ActivityVideoUploadBinding)bind(component, view, R.layout.activity_video_upload);
  }
}
