/*
 * Holds the list, the refresh layout and two include bindings of the activity_cjcx_list layout as
 * public final fields. Static factories inflate or bind that layout through ViewDataBinding with
 * R.layout.activity_cjcx_list.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCjcxListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlvList;
    @NonNull
    public final SmartRefreshLayout stfLayout;
    @NonNull
    public final ViewTitlebarBinding titleBar;
    @NonNull
    public final ViewNoDataBinding viewEmpty;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the four views are stored as given and
     * never replaced.
     */
    protected ActivityCjcxListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvList
        , SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvList = rlvList;
        this.stfLayout = stfLayout;
        this.titleBar = titleBar;
        this.viewEmpty = viewEmpty;
    }

    /**
     * A convenience form that fills in DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityCjcxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCjcxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCjcxListBinding>inflateInternal(inflater, R.layout.activity_cjcx_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCjcxListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the result is not attached and gets no parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityCjcxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCjcxListBinding>inflateInternal(inflater, R.layout.activity_cjcx_list, null, false, component);
    }
    /**
     * view must be the root of a layout inflated from activity_cjcx_list; the result of the base
     * bind is cast to this type.
     */
    public static ActivityCjcxListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCjcxListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCjcxListBinding)bind(component, view, R.layout.activity_cjcx_list);
    }
}
