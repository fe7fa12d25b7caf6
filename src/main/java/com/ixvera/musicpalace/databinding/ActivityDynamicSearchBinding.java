/*
 * Exposes the six views of the dynamic-search screen, a search EditText, a history RecyclerView
 * and four RelativeLayouts, with no included bindings. It also gives static factories for
 * R.layout.activity_dynamic_search. The overloads chain so that those without a component use
 * DataBindingUtil.getDefaultComponent(), then reach ViewDataBinding.inflateInternal to inflate or
 * ViewDataBinding.bind for an existing view.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_dynamic_search: 6 views with ids, all non-null.
 */
public abstract class ActivityDynamicSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rlvHistorySearch;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final RelativeLayout rlytTitleBar;

  protected ActivityDynamicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, RelativeLayout rlDel, RelativeLayout rlSearch,
      RecyclerView rlvHistorySearch, RelativeLayout rlytBack, RelativeLayout rlytTitleBar) {
    // _localFieldCount goes straight to the base class; the six views are then kept in final
    // fields, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.rlDel = rlDel;
    this.rlSearch = rlSearch;
    this.rlvHistorySearch = rlvHistorySearch;
    this.rlytBack = rlytBack;
    this.rlytTitleBar = rlytTitleBar;
  }

  @NonNull
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect, as with LayoutInflater.
    return ViewDataBinding.<ActivityDynamicSearchBinding>inflateInternal(inflater, R.layout.activity_dynamic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so parent layout params are not applied to the root
    // and the caller must attach it.
    return ViewDataBinding.<ActivityDynamicSearchBinding>inflateInternal(inflater, R.layout.activity_dynamic_search, null, false, component);
  }

  public static ActivityDynamicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so view is expected to be this layout's root.
    return (ActivityDynamicSearchBinding)bind(component, view, R.layout.activity_dynamic_search);
  }
}
