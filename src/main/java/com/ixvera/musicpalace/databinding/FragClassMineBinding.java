/*
 * Declares typed handles for frag_class_mine: thirteen plain views with ids, plus titleBar, which
 * is the binding of an included view_titlebar layout rather than a View. The static inflate and
 * bind overloads create or locate the concrete binding for this layout id through ViewDataBinding.
 * The overloads that take no component use DataBindingUtil.getDefaultComponent(). The subclass
 * reads the views from its mapped array and passes them to the constructor, which only stores
 * them.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.frag_class_mine: 13 views with ids and the included titleBar (view_titlebar), all
 * non-null.
 */
public abstract class FragClassMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llFriendSetting;

  @NonNull
  public final LinearLayout llMyDynamic;

  @NonNull
  public final LinearLayout llNoticeSetting;

  /**
   * The binding of the included view_titlebar layout. Its views are reached through this object,
   * and its root through getRoot().
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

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
  public final TextView tvVipOpen;

  /**
   * Parameters are in alphabetical order, not layout order. The subclass supplies each one from
   * the matching slot of its bindings array.
   */
  protected FragClassMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, ImageView ivLevel, ImageView ivQrcode, ImageView ivVip,
      LinearLayout llFriendSetting, LinearLayout llMyDynamic, LinearLayout llNoticeSetting,
      ViewTitlebarBinding titleBar, TextView tvFhy, TextView tvName, TextView tvOverdueTime,
      TextView tvPhone, TextView tvRecord, TextView tvVipOpen) {
    // The local field count is passed up first. It sets how many observed fields ViewDataBinding
    // tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivLevel = ivLevel;
    this.ivQrcode = ivQrcode;
    this.ivVip = ivVip;
    this.llFriendSetting = llFriendSetting;
    this.llMyDynamic = llMyDynamic;
    this.llNoticeSetting = llNoticeSetting;
    // Stored like the views, but it is a child binding whose updates the subclass forwards.
    this.titleBar = titleBar;
    this.tvFhy = tvFhy;
    this.tvName = tvName;
    this.tvOverdueTime = tvOverdueTime;
    this.tvPhone = tvPhone;
    this.tvRecord = tvRecord;
    this.tvVipOpen = tvVipOpen;
  }

  @NonNull
  public static FragClassMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true the new tree joins root; when it is
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragClassMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding registered for this layout id, cast to this
    // type.
    return ViewDataBinding.<FragClassMineBinding>inflateInternal(inflater, R.layout.frag_class_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragClassMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so custom binding adapters set globally still apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragClassMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragClassMineBinding>inflateInternal(inflater, R.layout.frag_class_mine, null, false, component);
  }

  public static FragClassMineBinding bind(@NonNull View view) {
    // The view must be the root of a frag_class_mine tree for the lookup by layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragClassMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id, then casts it.
    return (FragClassMineBinding)bind(component, view, R.layout.frag_class_mine);
  }
}
