/*
 * Declares the reachable views of R.layout.activity_test_paper_zhen_ti and the static ways to
 * inflate or bind that layout into this type. The constructor only stores what a subclass passes
 * in. Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overload that takes one, which hands the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_test_paper_zhen_ti: 6 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityTestPaperZhenTiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownLoadTestPaper;

  @NonNull
  public final Button btnShowAnswer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final WebView webViewDetail;

  /**
   * _localFieldCount is how many observed fields the subclass tracks. All seven references are
   * stored as passed, with no null check.
   */
  protected ActivityTestPaperZhenTiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDownLoadTestPaper, Button btnShowAnswer, LinearLayout llTitle,
      RecyclerView rlvContent, RecyclerView rlvList, ViewTitlebarBinding titleBar,
      WebView webViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownLoadTestPaper = btnDownLoadTestPaper;
    this.btnShowAnswer = btnShowAnswer;
    this.llTitle = llTitle;
    this.rlvContent = rlvContent;
    this.rlvList = rlvList;
    this.titleBar = titleBar;
    this.webViewDetail = webViewDetail;
  }

  @NonNull
  public static ActivityTestPaperZhenTiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root the view is not attached, and the root's XML layout params are not resolved
    // against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperZhenTiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestPaperZhenTiBinding>inflateInternal(inflater, R.layout.activity_test_paper_zhen_ti, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestPaperZhenTiBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperZhenTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityTestPaperZhenTiBinding>inflateInternal(inflater, R.layout.activity_test_paper_zhen_ti, null, false, component);
  }

  public static ActivityTestPaperZhenTiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPaperZhenTiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with view so the binding is built for this layout; the result
    // is cast to this type.
    return (ActivityTestPaperZhenTiBinding)bind(component, view, R.layout.activity_test_paper_zhen_ti);
  }
}
