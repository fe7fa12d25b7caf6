/*
 * Gives typed access to the four LinearLayout rows and the plain View of the pop_notice_menu
 * layout, and offers static factories that either inflate that layout or attach to a view tree
 * that already exists. Every factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. That call returns a concrete subclass whose constructor fills the final view fields,
 * and callers then read those fields directly. The overloads that take no component pass
 * DataBindingUtil's default component instead.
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

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_notice_menu: 5 views with ids, all non-null.
 */
public abstract class PopNoticeMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoticeFqql;

  @NonNull
  public final LinearLayout llNoticeSys;

  @NonNull
  public final LinearLayout llNoticeTjpy;

  @NonNull
  public final LinearLayout llNoticeXjbj;

  @NonNull
  public final android.view.View viewXjbj;

  /**
   * Only subclasses can call this, and they must pass views already found in the inflated tree in
   * parameter order; the superclass keeps the component and root.
   */
  protected PopNoticeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoticeFqql, LinearLayout llNoticeSys, LinearLayout llNoticeTjpy,
      LinearLayout llNoticeXjbj, android.view.View viewXjbj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoticeFqql = llNoticeFqql;
    this.llNoticeSys = llNoticeSys;
    this.llNoticeTjpy = llNoticeTjpy;
    this.llNoticeXjbj = llNoticeXjbj;
    this.viewXjbj = viewXjbj;
  }

  @NonNull
  public static PopNoticeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one; when attachToRoot is true,
    // LayoutInflater adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNoticeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNoticeMenuBinding>inflateInternal(inflater, R.layout.pop_notice_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopNoticeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNoticeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new tree detached, so no parent layout params are
    // applied and the caller must attach it.
    return ViewDataBinding.<PopNoticeMenuBinding>inflateInternal(inflater, R.layout.pop_notice_menu, null, false, component);
  }

  public static PopNoticeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNoticeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing tree instead of inflating a new one; the cast assumes the tree came
    // from pop_notice_menu.
    return (PopNoticeMenuBinding)bind(component, view, R.layout.pop_notice_menu);
  }
}
