/*
 * Declares typed references to the views of the activity_shopping_cart layout: a
 * SmartRefreshLayout and a RecyclerView, several LinearLayouts and TextViews, an ImageView, a
 * ShapeTextView, a CardView, and nested bindings for the included title bar and no-data layouts.
 * The static inflate methods build it from the layout resource, and bind wraps a tree already
 * inflated from that layout. Both go through ViewDataBinding with this layout's id, and the
 * constructor then fixes each field once.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {

  @NonNull
  public final TextView cart1BtSettlement;

  @NonNull
  public final LinearLayout cart1LlSelectAllSettlement;

  @NonNull
  public final LinearLayout cart1LlSettlement;

  @NonNull
  public final RecyclerView cart1RlvContent;

  @NonNull
  public final SmartRefreshLayout cart1SrlLayout;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivSelectAllSettlement;

  /**
   * Nested binding for the included no-data layout. Its views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final ViewNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ShapeTextView stvDel;

  /**
   * Nested binding for the included title bar layout, reached the same way.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores the views and nested bindings in field order. _localFieldCount sizes ViewDataBinding's
   * table of observed fields.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cart1BtSettlement, LinearLayout cart1LlSelectAllSettlement,
      LinearLayout cart1LlSettlement, RecyclerView cart1RlvContent,
      SmartRefreshLayout cart1SrlLayout, CardView cvLayout, ImageView ivSelectAllSettlement,
      ViewNoDataBinding layoutNoData, LinearLayout llTotal, ShapeTextView stvDel,
      ViewTitlebarBinding titleBar, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cart1BtSettlement = cart1BtSettlement;
    this.cart1LlSelectAllSettlement = cart1LlSelectAllSettlement;
    this.cart1LlSettlement = cart1LlSettlement;
    this.cart1RlvContent = cart1RlvContent;
    this.cart1SrlLayout = cart1SrlLayout;
    this.cvLayout = cvLayout;
    this.ivSelectAllSettlement = ivSelectAllSettlement;
    this.layoutNoData = layoutNoData;
    this.llTotal = llTotal;
    this.stvDel = stvDel;
    this.titleBar = titleBar;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and field mapping both happen in inflateInternal for the fixed
    // activity_shopping_cart layout.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for a view the caller attaches itself.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout, using the default component.
   */
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding to this layout's type.
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
