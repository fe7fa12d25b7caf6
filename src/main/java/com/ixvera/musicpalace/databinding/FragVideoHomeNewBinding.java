/*
 * Declares the typed view holder for the frag_video_home_new layout: nineteen final view fields, a
 * constructor that fills them, and static inflate and bind entry points. The inflate overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call inflateInternal with the layout id. bind works the same way through the
 * base bind. The concrete subclass supplies the views, so the fields are fixed once construction
 * finishes.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.musicpalace.R;

public abstract class FragVideoHomeNewBinding extends ViewDataBinding {
  /**
   * The fields are public, final and marked non-null, so callers use them directly with no
   * lookups; they are assigned only in the constructor.
   */
  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llytBiji;

  @NonNull
  public final LinearLayout llytGuanzhu;

  @NonNull
  public final LinearLayout llytShipin;

  @NonNull
  public final LinearLayout llytTuijian;

  @NonNull
  public final LinearLayout llytYuepu;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvBiji;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvShipin;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final TextView tvYuepu;

  @NonNull
  public final View viewBiji;

  @NonNull
  public final View viewGuanzhu;

  @NonNull
  public final View viewTuijian;

  @NonNull
  public final View viewYuepu;

  @NonNull
  public final View viewshipin;

  @NonNull
  public final ViewPager vpVideo;

  /**
   * Arguments come sorted by field name, not in layout order; _localFieldCount tells the base how
   * many observable fields the subclass tracks.
   */
  protected FragVideoHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublish, LinearLayout llytBiji, LinearLayout llytGuanzhu, LinearLayout llytShipin,
      LinearLayout llytTuijian, LinearLayout llytYuepu, RelativeLayout rlSearch,
      RelativeLayout rlUser, TextView tvBiji, TextView tvGuanzhu, TextView tvShipin,
      TextView tvTuijian, TextView tvYuepu, View viewBiji, View viewGuanzhu, View viewTuijian,
      View viewYuepu, View viewshipin, ViewPager vpVideo) {
    // The base constructor runs first, so the views are assigned only after the root and component
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublish = ivPublish;
    this.llytBiji = llytBiji;
    this.llytGuanzhu = llytGuanzhu;
    this.llytShipin = llytShipin;
    this.llytTuijian = llytTuijian;
    this.llytYuepu = llytYuepu;
    this.rlSearch = rlSearch;
    this.rlUser = rlUser;
    this.tvBiji = tvBiji;
    this.tvGuanzhu = tvGuanzhu;
    this.tvShipin = tvShipin;
    this.tvTuijian = tvTuijian;
    this.tvYuepu = tvYuepu;
    this.viewBiji = viewBiji;
    this.viewGuanzhu = viewGuanzhu;
    this.viewTuijian = viewTuijian;
    this.viewYuepu = viewYuepu;
    this.viewshipin = viewshipin;
    this.vpVideo = vpVideo;
  }

  @NonNull
  public static FragVideoHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_video_home_new and returns the binding made for it; a
    // root with attachToRoot false only supplies layout params.
    return ViewDataBinding.<FragVideoHomeNewBinding>inflateInternal(inflater, R.layout.frag_video_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragVideoHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragVideoHomeNewBinding>inflateInternal(inflater, R.layout.frag_video_home_new, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the view must come from frag_video_home_new.
   */
  public static FragVideoHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragVideoHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind returns a binding for this layout id.
    return (FragVideoHomeNewBinding)bind(component, view, R.layout.frag_video_home_new);
  }
}
