/*
 * Holds typed references to the views of the activity_logistics_detail layout: an image, a list,
 * four text views and an included title bar binding. It also offers static ways to create one.
 * inflate builds the views from that layout, and bind attaches to a tree already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated forms, which pass this layout's id to ViewDataBinding. A subclass locates the views
 * and passes them to the constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

public abstract class ActivityLogisticsDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final RecyclerView rlvLogistics;
    /**
     * A nested binding for the included title bar, not a plain view.
     */
    @NonNull
    public final ViewTitlebarBinding titleBar;
    @NonNull
    public final TextView tvLogisticeCompany;
    @NonNull
    public final TextView tvLogisticeNum;
    @NonNull
    public final TextView tvLogisticePhone;
    @NonNull
    public final TextView tvLogisticeStatus;
    /**
     * Parameters arrive in declaration order and are assigned once. _localFieldCount is the number
     * of observed fields the subclass tracks.
     */
    protected ActivityLogisticsDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivImg, RecyclerView rlvLogistics,
        ViewTitlebarBinding titleBar, TextView tvLogisticeCompany, TextView tvLogisticeNum,
        TextView tvLogisticePhone, TextView tvLogisticeStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.rlvLogistics = rlvLogistics;
        this.titleBar = titleBar;
        this.tvLogisticeCompany = tvLogisticeCompany;
        this.tvLogisticeNum = tvLogisticeNum;
        this.tvLogisticePhone = tvLogisticePhone;
        this.tvLogisticeStatus = tvLogisticeStatus;
    }

    @NonNull
    public static ActivityLogisticsDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so callers need only inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // root is the intended parent. The inflated view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.activity_logistics_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLogisticsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsDetailBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Passes no parent and does not attach, so the caller must add the returned view.
        return ViewDataBinding.<ActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.activity_logistics_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLogisticsDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsDetailBinding bind(@NonNull View view, Object bindingComponent) {
        // Resolves view through the activity_logistics_detail layout id and casts the result to
        // this type.
        return (ActivityLogisticsDetailBinding)bind(bindingComponent, view, R.layout.activity_logistics_detail);
    }
}
