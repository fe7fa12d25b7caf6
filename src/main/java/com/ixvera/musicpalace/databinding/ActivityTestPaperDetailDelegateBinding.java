/*
 * Abstract binding for the activity_test_paper_detail_delegate layout. It holds final references
 * to six parts of that layout, one of which is the nested ViewTitlebarBinding for an included
 * title bar. Its static factories either inflate the layout or attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, so every path reaches ViewDataBinding.inflateInternal or bind with the
 * same layout id. A concrete subclass finds the views and fills the fields through the protected
 * constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public abstract class ActivityTestPaperDetailDelegateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivRevolve3;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ShapeRelativeLayout rlLlContainer3;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * The subclass finds every view before this runs, so the fields are final and set only once.
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * passes 1, for the title bar.
   */
  protected ActivityTestPaperDetailDelegateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView ivRevolve3, LinearLayout layout,
      ShapeRelativeLayout rlLlContainer3, RecyclerView rlvList, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivRevolve3 = ivRevolve3;
    this.layout = layout;
    this.rlLlContainer3 = rlLlContainer3;
    this.rlvList = rlvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityTestPaperDetailDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, or
    // null if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperDetailDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityTestPaperDetailDelegateBinding>inflateInternal(inflater, R.layout.activity_test_paper_detail_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestPaperDetailDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperDetailDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no generated layout parameters and is not
    // attached anywhere; the caller must add it to a container.
    return ViewDataBinding.<ActivityTestPaperDetailDelegateBinding>inflateInternal(inflater, R.layout.activity_test_paper_detail_delegate, null, false, component);
  }

  public static ActivityTestPaperDetailDelegateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPaperDetailDelegateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves a binding for this layout id against an existing view tree; the cast narrows
    // the general result to this type.
    return (ActivityTestPaperDetailDelegateBinding)bind(component, view, R.layout.activity_test_paper_detail_delegate);
  }
}
