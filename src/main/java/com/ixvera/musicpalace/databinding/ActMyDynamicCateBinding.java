/*
 * Holds typed, final references to the views of the act_my_dynamic_cate layout. These are a header
 * area (a rounded header image, a VIP badge, a level image and a row of text views), a
 * RecyclerView with a SmartRefreshLayout, and two included layouts kept as bindings: a title bar
 * and a no-data view. Every inflate and bind overload ends in ViewDataBinding with the
 * act_my_dynamic_cate resource. The overloads without a component argument fill in
 * DataBindingUtil's default component, and the others are deprecated. The returned object is the
 * layout's concrete subclass, seen through this type.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActMyDynamicCateBinding extends ViewDataBinding {
  /**
   * This is the included no-data layout's own binding, not a plain view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CircleImageView ivVip;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RelativeLayout rlytName;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  @NonNull
  public final TextView tvFhy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverdueTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVipOpen;

  /**
   * Subclasses supply every view already resolved. Argument order matters because many are
   * TextViews, and a swap would still compile while pointing a field at the wrong text.
   */
  protected ActMyDynamicCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNoDataBinding emptyLayout, RoundedImageView ivHeader, ImageView ivLevel,
      CircleImageView ivVip, FrameLayout layout, RecyclerView rlvContent, RelativeLayout rlytName,
      SmartRefreshLayout srlLayout, ViewTitlebarWriteBinding titleBar, TextView tvFhy,
      TextView tvName, TextView tvOverdueTime, TextView tvPhone, TextView tvRecord, TextView tvType,
      TextView tvVipOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivHeader = ivHeader;
    this.ivLevel = ivLevel;
    this.ivVip = ivVip;
    this.layout = layout;
    this.rlvContent = rlvContent;
    this.rlytName = rlytName;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tvFhy = tvFhy;
    this.tvName = tvName;
    this.tvOverdueTime = tvOverdueTime;
    this.tvPhone = tvPhone;
    this.tvRecord = tvRecord;
    this.tvType = tvType;
    this.tvVipOpen = tvVipOpen;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActMyDynamicCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a custom binding component. The root and attach flags behave as in
   * the overload above.
   */
  @NonNull
  @Deprecated
  public static ActMyDynamicCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyDynamicCateBinding>inflateInternal(inflater, R.layout.act_my_dynamic_cate, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyDynamicCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyDynamicCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's own layout parameters from the XML are not resolved
    // against any container.
    return ViewDataBinding.<ActMyDynamicCateBinding>inflateInternal(inflater, R.layout.act_my_dynamic_cate, null, false, component);
  }

  /**
   * Binds an existing view inflated from act_my_dynamic_cate. It goes through the deprecated
   * overload with the default component.
   */
  public static ActMyDynamicCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyDynamicCateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding. A view from another layout makes
    // it fail.
    return (ActMyDynamicCateBinding)bind(component, view, R.layout.act_my_dynamic_cate);
  }
}
