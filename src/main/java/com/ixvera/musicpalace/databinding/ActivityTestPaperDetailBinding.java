/*
 * Abstract binding type for the test paper detail layout: it exposes thirteen views by id plus the
 * included titleBar binding as final fields, each set once in the constructor from arguments the
 * concrete subclass supplies. Static inflate and bind overloads add DataBindingUtil's default
 * component when none is given and call ViewDataBinding with R.layout.activity_test_paper_detail,
 * so the object returned is the concrete subclass for that layout.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_test_paper_detail: 13 views with ids and the included titleBar
 * (view_titlebar), all non-null.
 */
public abstract class ActivityTestPaperDetailBinding extends ViewDataBinding {
  /**
   * Fields are public and final: callers read views directly and cannot swap them.
   */
  @NonNull
  public final Button btnDownLoadTestPaper;

  @NonNull
  public final Button btnShowAnswer;

  /**
   * Typed as LinearLayout despite its name, so the view with this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final ImageView ivRevolve3;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View layout;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * RelativeLayout container with id rl_ll_container3.
   */
  @NonNull
  public final RelativeLayout rlLlContainer3;

  /**
   * RecyclerView; its adapter and layout manager are set outside this binding.
   */
  @NonNull
  public final RecyclerView rlvContent;

  /**
   * AppCompatSeekBar, so the view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatSeekBar seekBarPlayProgress;

  /**
   * A binding, not a view: the title bar's views are reached through it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTotal;

  /**
   * Plain android.webkit.WebView; content loading is left to the caller.
   */
  @NonNull
  public final WebView webContent;

  /**
   * Arguments are stored as given and in alphabetical order of the field names; which view fills
   * each parameter is fixed by the subclass.
   */
  protected ActivityTestPaperDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDownLoadTestPaper, Button btnShowAnswer,
      LinearLayout frameLayout, ImageView ivBtnPlay, ImageView ivRevolve3, android.view.View layout,
      LinearLayout llTitle, RelativeLayout rlLlContainer3, RecyclerView rlvContent,
      AppCompatSeekBar seekBarPlayProgress, ViewTitlebarBinding titleBar, TextView tvTime,
      TextView tvTimeTotal, WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownLoadTestPaper = btnDownLoadTestPaper;
    this.btnShowAnswer = btnShowAnswer;
    this.frameLayout = frameLayout;
    this.ivBtnPlay = ivBtnPlay;
    this.ivRevolve3 = ivRevolve3;
    this.layout = layout;
    this.llTitle = llTitle;
    this.rlLlContainer3 = rlLlContainer3;
    this.rlvContent = rlvContent;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
    this.webContent = webContent;
  }

  @NonNull
  public static ActivityTestPaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the LayoutInflater meaning of root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for this layout and casts it to this type.
    return ViewDataBinding.<ActivityTestPaperDetailBinding>inflateInternal(inflater, R.layout.activity_test_paper_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ActivityTestPaperDetailBinding>inflateInternal(inflater, R.layout.activity_test_paper_detail, null, false, component);
  }

  public static ActivityTestPaperDetailBinding bind(@NonNull View view) {
    // The view must come from R.layout.activity_test_paper_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for view and casts it to this type.
    return (ActivityTestPaperDetailBinding)bind(component, view, R.layout.activity_test_paper_detail);
  }
}
