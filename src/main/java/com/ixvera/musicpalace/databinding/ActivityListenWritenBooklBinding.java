/*
 * Holds typed references to the views of the activity_listen_writen_bookl layout: a list, a
 * refresh layout and two included bindings. It also offers static ways to get an instance. inflate
 * builds the views from that layout, and bind wraps a view tree already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which calls ViewDataBinding with this layout's id. A concrete subclass supplies the actual views
 * to the constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityListenWritenBooklBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rlvList;
    @NonNull
    public final SmartRefreshLayout stfLayout;
    @NonNull
    public final ViewTitlebarBinding titleBar;
    @NonNull
    public final ViewNoDataBinding viewEmpty;
    /**
     * _localFieldCount is how many observed fields the subclass tracks. The four views are stored
     * once and are final afterwards.
     */
    protected ActivityListenWritenBooklBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rlvList, SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar,
        ViewNoDataBinding viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvList = rlvList;
        this.stfLayout = stfLayout;
        this.titleBar = titleBar;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static ActivityListenWritenBooklBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need no DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListenWritenBooklBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies the parent, and attachToRoot decides whether the inflated view is added to
        // it now.
        return ViewDataBinding.<ActivityListenWritenBooklBinding>inflateInternal(inflater, R.layout.activity_listen_writen_bookl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityListenWritenBooklBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListenWritenBooklBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view somewhere.
        return ViewDataBinding.<ActivityListenWritenBooklBinding>inflateInternal(inflater, R.layout.activity_listen_writen_bookl, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityListenWritenBooklBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListenWritenBooklBinding bind(@NonNull View view,
            Object bindingComponent) {
        // Looks up the binding for view by this layout's id. view is expected to come from
        // activity_listen_writen_bookl, since the result is cast to this type.
        return (ActivityListenWritenBooklBinding)bind(bindingComponent, view, R.layout.activity_listen_writen_bookl);
    }
}
