/*
 * Declares the view fields of the account list layout and the static ways to get a binding for it.
 * The layout holds a RecyclerView plus included title bar and empty-state bindings. Every inflate
 * overload ends in inflateInternal with R.layout.activity_account_list. Both bind overloads go
 * through ViewDataBinding.bind with the same layout id and cast the result to this type. Overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityAccountListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvList;
    @NonNull
    public final ViewTitlebarBinding titleBar;
    @NonNull
    public final ViewNoDataBinding viewEmpty;
    /**
     * Subclasses pass in the views found in the inflated tree. _localFieldCount is the number of
     * observed fields the subclass tracks; the implementation passes 2, one each for the title bar
     * and the empty view.
     */
    protected ActivityAccountListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView rlvList,
        ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvList = rlvList;
        this.titleBar = titleBar;
        this.viewEmpty = viewEmpty;
    }
    @NonNull
    public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to the given parent. When it is
        // false, the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountListBinding>inflateInternal(inflater, R.layout.activity_account_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActivityAccountListBinding>inflateInternal(inflater, R.layout.activity_account_list, null, false, component);
    }
    public static ActivityAccountListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against R.layout.activity_account_list and casts
        // the result to this type.
        return (ActivityAccountListBinding)bind(component, view, R.layout.activity_account_list);
    }
}
