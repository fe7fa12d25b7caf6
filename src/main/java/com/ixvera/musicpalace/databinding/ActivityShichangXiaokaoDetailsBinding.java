/*
 * Declares typed references to the views of the activity_shichang_xiaokao_details layout: a seek
 * bar, a piano keyboard with its container, a RecyclerView, two RelativeLayouts, and nested
 * bindings for the included title bar and no-data layouts. Instances come from the static inflate
 * and bind methods, which go through ViewDataBinding using this layout id and return the concrete
 * subclass.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

import tech.oom.library.keyBoard.PianoKeyBoard;

public abstract class ActivityShichangXiaokaoDetailsBinding extends ViewDataBinding {

  @NonNull
  public final SeekBar activityPlaySeekBar;

  @NonNull
  public final PianoKeyBoard keyboard;

  @NonNull
  public final LinearLayout llytKeyboard;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RelativeLayout rlytLeft;

  @NonNull
  public final RelativeLayout rlytRight;

  /**
   * Nested binding for the included title bar layout. Its own views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * Nested binding for the included no-data layout, reached the same way.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Stores the located views and nested bindings. _localFieldCount tells ViewDataBinding how many
   * observed fields to track; the subclass passes 2, one per nested binding.
   */
  protected ActivityShichangXiaokaoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar activityPlaySeekBar, PianoKeyBoard keyboard,
      LinearLayout llytKeyboard, RecyclerView rlvList, RelativeLayout rlytLeft,
      RelativeLayout rlytRight, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPlaySeekBar = activityPlaySeekBar;
    this.keyboard = keyboard;
    this.llytKeyboard = llytKeyboard;
    this.rlvList = rlvList;
    this.rlytLeft = rlytLeft;
    this.rlytRight = rlytRight;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityShichangXiaokaoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShichangXiaokaoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShichangXiaokaoDetailsBinding>inflateInternal(inflater, R.layout.activity_shichang_xiaokao_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for a view the caller attaches itself.
   */
  @NonNull
  public static ActivityShichangXiaokaoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShichangXiaokaoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShichangXiaokaoDetailsBinding>inflateInternal(inflater, R.layout.activity_shichang_xiaokao_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  public static ActivityShichangXiaokaoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShichangXiaokaoDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding to this layout's type.
    return (ActivityShichangXiaokaoDetailsBinding)bind(component, view, R.layout.activity_shichang_xiaokao_details);
  }
}
