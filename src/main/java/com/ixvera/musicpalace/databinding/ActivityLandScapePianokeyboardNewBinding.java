/*
 * Holds typed references to the views of activity_land_scape_pianokeyboard_new and provides static
 * factories for it. The layout carries two keyboard widgets, PianoKeyBoard1 and PianoKeyBoard2,
 * alongside ivBack, ivWenzi, two RelativeLayouts, a SeekBar and a plain View. Static inflate
 * overloads funnel into ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * wrap an already inflated tree through ViewDataBinding.bind. The final fields are filled once by
 * the protected constructor, so instances come from these factories.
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

import tech.oom.library.keyBoard.PianoKeyBoard1;
import tech.oom.library.keyBoard.PianoKeyBoard2;

public abstract class ActivityLandScapePianokeyboardNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWenzi;

  /**
   * Typed as PianoKeyBoard2, while keyboardUp is PianoKeyBoard1. Swapping the classes in the
   * layout would break the subclass's casts.
   */
  @NonNull
  public final PianoKeyBoard2 keyboardDown;

  @NonNull
  public final PianoKeyBoard1 keyboardUp;

  @NonNull
  public final RelativeLayout rlytLeft;

  @NonNull
  public final RelativeLayout rlytRight;

  @NonNull
  public final SeekBar seekBar;

  /**
   * A bare View with the id view, exposed without a more specific type.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order differs from the slot order, and the subclass matches them by position. For
   * example, keyboardDown is the third argument but comes from slot 8.
   */
  protected ActivityLandScapePianokeyboardNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivWenzi, PianoKeyBoard2 keyboardDown,
      PianoKeyBoard1 keyboardUp, RelativeLayout rlytLeft, RelativeLayout rlytRight,
      SeekBar seekBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivWenzi = ivWenzi;
    this.keyboardDown = keyboardDown;
    this.keyboardUp = keyboardUp;
    this.rlytLeft = rlytLeft;
    this.rlytRight = rlytRight;
    this.seekBar = seekBar;
    this.view = view;
  }

  @NonNull
  public static ActivityLandScapePianokeyboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandScapePianokeyboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandScapePianokeyboardNewBinding>inflateInternal(inflater, R.layout.activity_land_scape_pianokeyboard_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandScapePianokeyboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandScapePianokeyboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLandScapePianokeyboardNewBinding>inflateInternal(inflater, R.layout.activity_land_scape_pianokeyboard_new, null, false, component);
  }

  @NonNull
  public static ActivityLandScapePianokeyboardNewBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_land_scape_pianokeyboard_new tree for the cast
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandScapePianokeyboardNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLandScapePianokeyboardNewBinding)bind(component, view, R.layout.activity_land_scape_pianokeyboard_new);
  }
}
