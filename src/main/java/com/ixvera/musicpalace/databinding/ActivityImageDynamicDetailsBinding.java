/*
 * Declares the public view handles for the image dynamic details layout and the static factories
 * that inflate or bind it. Subclass constructors pass every located view in, and the views stay
 * fixed for the life of the binding. viewEmpty is not a view but the binding of an included
 * layout, so callers reach its views through it. Non-deprecated factories supply the default
 * binding component and delegate to the overloads that take one.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.indicators.StickyIndicator;
import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityImageDynamicDetailsBinding extends ViewDataBinding {
    /**
     * Each field holds a view found in the inflated layout; all are final and assigned only in the
     * constructor.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final LinearLayout llytTitle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final RecyclerView rlvEvaluate;
    @NonNull
    public final RelativeLayout rlytBack;
    @NonNull
    public final RelativeLayout rlytTitleBar;
    @NonNull
    public final StatusBarView sbv;
    @NonNull
    public final StickyIndicator stickIndicator;
    @NonNull
    public final TextView tvAt;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ShapeTextView tvFollow;
    @NonNull
    public final TextView tvInput;
    @NonNull
    public final TextView tvLikeNum;
    @NonNull
    public final TextView tvNikename;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeLogin;
    @NonNull
    public final TextView tvTitle;
    /**
     * A nested binding rather than a View; its root and its own views are reached through it, and
     * its rebinding is driven by the subclass.
     */
    @NonNull
    public final ViewNoDataBinding viewEmpty;
    /**
     * Parameters follow the fields' alphabetical order. Each argument is positional, so the
     * subclass's super call must pass its views in exactly this order or views land in the wrong
     * fields.
     */
    protected ActivityImageDynamicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView ivBack, CircleImageView ivHead, ImageView ivLike, ImageView ivRightIcon, ImageView ivShare, LinearLayout llLike, LinearLayout llShare, LinearLayout llUser, LinearLayout llytTitle, SmartRefreshLayout refreshLayout, RelativeLayout rlRight, RecyclerView rlvEvaluate, RelativeLayout rlytBack, RelativeLayout rlytTitleBar, StatusBarView sbv, StickyIndicator stickIndicator, TextView tvAt, TextView tvCommentNum, TextView tvContent, ShapeTextView tvFollow, TextView tvInput, TextView tvLikeNum, TextView tvNikename, TextView tvTime, TextView tvTimeLogin, TextView tvTitle, ViewNoDataBinding viewEmpty) {
        // _localFieldCount tells the base class how many observed fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.ivRightIcon = ivRightIcon;
        this.ivShare = ivShare;
        this.llLike = llLike;
        this.llShare = llShare;
        this.llUser = llUser;
        this.llytTitle = llytTitle;
        this.refreshLayout = refreshLayout;
        this.rlRight = rlRight;
        this.rlvEvaluate = rlvEvaluate;
        this.rlytBack = rlytBack;
        this.rlytTitleBar = rlytTitleBar;
        this.sbv = sbv;
        this.stickIndicator = stickIndicator;
        this.tvAt = tvAt;
        this.tvCommentNum = tvCommentNum;
        this.tvContent = tvContent;
        this.tvFollow = tvFollow;
        this.tvInput = tvInput;
        this.tvLikeNum = tvLikeNum;
        this.tvNikename = tvNikename;
        this.tvTime = tvTime;
        this.tvTimeLogin = tvTimeLogin;
        this.tvTitle = tvTitle;
        this.viewEmpty = viewEmpty;
    }
    /**
     * Uses the default binding component; root may be null, in which case there is no parent to
     * attach to.
     */
    public static ActivityImageDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_image_dynamic_details and returns its binding; with
        // attachToRoot true the tree is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityImageDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_image_dynamic_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityImageDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent, so the result is unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the root view itself, for example with
        // setContentView(getRoot()).
        return androidx.databinding.ViewDataBinding.<ActivityImageDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_image_dynamic_details, null, false, component);
    }
    public static ActivityImageDynamicDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as one set with setContentView and
        // the layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImageDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view belongs to this layout; the component is handed to the base
        // class's bind lookup.
        return (ActivityImageDynamicDetailsBinding)bind(component, view, R.layout.activity_image_dynamic_details);
    }
}
