/*
 * Exposes the camera and select RelativeLayouts of the pop_select_photo layout as final fields.
 * Static factories either inflate the layout or wrap an inflated tree. Both pass this layout id to
 * ViewDataBinding, which returns the concrete subclass, and that subclass's constructor supplies
 * the two views here.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_select_photo: 2 views with ids, all non-null.
 */
public abstract class PopSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlSelect;

  /**
   * rlCamera comes first and rlSelect second; because both have the same type, only the order
   * keeps them from being swapped.
   */
  protected PopSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCamera, RelativeLayout rlSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCamera = rlCamera;
    this.rlSelect = rlSelect;
  }

  @NonNull
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, and attachToRoot applies only when root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSelectPhotoBinding>inflateInternal(inflater, R.layout.pop_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<PopSelectPhotoBinding>inflateInternal(inflater, R.layout.pop_select_photo, null, false, component);
  }

  public static PopSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist; the cast holds only for a tree inflated from
    // pop_select_photo.
    return (PopSelectPhotoBinding)bind(component, view, R.layout.pop_select_photo);
  }
}
