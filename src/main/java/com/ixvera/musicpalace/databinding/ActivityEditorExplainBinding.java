/*
 * Gives typed access to the editor-explain screen's content EditText and its included title bar
 * binding, plus static inflate and bind factories for R.layout.activity_editor_explain. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), so each ends in
 * inflateInternal or ViewDataBinding.bind.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_editor_explain: 1 view with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityEditorExplainBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  protected ActivityEditorExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, ViewTitlebarBinding titleBar) {
    // Both references are kept as given, after the base class records the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEditorExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityEditorExplainBinding>inflateInternal(inflater, R.layout.activity_editor_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditorExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and no parent layout params are applied to
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorExplainBinding>inflateInternal(inflater, R.layout.activity_editor_explain, null, false, component);
  }

  public static ActivityEditorExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be this layout's root.
    return (ActivityEditorExplainBinding)bind(component, view, R.layout.activity_editor_explain);
  }
}
