/*
 * Gives typed access to the views of the activity_sign_up_detail layout: two buttons, a
 * RecyclerView, a WebView, and the included title bar binding. The inflate overloads build the
 * layout, and bind wraps a tree that is already inflated. ActivitySignUpDetailBindingImpl fills
 * the final fields once, in its constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_sign_up_detail: 4 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivitySignUpDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownLoadTestPaper;

  @NonNull
  public final Button btnShowAnswer;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final WebView webViewDetail;

  /**
   * Only subclasses call this. The five views are stored as given, and _localFieldCount goes on to
   * ViewDataBinding, which sizes its observed-field table from it.
   */
  protected ActivitySignUpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownLoadTestPaper, Button btnShowAnswer, RecyclerView rlvList,
      ViewTitlebarBinding titleBar, WebView webViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownLoadTestPaper = btnDownLoadTestPaper;
    this.btnShowAnswer = btnShowAnswer;
    this.rlvList = rlvList;
    this.titleBar = titleBar;
    this.webViewDetail = webViewDetail;
  }

  @NonNull
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, a non-null root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivitySignUpDetailBinding>inflateInternal(inflater, R.layout.activity_sign_up_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the tree detached from any container.
    return ViewDataBinding.<ActivitySignUpDetailBinding>inflateInternal(inflater, R.layout.activity_sign_up_detail, null, false, component);
  }

  public static ActivitySignUpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over a view already inflated from this layout. The cast assumes the view
    // carries activity_sign_up_detail.
    return (ActivitySignUpDetailBinding)bind(component, view, R.layout.activity_sign_up_detail);
  }
}
