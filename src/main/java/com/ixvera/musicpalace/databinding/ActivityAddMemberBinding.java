/*
 * Declares the view fields of the add-member layout and the static ways to get a binding for it.
 * The layout holds a search EditText, a search TextView and an included title bar binding. Every
 * inflate overload ends in inflateInternal with R.layout.activity_add_member. Both bind overloads
 * go through ViewDataBinding.bind with that id and cast the result. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityAddMemberBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ViewTitlebarBinding titleBar;
    @NonNull
    public final TextView tvSearch;
    /**
     * The views arrive in alphabetical field order. titleBar is the only nested binding, and the
     * other two fields are plain views stored as handed in.
     */
    protected ActivityAddMemberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText edtSearch, ViewTitlebarBinding titleBar,
        TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.titleBar = titleBar;
        this.tvSearch = tvSearch;
    }
    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to the given parent. When it is
        // false, the parent only supplies layout parameters.
        return ViewDataBinding.<ActivityAddMemberBinding>inflateInternal(inflater, R.layout.activity_add_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActivityAddMemberBinding>inflateInternal(inflater, R.layout.activity_add_member, null, false, component);
    }
    public static ActivityAddMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against R.layout.activity_add_member and casts the
        // result to this type.
        return (ActivityAddMemberBinding)bind(component, view, R.layout.activity_add_member);
    }
}
