/*
 * Declares the typed handle for the simulation input layout. It holds four EditTexts, an
 * ImageView, a RelativeLayout, three LinearLayouts, an included title bar binding, two
 * ShapeTextViews, seventeen TextViews and one video view. The subclass supplies all thirty in a
 * single constructor call, after which the fields stay fixed. Inflation and binding use
 * ViewDataBinding with the layout's resource id, and the non-deprecated overloads supply the
 * default component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityAspirationSimulationInputBinding extends ViewDataBinding {
  /**
   * The four EditText fields come first because the parent takes its views in name order.
   */
  @NonNull
  public final EditText edtYbRank;

  @NonNull
  public final EditText edtYbScore;

  @NonNull
  public final EditText edtYjRank;

  @NonNull
  public final EditText edtYjScore;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llVideoCover;

  /**
   * A binding, not a view: the included title bar's views are reached through it.
   */
  @NonNull
  public final ViewTitlebarTranspBackBinding titleBar;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInstruments;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPhysics;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType5;

  @NonNull
  public final TextView tvType6;

  @NonNull
  public final TextView tvVocal;

  @NonNull
  public final TextView tvYbRank;

  @NonNull
  public final TextView tvYbScore;

  @NonNull
  public final TextView tvYjRank;

  @NonNull
  public final TextView tvYjScore;

  /**
   * The only field of the video view type, and the last constructor argument.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Thirty views after _localFieldCount; the subclass must pass them in exactly this order,
   * since several share a type and a swap would still compile.
   */
  protected ActivityAspirationSimulationInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtYbRank, EditText edtYbScore, EditText edtYjRank,
      EditText edtYjScore, ImageView ivTop, RelativeLayout llBottom, LinearLayout llCount,
      LinearLayout llLoading, LinearLayout llVideoCover, ViewTitlebarTranspBackBinding titleBar,
      ShapeTextView tvBuy, TextView tvHistory, TextView tvInstruments, TextView tvLocation, TextView tvNum,
      TextView tvOpen, TextView tvPhysics, ShapeTextView tvSubmit, TextView tvTip, TextView tvType1,
      TextView tvType2, TextView tvType3, TextView tvType5, TextView tvType6, TextView tvVocal,
      TextView tvYbRank, TextView tvYbScore, TextView tvYjRank, TextView tvYjScore,
      TXCloudVideoView videoView) {
    // Only the observed-field count reaches ViewDataBinding; the thirty views are kept in the
    // fields assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtYbRank = edtYbRank;
    this.edtYbScore = edtYbScore;
    this.edtYjRank = edtYjRank;
    this.edtYjScore = edtYjScore;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llCount = llCount;
    this.llLoading = llLoading;
    this.llVideoCover = llVideoCover;
    this.titleBar = titleBar;
    this.tvBuy = tvBuy;
    this.tvHistory = tvHistory;
    this.tvInstruments = tvInstruments;
    this.tvLocation = tvLocation;
    this.tvNum = tvNum;
    this.tvOpen = tvOpen;
    this.tvPhysics = tvPhysics;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType5 = tvType5;
    this.tvType6 = tvType6;
    this.tvVocal = tvVocal;
    this.tvYbRank = tvYbRank;
    this.tvYbScore = tvYbScore;
    this.tvYjRank = tvYjRank;
    this.tvYjScore = tvYjScore;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityAspirationSimulationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSimulationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id fixes which layout is inflated; the returned object is the binding for that
    // layout.
    return ViewDataBinding.<ActivityAspirationSimulationInputBinding>inflateInternal(inflater, R.layout.activity_aspiration_simulation_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSimulationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSimulationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAspirationSimulationInputBinding>inflateInternal(inflater, R.layout.activity_aspiration_simulation_input, null, false, component);
  }

  public static ActivityAspirationSimulationInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAspirationSimulationInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree of this layout rather than inflating a new one.
    return (ActivityAspirationSimulationInputBinding)bind(component, view, R.layout.activity_aspiration_simulation_input);
  }
}
