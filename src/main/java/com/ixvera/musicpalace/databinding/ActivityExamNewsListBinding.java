/*
 * Declares the typed handles for the activity_exam_news_list layout: a RecyclerView, a
 * SmartRefreshLayout and the bindings of two included layouts. The static inflate and bind methods
 * are how an instance is obtained. Each resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_exam_news_list, and the forms without a component pass DataBindingUtil's
 * default component. The fields are final and set once by the protected constructor, which a
 * concrete subclass calls after mapping the view tree.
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

/**
 * Binds R.layout.activity_exam_news_list: 2 views with ids and the included titleBar
 * (common_title_bar), viewEmpty (view_no_data), all non-null.
 */
public abstract class ActivityExamNewsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvNewsList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount goes straight to ViewDataBinding. ActivityExamNewsListBindingImpl passes 2,
   * one observed field per included binding.
   */
  protected ActivityExamNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvNewsList, SmartRefreshLayout stfLayout, CommonTitleBarBinding titleBar,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvNewsList = rlvNewsList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityExamNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is false, root
    // only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamNewsListBinding>inflateInternal(inflater, R.layout.activity_exam_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // anything.
    return ViewDataBinding.<ActivityExamNewsListBinding>inflateInternal(inflater, R.layout.activity_exam_news_list, null, false, component);
  }

  public static ActivityExamNewsListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the view must already be inflated from
    // activity_exam_news_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_exam_news_list.
    return (ActivityExamNewsListBinding)bind(component, view, R.layout.activity_exam_news_list);
  }
}
