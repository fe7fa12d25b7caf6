/*
 * Abstract binding for the activity_public_video_new layout. It exposes nineteen views as public
 * final fields and holds no nested bindings of included layouts. Alongside platform widgets,
 * several fields use widget types from other packages: a status bar view, a custom image selector,
 * shape-styled text views and rounded image views. A subclass locates each view and passes all
 * nineteen to the protected constructor. Each static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with the activity_public_video_new layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.musicpalace.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityPublicVideoNewBinding extends ViewDataBinding {

    /**
     * The two EditText fields share a type, so a mix-up between them compiles without error.
     */
    @NonNull
    public final EditText edtTitle;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivBack;
    /**
     * Typed as the custom selector class, so the layout's view with this id must be of that class
     * or the subclass cast fails.
     */
    @NonNull
    public final CustomSelectImageView ivSelect;
    @NonNull
    public final LinearLayout llQuanxian;
    @NonNull
    public final LinearLayout llytTitle;
    /**
     * The two RoundedImageView fields share a type, so passing them in the wrong order would not
     * be caught by the compiler.
     */
    @NonNull
    public final RoundedImageView rivVideo;
    @NonNull
    public final RoundedImageView rivVideoCover;
    /**
     * Four of the RelativeLayout fields (rlDel, rlImages, rlVideo and rlytBack) are distinguished
     * only by their names.
     */
    @NonNull
    public final RelativeLayout rlDel;
    @NonNull
    public final RelativeLayout rlImages;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final RecyclerView rlvContent;
    @NonNull
    public final RelativeLayout rlytBack;
    @NonNull
    public final RelativeLayout rlytTitleBar;
    /**
     * A StatusBarView rather than a platform widget.
     */
    @NonNull
    public final StatusBarView sbv;
    /**
     * The two ShapeTextView fields share a type.
     */
    @NonNull
    public final ShapeTextView stvPublish;
    @NonNull
    public final ShapeTextView tvCover;
    /**
     * tvQuanxian and tvTitleNum are both plain TextViews.
     */
    @NonNull
    public final TextView tvQuanxian;
    @NonNull
    public final TextView tvTitleNum;

    /**
     * Parameters run in alphabetical field order. Because several share a type (two EditTexts, two
     * RoundedImageViews, several RelativeLayouts), a subclass that passes them in the wrong order
     * assigns widgets to the wrong fields without any compile or cast error.
     */
    protected ActivityPublicVideoNewBinding(Object bindingComponent, View root, int localFieldCount, EditText edtTitle, EditText etContent, ImageView ivBack, CustomSelectImageView ivSelect, LinearLayout llQuanxian, LinearLayout llytTitle, RoundedImageView rivVideo, RoundedImageView rivVideoCover, RelativeLayout rlDel, RelativeLayout rlImages, RelativeLayout rlVideo, RecyclerView rlvContent, RelativeLayout rlytBack, RelativeLayout rlytTitleBar, StatusBarView sbv, ShapeTextView stvPublish, ShapeTextView tvCover, TextView tvQuanxian, TextView tvTitleNum) {
        super(bindingComponent, root, localFieldCount);
        this.edtTitle = edtTitle;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivSelect = ivSelect;
        this.llQuanxian = llQuanxian;
        this.llytTitle = llytTitle;
        this.rivVideo = rivVideo;
        this.rivVideoCover = rivVideoCover;
        this.rlDel = rlDel;
        this.rlImages = rlImages;
        this.rlVideo = rlVideo;
        this.rlvContent = rlvContent;
        this.rlytBack = rlytBack;
        this.rlytTitleBar = rlytTitleBar;
        this.sbv = sbv;
        this.stvPublish = stvPublish;
        this.tvCover = tvCover;
        this.tvQuanxian = tvQuanxian;
        this.tvTitleNum = tvTitleNum;
    }

    @NonNull
    public static ActivityPublicVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublicVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters and the view stays
        // unattached.
        return ViewDataBinding.<ActivityPublicVideoNewBinding>inflateInternal(inflater, R.layout.activity_public_video_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPublicVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublicVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so the layout parameters of the layout's root are not applied at inflation
        // time.
        return ViewDataBinding.<ActivityPublicVideoNewBinding>inflateInternal(inflater, R.layout.activity_public_video_new, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityPublicVideoNewBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublicVideoNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_public_video_new, since that layout id decides which
        // binding is created and cast here.
        return (ActivityPublicVideoNewBinding)bind(bindingComponent, view, R.layout.activity_public_video_new);
    }
}
