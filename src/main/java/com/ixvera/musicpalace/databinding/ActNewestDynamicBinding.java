/*
 * Declares typed fields for the act_newest_dynamic layout: two LinearLayout sections, each with a
 * TextView and a ShapeView, an included title bar, and a ViewPager. The constructor only stores
 * views that a subclass supplies after mapping the tree. The inflate and bind overloads without a
 * component fetch the default one from DataBindingUtil and forward to the deprecated overloads,
 * which create or wrap the binding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActNewestDynamicBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llHotDynamic;
    @NonNull
    public final android.widget.LinearLayout llNewestDynamic;
    /**
     * The title bar is an include, so it is held as a ViewTitlebarBinding and its own views are
     * reached through it.
     */
    @NonNull
    public final com.ixvera.musicpalace.databinding.ViewTitlebarBinding titleBar;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvTitle2;
    @NonNull
    public final com.hjq.shape.view.ShapeView tvView1;
    @NonNull
    public final com.hjq.shape.view.ShapeView tvView2;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * _localFieldCount is the number of observed fields; the concrete binding passes 1, for the
     * title bar include alone.
     */
    protected ActNewestDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llHotDynamic
        , android.widget.LinearLayout llNewestDynamic
        , com.ixvera.musicpalace.databinding.ViewTitlebarBinding titleBar
        , android.widget.TextView tvTitle1
        , android.widget.TextView tvTitle2
        , com.hjq.shape.view.ShapeView tvView1
        , com.hjq.shape.view.ShapeView tvView2
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHotDynamic = llHotDynamic;
        this.llNewestDynamic = llNewestDynamic;
        this.titleBar = titleBar;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvView1 = tvView1;
        this.tvView2 = tvView2;
        this.viewpager = viewpager;
    }
    @NonNull
    public static ActNewestDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActNewestDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_newest_dynamic into root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return (ActNewestDynamicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_newest_dynamic, root, attachToRoot, component);
    }
    @NonNull
    public static ActNewestDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActNewestDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root view must be placed in a container
        // by the caller.
        return (ActNewestDynamicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_newest_dynamic
        , null, false, component);
    }
    @NonNull
    public static ActNewestDynamicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActNewestDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the lookup build the binding for a view that was already inflated
        // from act_newest_dynamic.
        return (ActNewestDynamicBinding)bind(component, view, R.layout.act_newest_dynamic);
    }
}
