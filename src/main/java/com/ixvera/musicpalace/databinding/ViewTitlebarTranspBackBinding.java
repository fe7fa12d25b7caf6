/*
 * Exposes the views of the view_titlebar_transp_back layout as public final fields and offers
 * factory methods that either inflate that layout or bind to a view already built from it. Every
 * path ends in ViewDataBinding, with R.layout.view_titlebar_transp_back selecting the layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * ViewTitlebarTranspBackBindingImpl calls the protected constructor with views taken from its
 * mapped array.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.musicpalace.R;

public abstract class ViewTitlebarTranspBackBinding extends ViewDataBinding {
    /**
     * The fields are annotated NonNull and are set only by the constructor, from the mapped views.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final LinearLayout llytTitle;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final RelativeLayout rlRight;

    @NonNull
    public final RelativeLayout rlytBack;

    @NonNull
    public final RelativeLayout rlytTitleBar;

    @NonNull
    public final StatusBarView sbv;

    @NonNull
    public final TextView tvTitle;

    protected ViewTitlebarTranspBackBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, ImageView ivRight, ImageView ivRightIcon,
        LinearLayout llytTitle, TextView rightTitle, RelativeLayout rlRight,
        RelativeLayout rlytBack, RelativeLayout rlytTitleBar, StatusBarView sbv,
        TextView tvTitle) {
        // The fields are final, so every one must be assigned here after the superclass call.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.ivRightIcon = ivRightIcon;
        this.llytTitle = llytTitle;
        this.rightTitle = rightTitle;
        this.rlRight = rlRight;
        this.rlytBack = rlytBack;
        this.rlytTitleBar = rlytTitleBar;
        this.sbv = sbv;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewTitlebarTranspBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTitlebarTranspBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTitlebarTranspBackBinding>inflateInternal(inflater, R.layout.view_titlebar_transp_back, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTitlebarTranspBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTitlebarTranspBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller has to add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ViewTitlebarTranspBackBinding>inflateInternal(inflater, R.layout.view_titlebar_transp_back, null, false, component);
    }

    public static ViewTitlebarTranspBackBinding bind(@NonNull View view) {
        // Uses the default component, then casts the result of the base bind to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTitlebarTranspBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTitlebarTranspBackBinding)bind(component, view, R.layout.view_titlebar_transp_back);
    }
}
