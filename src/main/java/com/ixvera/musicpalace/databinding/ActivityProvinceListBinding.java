/*
 * Abstract binding for the activity_province_list layout. It exposes the list RecyclerView, the
 * included title bar binding and the included empty-state binding as public final fields. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and the library returns the concrete subclass registered for the layout.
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

public abstract class ActivityProvinceListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlvList;
    @NonNull
    public final ViewTitlebarBinding titleBar;
    @NonNull
    public final ViewNoDataBinding viewEmpty;

    /**
     * A subclass supplies views already located in the inflated tree, plus the number of observed
     * local fields it uses.
     */
    protected ActivityProvinceListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rlvList, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.rlvList = rlvList;
        this.titleBar = titleBar;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static ActivityProvinceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need no component object of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProvinceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ActivityProvinceListBinding>inflateInternal(inflater, R.layout.activity_province_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProvinceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the layout parameters of the layout's root element are not applied
        // until the view is added to a parent.
        return ViewDataBinding.<ActivityProvinceListBinding>inflateInternal(inflater, R.layout.activity_province_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityProvinceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProvinceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from activity_province_list, since that layout id
        // decides which binding is created and cast here.
        return (ActivityProvinceListBinding)bind(bindingComponent, view, R.layout.activity_province_list);
    }
}
