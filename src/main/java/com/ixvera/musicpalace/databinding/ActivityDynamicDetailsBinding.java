/*
 * Gives final, typed access to the views of activity_create_dynamic_details: an image area, a
 * WebView, several TextViews, shape-library containers, and two nested bindings for included
 * layouts. The static inflate and bind methods all use R.layout.activity_dynamic_details. The
 * overloads without a component take DataBindingUtil's default one. A subclass fills every field
 * once through the protected constructor, and none can be reassigned.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExamPic;

    @NonNull
    public final RelativeLayout layoutTopImage;

    @NonNull
    public final LinearLayout llKs;

    /**
     * A ShapeLinearLayout from the com.hjq.shape library, not a plain LinearLayout.
     */
    @NonNull
    public final ShapeLinearLayout sllSignup;

    /**
     * One of the two nested bindings, alongside viewEmpty. The included layout's views are reached
     * through this object.
     */
    @NonNull
    public final ViewTitlebarBinding titleBar;

    @NonNull
    public final ShapeTextView tvRight;

    /**
     * Declared as a plain View, not a TextView, so it exposes no text methods.
     */
    @NonNull
    public final View tvSignupView;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvXs;

    @NonNull
    public final TextView tvXx;

    /**
     * The binding of the included view_no_data layout, not a view itself.
     */
    @NonNull
    public final ViewNoDataBinding viewEmpty;

    @NonNull
    public final WebView webViewDetail;

    /**
     * _localFieldCount goes to the base class unchanged. Each of the twelve view and binding
     * arguments is stored in the field of the same name.
     */
    protected ActivityDynamicDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivExamPic, RelativeLayout layoutTopImage,
        LinearLayout llKs, ShapeLinearLayout sllSignup, ViewTitlebarBinding titleBar,
        ShapeTextView tvRight, View tvSignupView, TextView tvText, TextView tvXs, TextView tvXx,
        ViewNoDataBinding viewEmpty, WebView webViewDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExamPic = ivExamPic;
        this.layoutTopImage = layoutTopImage;
        this.llKs = llKs;
        this.sllSignup = sllSignup;
        this.titleBar = titleBar;
        this.tvRight = tvRight;
        this.tvSignupView = tvSignupView;
        this.tvText = tvText;
        this.tvXs = tvXs;
        this.tvXx = tvXx;
        this.viewEmpty = viewEmpty;
        this.webViewDetail = webViewDetail;
    }

    /**
     * With attachToRoot false, the parent only lends layout parameters, and the returned root must
     * be added by the caller.
     */
    @NonNull
    public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so root layout parameters are resolved only
     * once the view is added somewhere.
     */
    @NonNull
    public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, null, false, component);
    }

    /**
     * The view must be the root of an activity_dynamic_details layout, since the base bind call
     * uses that layout id and the result is cast to this type.
     */
    @NonNull
    public static ActivityDynamicDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base helper takes the component first and the view second.
        return (ActivityDynamicDetailsBinding)bind(component, view, R.layout.activity_dynamic_details);
    }
}
