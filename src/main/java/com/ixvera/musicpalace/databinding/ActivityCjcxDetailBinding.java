/*
 * Declares the typed view fields of the activity_cjcx_detail layout, with the title bar and
 * no-data includes held as their own bindings. Static factories inflate or bind that layout.
 * Factories without a component argument use DataBindingUtil's default component; the others pass
 * the given component straight to inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCjcxDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBottomTk;
    @NonNull
    public final RelativeLayout rlCtj;
    @NonNull
    public final RelativeLayout rlWdsc;
    @NonNull
    public final RecyclerView rlvList;
    @NonNull
    public final SmartRefreshLayout stfLayout;
    @NonNull
    public final ViewTitlebarBinding titleBar;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final ViewNoDataBinding viewEmpty;

    /**
     * The eight view arguments are stored as final fields under the same names. The subclass
     * supplies them already cast from the mapped slots, so argument order must match this
     * parameter list.
     */
    protected ActivityCjcxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBottomTk
        , RelativeLayout rlCtj, RelativeLayout rlWdsc, RecyclerView rlvList, SmartRefreshLayout stfLayout
        , ViewTitlebarBinding titleBar, TextView tvText, ViewNoDataBinding viewEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottomTk = llBottomTk;
        this.rlCtj = rlCtj;
        this.rlWdsc = rlWdsc;
        this.rlvList = rlvList;
        this.stfLayout = stfLayout;
        this.titleBar = titleBar;
        this.tvText = tvText;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Attaches the new view to root when attachToRoot is true; otherwise root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityCjcxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCjcxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCjcxDetailBinding>inflateInternal(inflater, R.layout.activity_cjcx_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCjcxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent, so the root view gets no parent-derived layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityCjcxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCjcxDetailBinding>inflateInternal(inflater, R.layout.activity_cjcx_detail, null, false, component);
    }
    public static ActivityCjcxDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated activity_cjcx_detail layout; the result is cast to this
     * type.
     */
    @Deprecated
    public static ActivityCjcxDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCjcxDetailBinding)bind(component, view, R.layout.activity_cjcx_detail);
    }
}
