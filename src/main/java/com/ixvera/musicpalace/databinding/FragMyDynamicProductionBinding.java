/*
 * Holds typed references to the views of the frag_my_dynamic_production layout: a refresh layout,
 * a RecyclerView, an included no-data binding, an ImageView, a seek bar, two TextViews and four
 * RelativeLayouts. Each inflate and bind overload resolves to the library's inflateInternal or
 * bind with this one layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set only by the protected
 * constructor, which a concrete subclass calls with views it found by id.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragMyDynamicProductionBinding extends ViewDataBinding {
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final AppCompatSeekBar seekBarPlayProgress;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTotal;

  /**
   * Parameters come in alphabetical field order, not slot order, so the subclass maps each slot to
   * its parameter; _localFieldCount is 1 there, for emptyLayout.
   */
  protected FragMyDynamicProductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewNoDataBinding emptyLayout, ImageView ivPlay,
      RelativeLayout rlBottom, RelativeLayout rlExit, RelativeLayout rlLast, RelativeLayout rlNext,
      RecyclerView rlvContent, AppCompatSeekBar seekBarPlayProgress, SmartRefreshLayout srlLayout,
      TextView tvTime, TextView tvTimeTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivPlay = ivPlay;
    this.rlBottom = rlBottom;
    this.rlExit = rlExit;
    this.rlLast = rlLast;
    this.rlNext = rlNext;
    this.rlvContent = rlvContent;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.srlLayout = srlLayout;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
  }

  @NonNull
  public static FragMyDynamicProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout parameters; with true the new tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragMyDynamicProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_my_dynamic_production and returns its binding typed as this class.
    return ViewDataBinding.<FragMyDynamicProductionBinding>inflateInternal(inflater, R.layout.frag_my_dynamic_production, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyDynamicProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragMyDynamicProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragMyDynamicProductionBinding>inflateInternal(inflater, R.layout.frag_my_dynamic_production, null, false, component);
  }

  public static FragMyDynamicProductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static FragMyDynamicProductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a frag_my_dynamic_production layout for this cast to hold.
    return (FragMyDynamicProductionBinding)bind(component, view, R.layout.frag_my_dynamic_production);
  }
}
