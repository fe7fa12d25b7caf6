/*
 * Declares the typed handle for the simulated purchase layout: a card container, a list, an
 * included title bar binding and four text views, each stored once by the subclass constructor.
 * Inflation and binding go through ViewDataBinding with that layout's resource id. The deprecated
 * overloads take an explicit component, while the others pass the default one.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

public abstract class ActivityAspirationSimulationBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * This is the included layout's own binding, so its views sit one level further in.
   */
  @NonNull
  public final ViewTitlebarTranspBackBinding titleBar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCardBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTips;

  /**
   * Views arrive in name order, so a subclass must match that order; with four TextView parameters
   * in a row, a swap would still compile.
   */
  protected ActivityAspirationSimulationBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCard, RecyclerView rlvList,
      ViewTitlebarTranspBackBinding titleBar, TextView tvBottom, TextView tvCardBuy,
      TextView tvDesc, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCard = llCard;
    this.rlvList = rlvList;
    this.titleBar = titleBar;
    this.tvBottom = tvBottom;
    this.tvCardBuy = tvCardBuy;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityAspirationSimulationBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSimulationBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAspirationSimulationBuyBinding>inflateInternal(inflater, R.layout.activity_aspiration_simulation_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSimulationBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the deprecated two-argument form with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSimulationBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAspirationSimulationBuyBinding>inflateInternal(inflater, R.layout.activity_aspiration_simulation_buy, null, false, component);
  }

  public static ActivityAspirationSimulationBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAspirationSimulationBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated tree of this layout instead of inflating a new one.
    return (ActivityAspirationSimulationBuyBinding)bind(component, view, R.layout.activity_aspiration_simulation_buy);
  }
}
