/*
 * Typed handle on the activity_home_music_theory_answer_detail layout: a title bar include, a
 * CatchHeightWebView for the introduction, and a bottom RelativeLayout holding a download text
 * button. inflate builds a new tree from the layout, and bind wraps an existing one. Every
 * overload routes to the library with the same layout id. The concrete subclass sets the four
 * final fields once in its constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.CatchHeightWebView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityHomeMusicTheoryAnswerDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlytBottomLayout;

  /**
   * The only include in this layout; its views are reached through the binding's own fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ShapeTextView tvBtnDownLoad;

  @NonNull
  public final CatchHeightWebView webViewIntroduction;

  /**
   * The subclass passes 1 for _localFieldCount because titleBar is the only observed slot.
   */
  protected ActivityHomeMusicTheoryAnswerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlytBottomLayout, ViewTitlebarBinding titleBar,
      ShapeTextView tvBtnDownLoad, CatchHeightWebView webViewIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlytBottomLayout = rlytBottomLayout;
    this.titleBar = titleBar;
    this.tvBtnDownLoad = tvBtnDownLoad;
    this.webViewIntroduction = webViewIntroduction;
  }

  @NonNull
  public static ActivityHomeMusicTheoryAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMusicTheoryAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout params from
    // it.
    return ViewDataBinding.<ActivityHomeMusicTheoryAnswerDetailBinding>inflateInternal(inflater, R.layout.activity_home_music_theory_answer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMusicTheoryAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMusicTheoryAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root to a container.
    return ViewDataBinding.<ActivityHomeMusicTheoryAnswerDetailBinding>inflateInternal(inflater, R.layout.activity_home_music_theory_answer_detail, null, false, component);
  }

  public static ActivityHomeMusicTheoryAnswerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMusicTheoryAnswerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout.
    return (ActivityHomeMusicTheoryAnswerDetailBinding)bind(component, view, R.layout.activity_home_music_theory_answer_detail);
  }
}
