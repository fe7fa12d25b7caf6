/*
 * Declares a typed handle for frag_enlager_photo, whose only view with an id is ivImage. The
 * static inflate and bind overloads either inflate this layout or attach to an existing tree, and
 * each reaches ViewDataBinding with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass passes ivImage to the constructor from its
 * mapped array.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.frag_enlager_photo: 1 view with ids, all non-null.
 */
public abstract class FragEnlagerPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected FragEnlagerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once here; the field is final and never reassigned.
    this.ivImage = ivImage;
  }

  @NonNull
  public static FragEnlagerPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragEnlagerPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id, cast to this type.
    return ViewDataBinding.<FragEnlagerPhotoBinding>inflateInternal(inflater, R.layout.frag_enlager_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragEnlagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so globally set binding adapters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragEnlagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no container layout params.
    return ViewDataBinding.<FragEnlagerPhotoBinding>inflateInternal(inflater, R.layout.frag_enlager_photo, null, false, component);
  }

  public static FragEnlagerPhotoBinding bind(@NonNull View view) {
    // The view must be the root of a tree from this layout for the lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragEnlagerPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for the view by layout id, then casts it.
    return (FragEnlagerPhotoBinding)bind(component, view, R.layout.frag_enlager_photo);
  }
}
