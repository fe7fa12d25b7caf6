/*
 * Declares the view fields of the add-member result layout, plus static factories. The layout
 * holds a submit Button, two CircleImageViews (ivHeader and ivVip), an included title bar binding
 * and three TextViews for address, name and phone. Every inflate overload ends in inflateInternal
 * with R.layout.activity_add_member_result. The bind overloads go through ViewDataBinding.bind
 * with that id and cast the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones that take an explicit Object component are
 * deprecated.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;

public abstract class ActivityAddMemberResultBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CircleImageView ivHeader;
    @NonNull
    public final CircleImageView ivVip;
    @NonNull
    public final ViewTitlebarBinding titleBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * The views arrive in alphabetical field order. titleBar is the only nested binding, and the
     * other six fields are plain views stored as handed in.
     */
    protected ActivityAddMemberResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSubmit, CircleImageView ivHeader, CircleImageView ivVip,
        ViewTitlebarBinding titleBar, TextView tvAddress, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivHeader = ivHeader;
        this.ivVip = ivVip;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }
    @NonNull
    public static ActivityAddMemberResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to the given parent. When it is
        // false, the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMemberResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddMemberResultBinding>inflateInternal(inflater, R.layout.activity_add_member_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddMemberResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMemberResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActivityAddMemberResultBinding>inflateInternal(inflater, R.layout.activity_add_member_result, null, false, component);
    }
    public static ActivityAddMemberResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddMemberResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against R.layout.activity_add_member_result and
        // casts the result to this type.
        return (ActivityAddMemberResultBinding)bind(component, view, R.layout.activity_add_member_result);
    }
}
