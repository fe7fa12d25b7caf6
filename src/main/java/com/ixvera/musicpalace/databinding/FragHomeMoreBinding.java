/*
 * Declares typed handles for frag_home_more: the list RecyclerView, the SmartRefreshLayout around
 * it, and viewEmpty, the binding of an included view_no_data layout. The static inflate and bind
 * overloads create or find the concrete binding through ViewDataBinding with this layout id. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.frag_home_more: 2 views with ids and the included viewEmpty (view_no_data), all
 * non-null.
 */
public abstract class FragHomeMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * The child binding of the included view_no_data layout, not a View. Its root is reached through
   * getRoot().
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  protected FragHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvList, SmartRefreshLayout stfLayout, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    // Stored like the views, though the subclass also observes it as a child binding.
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragHomeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding registered for this layout id.
    return ViewDataBinding.<FragHomeMoreBinding>inflateInternal(inflater, R.layout.frag_home_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so globally set binding adapters still apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return ViewDataBinding.<FragHomeMoreBinding>inflateInternal(inflater, R.layout.frag_home_more, null, false, component);
  }

  public static FragHomeMoreBinding bind(@NonNull View view) {
    // Expects the root of a frag_home_more tree so the lookup by layout id matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under this layout id and casts it.
    return (FragHomeMoreBinding)bind(component, view, R.layout.frag_home_more);
  }
}
