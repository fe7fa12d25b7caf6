/*
 * Abstract binding for activity_face_rec, exposing the circular surface view, the included title
 * bar binding and the sign-up text view as final fields. Its static factories either inflate the
 * layout or bind an existing root. All of them reach inflateInternal or bind with
 * R.layout.activity_face_rec, which return the concrete subclass that supplies the three
 * references.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.CircleSurfaceView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityFaceRecBinding extends ViewDataBinding {
  @NonNull
  public final CircleSurfaceView surfaceContainer;

  /**
   * titleBar holds the included layout's binding, not a View; its views are reached through that
   * object.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ShapeTextView tvSignup;

  /**
   * _localFieldCount is handed to the base class unchanged; the subclass passes 1, for the watched
   * title bar.
   */
  protected ActivityFaceRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleSurfaceView surfaceContainer, ViewTitlebarBinding titleBar, ShapeTextView tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceContainer = surfaceContainer;
    this.titleBar = titleBar;
    this.tvSignup = tvSignup;
  }

  @NonNull
  public static ActivityFaceRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRecBinding>inflateInternal(inflater, R.layout.activity_face_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<ActivityFaceRecBinding>inflateInternal(inflater, R.layout.activity_face_rec, null, false, component);
  }

  public static ActivityFaceRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the general binding that the base bind returns is cast
    // to this type.
    return (ActivityFaceRecBinding)bind(component, view, R.layout.activity_face_rec);
  }
}
