/*
 * Declares the typed view holder for the frag_my_dynamic_new layout, with public final references
 * to its root LinearLayout, refresh layout and RecyclerView and to the included title bar and
 * no-data bindings. Every static inflate and bind method ends in the library's inflateInternal or
 * bind with this layout id. The variants without a component pass DataBindingUtil's default
 * component. A concrete subclass fills the fields through the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragMyDynamicNewBinding extends ViewDataBinding {
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 2,
   * one for each included binding.
   */
  protected FragMyDynamicNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNoDataBinding emptyLayout, LinearLayout llRoot, RecyclerView rlvContent,
      SmartRefreshLayout srlLayout, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.llRoot = llRoot;
    this.rlvContent = rlvContent;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragMyDynamicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragMyDynamicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMyDynamicNewBinding>inflateInternal(inflater, R.layout.frag_my_dynamic_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyDynamicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragMyDynamicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the three-argument form with no parent and no attaching, so the caller must add
    // the root view itself.
    return ViewDataBinding.<FragMyDynamicNewBinding>inflateInternal(inflater, R.layout.frag_my_dynamic_new, null, false, component);
  }

  public static FragMyDynamicNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static FragMyDynamicNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a frag_my_dynamic_new layout, whose binding bind
    // looks up by that layout id.
    return (FragMyDynamicNewBinding)bind(component, view, R.layout.frag_my_dynamic_new);
  }
}
