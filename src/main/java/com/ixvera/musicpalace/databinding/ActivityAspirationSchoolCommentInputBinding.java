/*
 * Gives typed access to the EditText, the submit TextView and the included title bar binding of
 * activity_aspiration_school_comment_input, plus the inflate and bind entry points shared with the
 * other bindings. titleBar is a ViewTitlebarBinding rather than a view, so its views are reached
 * through its own fields or getRoot().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_aspiration_school_comment_input: 2 views with ids and the included
 * titleBar (view_titlebar), all non-null.
 */
public abstract class ActivityAspirationSchoolCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * A nested binding for view_titlebar: ActivityAspirationSchoolCommentInputBindingImpl forwards
   * invalidation, the lifecycle owner and execution to it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The concrete subclass passes 1, the single observed slot, which belongs to titleBar.
   */
  protected ActivityAspirationSchoolCommentInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ViewTitlebarBinding titleBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAspirationSchoolCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSchoolCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityAspirationSchoolCommentInputBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_comment_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSchoolCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAspirationSchoolCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must place getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActivityAspirationSchoolCommentInputBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_comment_input, null, false, component);
  }

  public static ActivityAspirationSchoolCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAspirationSchoolCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies the binding class to the library; view should be the root of this
    // layout.
    return (ActivityAspirationSchoolCommentInputBinding)bind(component, view, R.layout.activity_aspiration_school_comment_input);
  }
}
