/*
 * Defines the typed holder for the teacher-authentication screen: a button, a list container, a
 * web view, a plain view and the nested title bar binding. The inflate overloads pass
 * R.layout.activity_apply_auth_teacher to ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view tree. The protected constructor sets every field once, so a subclass must
 * supply each view in the parameter order shown.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_apply_auth_teacher: 4 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityApplyAuthTeacherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuth;

  @NonNull
  public final LinearLayout cvListContainer;

  /**
   * Typed as a plain View, so the layout can use any view class for sl_img without a change here.
   */
  @NonNull
  public final android.view.View slImg;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final WebView wvView;

  /**
   * The subclass passes 1 as _localFieldCount, because the title bar is the only nested binding it
   * tracks.
   */
  protected ActivityApplyAuthTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAuth, LinearLayout cvListContainer, android.view.View slImg,
      ViewTitlebarBinding titleBar, WebView wvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.cvListContainer = cvListContainer;
    this.slImg = slImg;
    this.titleBar = titleBar;
    this.wvView = wvView;
  }

  @NonNull
  public static ActivityApplyAuthTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAuthTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityApplyAuthTeacherBinding>inflateInternal(inflater, R.layout.activity_apply_auth_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAuthTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAuthTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityApplyAuthTeacherBinding>inflateInternal(inflater, R.layout.activity_apply_auth_teacher, null, false, component);
  }

  public static ActivityApplyAuthTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAuthTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from activity_apply_auth_teacher; the cast assumes
    // the view came from that layout.
    return (ActivityApplyAuthTeacherBinding)bind(component, view, R.layout.activity_apply_auth_teacher);
  }
}
