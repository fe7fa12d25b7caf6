/*
 * Gives code a typed handle on each view of activity_shichang_details: a video player, a keyboard
 * view, play, back, collection and left/right controls, a progress seek bar, a list and several
 * text views. Callers get an instance from the static methods, which either inflate the layout or
 * attach to a view that is already inflated. A subclass maps the views and passes them, in field
 * order, to the protected constructor. Each field is final and set once there, so it can be read
 * as soon as inflate or bind returns.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import tech.oom.library.keyBoard.PianoKeyBoard;

/**
 * Binds R.layout.activity_shichang_details: 25 views with ids, all non-null.
 */
public abstract class ActivityShichangDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameLayout;

  /**
   * Its type comes from a video player library rather than the platform, so callers drive playback
   * through that library's API.
   */
  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivToLeft;

  @NonNull
  public final ImageView ivToRight;

  /**
   * Its type comes from a keyboard view library rather than the platform.
   */
  @NonNull
  public final PianoKeyBoard keyboard;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlToLeft;

  @NonNull
  public final RelativeLayout rlToRight;

  @NonNull
  public final RecyclerView rlvSpeed;

  @NonNull
  public final SeekBar seekBarPlayProgress;

  @NonNull
  public final LinearLayout sllFbzy;

  @NonNull
  public final LinearLayout sllLzzy;

  @NonNull
  public final TextView stvSubmit;

  @NonNull
  public final TextView tvLzText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleJb;

  /**
   * _localFieldCount is the number of observed fields the subclass keeps, and
   * ActivityShichangDetailsBindingImpl passes 0. The views arrive in the same order as the fields.
   * Swapping two arguments of the same type, such as two TextViews, would still compile but bind
   * the wrong view.
   */
  protected ActivityShichangDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frameLayout, StandardGSYVideoPlayer gsyVideoPlayer,
      ImageView ivBack, ImageView ivCollection, ImageView ivPlay, ImageView ivToLeft,
      ImageView ivToRight, PianoKeyBoard keyboard, LinearLayout llImage, RelativeLayout rlBack,
      RelativeLayout rlCollection, RelativeLayout rlPlay, RelativeLayout rlRoot,
      RelativeLayout rlToLeft, RelativeLayout rlToRight, RecyclerView rlvSpeed,
      SeekBar seekBarPlayProgress, LinearLayout sllFbzy, LinearLayout sllLzzy, TextView stvSubmit,
      TextView tvLzText, TextView tvTime, TextView tvTimeTotal, TextView tvTitle,
      TextView tvTitleJb) {
    // The superclass has to be built first. The assignments below only copy the given references.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivPlay = ivPlay;
    this.ivToLeft = ivToLeft;
    this.ivToRight = ivToRight;
    this.keyboard = keyboard;
    this.llImage = llImage;
    this.rlBack = rlBack;
    this.rlCollection = rlCollection;
    this.rlPlay = rlPlay;
    this.rlRoot = rlRoot;
    this.rlToLeft = rlToLeft;
    this.rlToRight = rlToRight;
    this.rlvSpeed = rlvSpeed;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.sllFbzy = sllFbzy;
    this.sllLzzy = sllLzzy;
    this.stvSubmit = stvSubmit;
    this.tvLzText = tvLzText;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTitle = tvTitle;
    this.tvTitleJb = tvTitleJb;
  }

  @NonNull
  public static ActivityShichangDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShichangDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its fixed id. When attachToRoot is false, root only supplies layout
    // params, and the returned binding's root is not added to it.
    return ViewDataBinding.<ActivityShichangDetailsBinding>inflateInternal(inflater, R.layout.activity_shichang_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShichangDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShichangDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view detached.
    return ViewDataBinding.<ActivityShichangDetailsBinding>inflateInternal(inflater, R.layout.activity_shichang_details, null, false, component);
  }

  public static ActivityShichangDetailsBinding bind(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShichangDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from the fixed layout id over an existing view, so the view is expected
    // to be the root of an inflated activity_shichang_details layout. The cast holds because the
    // layout id is fixed here.
    return (ActivityShichangDetailsBinding)bind(component, view, R.layout.activity_shichang_details);
  }
}
