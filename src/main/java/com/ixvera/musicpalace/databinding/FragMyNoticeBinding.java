/*
 * Holds typed references to the views of the frag_my_notice layout: two RelativeLayouts, two
 * ImageViews, two ShapeViews, three TextViews and an included title bar binding. The static
 * inflate and bind overloads all reach the library with this layout id. Those without a component
 * use DataBindingUtil's default component. A concrete subclass sets every final field once through
 * the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeView;

public abstract class FragMyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHdIcon;

  @NonNull
  public final ImageView ivXttzIcon;

  @NonNull
  public final RelativeLayout llHdNotice;

  @NonNull
  public final RelativeLayout llSystemNotice;

  @NonNull
  public final ShapeView svHdtz;

  @NonNull
  public final ShapeView svXttz;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvHdText;

  @NonNull
  public final TextView tvXttzText;

  @NonNull
  public final TextView tvZxyt;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the view arguments are
   * stored as given, with no null checks.
   */
  protected FragMyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHdIcon, ImageView ivXttzIcon, RelativeLayout llHdNotice,
      RelativeLayout llSystemNotice, ShapeView svHdtz, ShapeView svXttz, ViewTitlebarBinding titleBar,
      TextView tvHdText, TextView tvXttzText, TextView tvZxyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHdIcon = ivHdIcon;
    this.ivXttzIcon = ivXttzIcon;
    this.llHdNotice = llHdNotice;
    this.llSystemNotice = llSystemNotice;
    this.svHdtz = svHdtz;
    this.svXttz = svXttz;
    this.titleBar = titleBar;
    this.tvHdText = tvHdText;
    this.tvXttzText = tvXttzText;
    this.tvZxyt = tvZxyt;
  }

  @NonNull
  public static FragMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_my_notice and returns its binding cast to this class.
    return ViewDataBinding.<FragMyNoticeBinding>inflateInternal(inflater, R.layout.frag_my_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving an unattached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must attach the returned root view.
    return ViewDataBinding.<FragMyNoticeBinding>inflateInternal(inflater, R.layout.frag_my_notice, null, false, component);
  }

  public static FragMyNoticeBinding bind(@NonNull View view) {
    // Uses the default component; view must already be the root of an inflated frag_my_notice
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static FragMyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for view was made for frag_my_notice.
    return (FragMyNoticeBinding)bind(component, view, R.layout.frag_my_notice);
  }
}
