/*
 * Holds typed, final references to the act_my_job layout: a RecyclerView, a SmartRefreshLayout,
 * and two included layouts kept as bindings, a no-data view and a title bar. Each static inflate
 * or bind call passes the act_my_job resource to ViewDataBinding, which returns the concrete
 * binding as this type. The overloads without a component use DataBindingUtil's default one, and
 * the component-taking forms are deprecated.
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

public abstract class ActMyJobBinding extends ViewDataBinding {
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  /**
   * Subclasses supply views already resolved from the layout, along with the count of observed
   * fields for the base class.
   */
  protected ActMyJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNoDataBinding emptyLayout, RecyclerView rlvContent, SmartRefreshLayout srlLayout,
      ViewTitlebarWriteBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rlvContent = rlvContent;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActMyJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Loads act_my_job and binds it in one step, so the four fields are filled on return.
    return ViewDataBinding.<ActMyJobBinding>inflateInternal(inflater, R.layout.act_my_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the tree detached.
    return ViewDataBinding.<ActMyJobBinding>inflateInternal(inflater, R.layout.act_my_job, null, false, component);
  }

  /**
   * Wraps an existing act_my_job view using the default component.
   */
  public static ActMyJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id. The cast fails if the view came from
    // another layout.
    return (ActMyJobBinding)bind(component, view, R.layout.act_my_job);
  }
}
