/*
 * Exposes the cancel, content and submit TextViews of the pop_result_back layout as final fields,
 * filled once by a concrete subclass. Static factories either inflate the layout or wrap a tree
 * that exists already. Both go through ViewDataBinding with this layout id, which picks the
 * subclass and runs its constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_result_back: 3 views with ids, all non-null.
 */
public abstract class PopResultBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views arrive in the order cancel, content, submit; since all three are TextViews, swapping two
   * arguments would compile but point the fields at the wrong views.
   */
  protected PopResultBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static PopResultBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation uses the default component; attachToRoot adds the tree to root only when root is
    // not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopResultBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopResultBackBinding>inflateInternal(inflater, R.layout.pop_result_back, root, attachToRoot, component);
  }

  @NonNull
  public static PopResultBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopResultBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root stands alone until the caller places it.
    return ViewDataBinding.<PopResultBackBinding>inflateInternal(inflater, R.layout.pop_result_back, null, false, component);
  }

  public static PopResultBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopResultBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from pop_result_back; the cast relies on that layout id match.
    return (PopResultBackBinding)bind(component, view, R.layout.pop_result_back);
  }
}
