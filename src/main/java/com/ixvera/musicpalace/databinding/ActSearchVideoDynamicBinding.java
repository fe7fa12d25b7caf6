/*
 * Declares typed fields for the act_search_video_dynamic layout and the static inflate and bind
 * entry points. The views include a search EditText, a back image, three LinearLayout options each
 * with a TextView and a ShapeView, a list inside a SmartRefreshLayout, and an included empty view.
 * The constructor only stores the views a concrete subclass passes in after mapping the layout.
 * Overloads without a component fetch the default component from DataBindingUtil and forward to
 * the deprecated ones, which create or wrap the binding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActSearchVideoDynamicBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llAll;
    @NonNull
    public final android.widget.LinearLayout llImage;
    @NonNull
    public final android.widget.LinearLayout llVideo;
    @NonNull
    public final android.widget.RelativeLayout rlSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvList;
    @NonNull
    public final android.widget.RelativeLayout rlytBack;
    @NonNull
    public final android.widget.RelativeLayout rlytTitleBar;
    @NonNull
    public final com.ixvera.base.widget.StatusBarView sbv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout stfLayout;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvImage;
    @NonNull
    public final android.widget.TextView tvVideo;
    @NonNull
    public final com.hjq.shape.view.ShapeView tvView1;
    @NonNull
    public final com.hjq.shape.view.ShapeView tvView2;
    @NonNull
    public final com.hjq.shape.view.ShapeView tvView3;
    /**
     * The empty view is an include, held as a ViewNoDataBinding so its own views are reached
     * through that binding.
     */
    @NonNull
    public final com.ixvera.musicpalace.databinding.ViewNoDataBinding viewEmpty;
    /**
     * Parameters follow the field names in alphabetical order, not their place in the layout, so a
     * subclass must pass its mapped views in exactly this order or the casts will mismatch.
     */
    protected ActSearchVideoDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtSearch
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llAll
        , android.widget.LinearLayout llImage
        , android.widget.LinearLayout llVideo
        , android.widget.RelativeLayout rlSearch
        , androidx.recyclerview.widget.RecyclerView rlvList
        , android.widget.RelativeLayout rlytBack
        , android.widget.RelativeLayout rlytTitleBar
        , com.ixvera.base.widget.StatusBarView sbv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout stfLayout
        , android.widget.TextView tvAll
        , android.widget.TextView tvImage
        , android.widget.TextView tvVideo
        , com.hjq.shape.view.ShapeView tvView1
        , com.hjq.shape.view.ShapeView tvView2
        , com.hjq.shape.view.ShapeView tvView3
        , com.ixvera.musicpalace.databinding.ViewNoDataBinding viewEmpty
    ) {
        // The base constructor records the component, root and count of watched fields; every view
        // below is stored only here and never reassigned, as each field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.ivBack = ivBack;
        this.llAll = llAll;
        this.llImage = llImage;
        this.llVideo = llVideo;
        this.rlSearch = rlSearch;
        this.rlvList = rlvList;
        this.rlytBack = rlytBack;
        this.rlytTitleBar = rlytTitleBar;
        this.sbv = sbv;
        this.stfLayout = stfLayout;
        this.tvAll = tvAll;
        this.tvImage = tvImage;
        this.tvVideo = tvVideo;
        this.tvView1 = tvView1;
        this.tvView2 = tvView2;
        this.tvView3 = tvView3;
        this.viewEmpty = viewEmpty;
    }
    @NonNull
    public static ActSearchVideoDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are passed through, so the layout joins root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActSearchVideoDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_search_video_dynamic and returns the binding for it, cast
        // here to this type.
        return (ActSearchVideoDynamicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_search_video_dynamic, root, attachToRoot, component);
    }
    @NonNull
    public static ActSearchVideoDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActSearchVideoDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the root view to a container.
        return (ActSearchVideoDynamicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_search_video_dynamic
        , null, false, component);
    }
    @NonNull
    public static ActSearchVideoDynamicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActSearchVideoDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id tells the lookup which binding to create
        // for it.
        return (ActSearchVideoDynamicBinding)bind(component, view, R.layout.act_search_video_dynamic);
    }
}
