/*
 * Holds typed references to the bound views of activity_other_info and offers static ways to
 * inflate that layout or attach to a view already inflated from it. A subclass finds the views and
 * passes them to the protected constructor, which stores each in a public final field, so callers
 * reach views without findViewById. Every factory ends in inflateInternal or bind with
 * R.layout.activity_other_info. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final CircleImageView ivVip;

  @NonNull
  public final LinearLayout llytConcern;

  @NonNull
  public final LinearLayout llytRecommend;

  @NonNull
  public final CustomRecyclerView rlvVideo;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * This is a nested binding for the included title-bar layout, not a View, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvAddConcern;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvConcermNum;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final View viewConcern;

  @NonNull
  public final View viewRecommend;

  /**
   * Only a subclass calls this, passing views it has already found; each argument is stored in the
   * matching field. _localFieldCount tells the parent how many observed fields to track.
   */
  protected ActivityOtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeader, CircleImageView ivVip, LinearLayout llytConcern,
      LinearLayout llytRecommend, CustomRecyclerView rlvVideo, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, TextView tvAddConcern, TextView tvChat, TextView tvConcermNum,
      TextView tvConcern, TextView tvContent, TextView tvFansNum, TextView tvLikeNum,
      TextView tvName, TextView tvRecommend, View viewConcern, View viewRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.llytConcern = llytConcern;
    this.llytRecommend = llytRecommend;
    this.rlvVideo = rlvVideo;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvAddConcern = tvAddConcern;
    this.tvChat = tvChat;
    this.tvConcermNum = tvConcermNum;
    this.tvConcern = tvConcern;
    this.tvContent = tvContent;
    this.tvFansNum = tvFansNum;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.viewConcern = viewConcern;
    this.viewRecommend = viewRecommend;
  }

  @NonNull
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_other_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it there only when attachToRoot is true, and
    // returns the binding made for the new view tree.
    return ViewDataBinding.<ActivityOtherInfoBinding>inflateInternal(inflater, R.layout.activity_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_other_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityOtherInfoBinding>inflateInternal(inflater, R.layout.activity_other_info, null, false, component);
  }

  public static ActivityOtherInfoBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from activity_other_info, such as an activity's
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOtherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_other_info. A view from another layout
    // does not yield this binding type.
    return (ActivityOtherInfoBinding)bind(component, view, R.layout.activity_other_info);
  }
}
