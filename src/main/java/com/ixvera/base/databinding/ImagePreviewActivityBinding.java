/*
 * Gives typed access to the five views of the image_preview_activity layout, and creates the
 * binding either by inflating that layout or by attaching to an existing view. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind overload ends
 * in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the view fields through the
 * constructor, so they are set once and never reassigned.
 */
package com.ixvera.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.R;
import com.ixvera.base.widget.PhotoViewPager;
import com.ixvera.base.widget.StatusBarView;

public abstract class ImagePreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final AppCompatTextView tvImagePreviewIndicator;

  @NonNull
  public final PhotoViewPager vpImagePreviewPager;

  protected ImagePreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlytBack, StatusBarView sbv,
      AppCompatTextView tvImagePreviewIndicator, PhotoViewPager vpImagePreviewPager) {
    // _localFieldCount goes to the base class unchanged, and the five views arrive already looked
    // up from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlytBack = rlytBack;
    this.sbv = sbv;
    this.tvImagePreviewIndicator = tvImagePreviewIndicator;
    this.vpImagePreviewPager = vpImagePreviewPager;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewActivityBinding>inflateInternal(inflater, R.layout.image_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // params until it is added to a parent.
    return ViewDataBinding.<ImagePreviewActivityBinding>inflateInternal(inflater, R.layout.image_preview_activity, null, false, component);
  }

  public static ImagePreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePreviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an image_preview_activity layout.
    return (ImagePreviewActivityBinding)bind(component, view, R.layout.image_preview_activity);
  }
}
