/*
 * Exposes the EditText, LinearLayout and TextView that carry ids in the comment dynamic popup
 * layout. It also provides factories that inflate R.layout.pop_comment_class_dynamic_layout or
 * bind an existing view of it. Views arrive only through the constructor, which the concrete
 * subclass calls with entries from its mapped bindings array, so the three fields are fixed for
 * the life of the binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.pop_comment_class_dynamic_layout: 3 views with ids, all non-null.
 */
public abstract class PopCommentClassDynamicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvSend;

  protected PopCommentClassDynamicLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtContent, LinearLayout llRoot, TextView tvSend) {
    // Parameter order must follow the subclass's casts of bindings[1] to bindings[3]: edtContent,
    // then llRoot, then tvSend.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.llRoot = llRoot;
    this.tvSend = tvSend;
  }

  @NonNull
  public static PopCommentClassDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommentClassDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case there is no parent to attach to, and the view comes back
    // detached whatever attachToRoot says.
    return ViewDataBinding.<PopCommentClassDynamicLayoutBinding>inflateInternal(inflater, R.layout.pop_comment_class_dynamic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopCommentClassDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommentClassDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCommentClassDynamicLayoutBinding>inflateInternal(inflater, R.layout.pop_comment_class_dynamic_layout, null, false, component);
  }

  public static PopCommentClassDynamicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCommentClassDynamicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library find or build the binding of this type for the given root
    // view.
    return (PopCommentClassDynamicLayoutBinding)bind(component, view, R.layout.pop_comment_class_dynamic_layout);
  }
}
