/*
 * Holds typed references to the views of activity_land_scape_pianokeyboard and provides static
 * factories for it. The views are two ImageViews, two RelativeLayouts, a SeekBar and a
 * PianoKeyBoard from the tech.oom library. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an already inflated
 * tree through ViewDataBinding.bind. The fields are final and set once in the protected
 * constructor, so an instance always comes from these factories through a subclass.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

import tech.oom.library.keyBoard.PianoKeyBoard;

public abstract class ActivityLandScapePianokeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWenzi;

  /**
   * Exposes the keyboard widget only; this class attaches no listeners to it.
   */
  @NonNull
  public final PianoKeyBoard keyboard;

  @NonNull
  public final RelativeLayout rlytLeft;

  @NonNull
  public final RelativeLayout rlytRight;

  @NonNull
  public final SeekBar seekBar;

  /**
   * The subclass in this package passes 0 for _localFieldCount, since nothing in this layout is
   * observed.
   */
  protected ActivityLandScapePianokeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivWenzi, PianoKeyBoard keyboard,
      RelativeLayout rlytLeft, RelativeLayout rlytRight, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivWenzi = ivWenzi;
    this.keyboard = keyboard;
    this.rlytLeft = rlytLeft;
    this.rlytRight = rlytRight;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ActivityLandScapePianokeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandScapePianokeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandScapePianokeyboardBinding>inflateInternal(inflater, R.layout.activity_land_scape_pianokeyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandScapePianokeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes stay unapplied until the view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandScapePianokeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLandScapePianokeyboardBinding>inflateInternal(inflater, R.layout.activity_land_scape_pianokeyboard, null, false, component);
  }

  @NonNull
  public static ActivityLandScapePianokeyboardBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_land_scape_pianokeyboard tree for the lookup
    // and the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandScapePianokeyboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLandScapePianokeyboardBinding)bind(component, view, R.layout.activity_land_scape_pianokeyboard);
  }
}
