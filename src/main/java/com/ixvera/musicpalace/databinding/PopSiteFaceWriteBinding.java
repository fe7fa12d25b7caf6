/*
 * Declares typed references to the ten views of the pop_site_face_write layout and static methods
 * to get them, either by inflating that layout or by binding an existing view of it. The fields
 * are final and are set once through the protected constructor, which a subclass must call with
 * every view at once.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class PopSiteFaceWriteBinding extends ViewDataBinding {
  /**
   * edWrittenTime and edWrittenTimeText are typed as TextView, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView edWrittenTime;

  @NonNull
  public final TextView edWrittenTimeText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeLinearLayout rlPop;

  /**
   * The list needs an adapter and a layout manager from the caller; this class sets neither.
   */
  @NonNull
  public final RecyclerView rlvFaceTime;

  /**
   * sllTestFace and sllTestSite are containers, not text views, so any listener attaches to the
   * container rather than to a label.
   */
  @NonNull
  public final ShapeLinearLayout sllTestFace;

  @NonNull
  public final ShapeLinearLayout sllTestSite;

  @NonNull
  public final ScrollView srcContent;

  @NonNull
  public final ShapeTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  protected PopSiteFaceWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edWrittenTime, TextView edWrittenTimeText, ImageView ivArrow,
      ShapeLinearLayout rlPop, RecyclerView rlvFaceTime, ShapeLinearLayout sllTestFace,
      ShapeLinearLayout sllTestSite, ScrollView srcContent, ShapeTextView tvSure,
      TextView tvTitle) {
    // The base constructor stores the component, the root and the count of observable fields
    // before the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.edWrittenTime = edWrittenTime;
    this.edWrittenTimeText = edWrittenTimeText;
    this.ivArrow = ivArrow;
    this.rlPop = rlPop;
    this.rlvFaceTime = rlvFaceTime;
    this.sllTestFace = sllTestFace;
    this.sllTestSite = sllTestSite;
    this.srcContent = srcContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopSiteFaceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSiteFaceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<PopSiteFaceWriteBinding>inflateInternal(inflater, R.layout.pop_site_face_write, root, attachToRoot, component);
  }

  @NonNull
  public static PopSiteFaceWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSiteFaceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is returned unattached.
    return ViewDataBinding.<PopSiteFaceWriteBinding>inflateInternal(inflater, R.layout.pop_site_face_write, null, false, component);
  }

  public static PopSiteFaceWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSiteFaceWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and narrows the general result to this type.
    return (PopSiteFaceWriteBinding)bind(component, view, R.layout.pop_site_face_write);
  }
}
