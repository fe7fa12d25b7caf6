/*
 * Exposes the enlarge-photo screen's preview ViewPager and included title bar binding, and creates
 * them from R.layout.activity_enlarge_photo through static factories. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() before reaching
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_enlarge_photo: 1 view with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityEnlargePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager previewPager;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  protected ActivityEnlargePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager previewPager, ViewTitlebarBinding titleBar) {
    // The base records the local field count; the pager and title bar are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.previewPager = previewPager;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored, as in LayoutInflater.
    return ViewDataBinding.<ActivityEnlargePhotoBinding>inflateInternal(inflater, R.layout.activity_enlarge_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached; the caller must place the returned root.
    return ViewDataBinding.<ActivityEnlargePhotoBinding>inflateInternal(inflater, R.layout.activity_enlarge_photo, null, false, component);
  }

  public static ActivityEnlargePhotoBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnlargePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of this layout.
    return (ActivityEnlargePhotoBinding)bind(component, view, R.layout.activity_enlarge_photo);
  }
}
