/*
 * Holds typed references to the views of the day-dynamic-detail layout, plus the bindings of its
 * two included layouts. Static factories either inflate that layout or wrap a view that is already
 * inflated. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.act_day_dynamic_detail and cast the result to this type. The class is abstract: a
 * subclass maps the inflated views and passes each one in through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActDayDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cirDynamicHead;

  /**
   * This is the binding of the included empty-state layout, not a View. It keeps its own views and
   * pending state, which the subclass forwards to.
   */
  @NonNull
  public final ViewNoDataBinding emptyLayout;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llIslike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llMoreMeun;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rlvComment;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvLike;

  @NonNull
  public final ShapeLinearLayout sllDynamicComment;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ShapeTextView stvType;

  /**
   * This is the binding of the included title-bar layout and is held the same way as emptyLayout.
   */
  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  @NonNull
  public final TextView tvDayLoginSize;

  @NonNull
  public final TextView tvDayTjTime;

  @NonNull
  public final TextView tvDynamicName;

  @NonNull
  public final TextView tvIslike;

  @NonNull
  public final TextView tvMobile;

  /**
   * Declared only as View, so callers cannot rely on any narrower type.
   */
  @NonNull
  public final View viewComment;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * Every other argument is stored unchanged in the field of the same name, in alphabetical field
   * order. A subclass that passes two views of the same type in swapped positions would compile
   * but wire the wrong views.
   */
  protected ActDayDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cirDynamicHead, ViewNoDataBinding emptyLayout, ImageView ivLike,
      LinearLayout llComment, LinearLayout llIslike, LinearLayout llLike, LinearLayout llMobile,
      LinearLayout llMoreMeun, RelativeLayout rlMore, RecyclerView rlvComment,
      RecyclerView rlvContent, RecyclerView rlvLike, ShapeLinearLayout sllDynamicComment,
      SmartRefreshLayout srlLayout, ShapeTextView stvType, ViewTitlebarWriteBinding titleBar,
      TextView tvDayLoginSize, TextView tvDayTjTime, TextView tvDynamicName, TextView tvIslike,
      TextView tvMobile, View viewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cirDynamicHead = cirDynamicHead;
    this.emptyLayout = emptyLayout;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llIslike = llIslike;
    this.llLike = llLike;
    this.llMobile = llMobile;
    this.llMoreMeun = llMoreMeun;
    this.rlMore = rlMore;
    this.rlvComment = rlvComment;
    this.rlvContent = rlvContent;
    this.rlvLike = rlvLike;
    this.sllDynamicComment = sllDynamicComment;
    this.srlLayout = srlLayout;
    this.stvType = stvType;
    this.titleBar = titleBar;
    this.tvDayLoginSize = tvDayLoginSize;
    this.tvDayTjTime = tvDayTjTime;
    this.tvDynamicName = tvDynamicName;
    this.tvIslike = tvIslike;
    this.tvMobile = tvMobile;
    this.viewComment = viewComment;
  }

  /**
   * The parent supplies layout parameters for the inflated root. When attachToParent is true, the
   * root is also added to that parent.
   */
  @NonNull
  public static ActDayDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDayDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, cast by
    // the type argument.
    return ViewDataBinding.<ActDayDynamicDetailBinding>inflateInternal(inflater, R.layout.act_day_dynamic_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActDayDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDayDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDayDynamicDetailBinding>inflateInternal(inflater, R.layout.act_day_dynamic_detail, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from act_day_dynamic_detail; it runs with the
   * default component.
   */
  public static ActDayDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDayDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding made for this layout id.
    return (ActDayDynamicDetailBinding)bind(component, view, R.layout.act_day_dynamic_detail);
  }
}
