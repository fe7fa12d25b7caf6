/*
 * Declares the view handles for the online-teaching detail layout and the static entry points that
 * create them. The inflate overloads build a new view tree from that layout, and bind wraps an
 * existing one. Each path ends in the library's inflateInternal or bind, whose result is cast to
 * this type. The final fields are set once by the protected constructor, which the subclass calls
 * with views it has already found.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.NoScrollWebView;
import com.hjq.shape.view.ShapeTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityHomeTeachOnlineDetailBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final RelativeLayout rlytBottomLayout;

  /**
   * The included title bar is held as its own binding, not as a plain view.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ShapeTextView tvBtnDownLoad;

  @NonNull
  public final TextView tvBtnShowAnswer;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LinearLayout tvWorkPicLabel;

  @NonNull
  public final NoScrollWebView webContent;

  /**
   * _localFieldCount is the number of observable child bindings the subclass tracks; the views
   * arrive already found and cast.
   */
  protected ActivityHomeTeachOnlineDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StandardGSYVideoPlayer gsyVideoPlayer, RelativeLayout rlytBottomLayout,
      ViewTitlebarBinding titleBar, ShapeTextView tvBtnDownLoad, TextView tvBtnShowAnswer,
      TextView tvClassName, TextView tvDescription, LinearLayout tvWorkPicLabel,
      NoScrollWebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.rlytBottomLayout = rlytBottomLayout;
    this.titleBar = titleBar;
    this.tvBtnDownLoad = tvBtnDownLoad;
    this.tvBtnShowAnswer = tvBtnShowAnswer;
    this.tvClassName = tvClassName;
    this.tvDescription = tvDescription;
    this.tvWorkPicLabel = tvWorkPicLabel;
    this.webContent = webContent;
  }

  @NonNull
  public static ActivityHomeTeachOnlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and then takes the same path as the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTeachOnlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new tree is not
    // added to it.
    return (ActivityHomeTeachOnlineDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_teach_online_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTeachOnlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTeachOnlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and asks for no attach, so the tree is built without parent layout
    // parameters.
    return (ActivityHomeTeachOnlineDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_teach_online_detail, null, false, component);
  }

  public static ActivityHomeTeachOnlineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeTeachOnlineDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityHomeTeachOnlineDetailBinding)bind(component, view, R.layout.activity_home_teach_online_detail);
  }
}
