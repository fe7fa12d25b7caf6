/*
 * Declares the typed view holder for frag_video_mine: nineteen final fields, including a
 * CustomRecyclerView, a SmartRefreshLayout and two CircleImageView widgets, filled by the
 * constructor and exposed to callers. The inflate overloads without a component take
 * DataBindingUtil's default and delegate to deprecated overloads, which call inflateInternal with
 * R.layout.frag_video_mine. bind wraps a view already inflated from that layout.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragVideoMineBinding extends ViewDataBinding {
  /**
   * The fields are final, assigned only in the constructor, and marked non-null so callers can
   * skip null checks.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * ivHeader and ivVip are typed as the commoncore CircleImageView, so the layout's views must be
   * of that class for the subclass cast to succeed.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final CircleImageView ivVip;

  @NonNull
  public final LinearLayout llytConcern;

  @NonNull
  public final LinearLayout llytRecommend;

  /**
   * rlvVideo is the app's CustomRecyclerView and stfLayout is a SmartRefreshLayout, so code using
   * them gets those exact types.
   */
  @NonNull
  public final CustomRecyclerView rlvVideo;

  @NonNull
  public final RelativeLayout rlytInfo;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * tvConcermNum and tvConcermNum2 are separate views, as are tvFansNum and tvFansNum2; each has
   * its own id and slot.
   */
  @NonNull
  public final TextView tvConcermNum;

  @NonNull
  public final TextView tvConcermNum2;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansNum2;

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
   * Parameters are ordered by field name, and the subclass takes each one from its mapped slot.
   */
  protected FragVideoMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CircleImageView ivHeader, CircleImageView ivVip, LinearLayout llytConcern,
      LinearLayout llytRecommend, CustomRecyclerView rlvVideo, RelativeLayout rlytInfo,
      SmartRefreshLayout stfLayout, TextView tvConcermNum, TextView tvConcermNum2,
      TextView tvConcern, TextView tvContent, TextView tvFansNum, TextView tvFansNum2,
      TextView tvLikeNum, TextView tvName, TextView tvRecommend, View viewConcern,
      View viewRecommend) {
    // The base constructor must run before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.llytConcern = llytConcern;
    this.llytRecommend = llytRecommend;
    this.rlvVideo = rlvVideo;
    this.rlytInfo = rlytInfo;
    this.stfLayout = stfLayout;
    this.tvConcermNum = tvConcermNum;
    this.tvConcermNum2 = tvConcermNum2;
    this.tvConcern = tvConcern;
    this.tvContent = tvContent;
    this.tvFansNum = tvFansNum;
    this.tvFansNum2 = tvFansNum2;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.viewConcern = viewConcern;
    this.viewRecommend = viewRecommend;
  }

  @NonNull
  public static FragVideoMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default-component path; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragVideoMineBinding>inflateInternal(inflater, R.layout.frag_video_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragVideoMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root.
    return ViewDataBinding.<FragVideoMineBinding>inflateInternal(inflater, R.layout.frag_video_mine, null, false, component);
  }

  public static FragVideoMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragVideoMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from frag_video_mine.
    return (FragVideoMineBinding)bind(component, view, R.layout.frag_video_mine);
  }
}
