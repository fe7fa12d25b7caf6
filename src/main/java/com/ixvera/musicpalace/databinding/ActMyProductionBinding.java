/*
 * Declares typed fields for the views of the act_my_production layout, plus the static entry
 * points that create them. The constructor only stores views that a concrete subclass hands in
 * after mapping the tree. Callers get an instance from inflate, which builds the layout, or from
 * bind, which wraps a view already inflated from it. Each overload without a component argument
 * passes the default component from DataBindingUtil to its deprecated twin.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActMyProductionBinding extends ViewDataBinding {

    /**
     * An included layout is held as its own binding rather than as a View, so its inner views are
     * reached through that object.
     */
    @NonNull
    public final com.ixvera.musicpalace.databinding.ViewNoDataBinding emptyLayout;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.RelativeLayout rlExit;
    @NonNull
    public final android.widget.RelativeLayout rlLast;
    @NonNull
    public final android.widget.RelativeLayout rlNext;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBarPlayProgress;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;
    @NonNull
    public final com.ixvera.musicpalace.databinding.ViewTitlebarBinding titleBar;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeTotal;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * concrete binding passes 2, one for each include.
     */
    protected ActMyProductionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.musicpalace.databinding.ViewNoDataBinding emptyLayout
        , android.widget.ImageView ivPlay
        , android.widget.RelativeLayout rlBottom
        , android.widget.RelativeLayout rlExit
        , android.widget.RelativeLayout rlLast
        , android.widget.RelativeLayout rlNext
        , androidx.recyclerview.widget.RecyclerView rlvContent
        , androidx.appcompat.widget.AppCompatSeekBar seekBarPlayProgress
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout
        , com.ixvera.musicpalace.databinding.ViewTitlebarBinding titleBar
        , android.widget.TextView tvTime
        , android.widget.TextView tvTimeTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.ivPlay = ivPlay;
        this.rlBottom = rlBottom;
        this.rlExit = rlExit;
        this.rlLast = rlLast;
        this.rlNext = rlNext;
        this.rlvContent = rlvContent;
        this.seekBarPlayProgress = seekBarPlayProgress;
        this.srlLayout = srlLayout;
        this.titleBar = titleBar;
        this.tvTime = tvTime;
        this.tvTimeTotal = tvTimeTotal;
    }
    @NonNull
    public static ActMyProductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag go through unchanged, so the view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyProductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_my_production and returns the binding made for it, which is
        // cast to this type here.
        return (ActMyProductionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_production, root, attachToRoot, component);
    }
    @NonNull
    public static ActMyProductionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyProductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // binding's root view to a container itself.
        return (ActMyProductionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_production
        , null, false, component);
    }
    @NonNull
    public static ActMyProductionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActMyProductionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from act_my_production; the layout id tells the lookup
        // which binding to build for that view.
        return (ActMyProductionBinding)bind(component, view, R.layout.act_my_production);
    }
}
