/*
 * Declares the public handles for the activity_image layout, a ZoomImageView and a RelativeLayout,
 * along with the static ways to get a binding: inflating the layout or binding a view that is
 * already inflated. Each non-deprecated overload fills in the default binding component and
 * delegates to the deprecated overload that takes one.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.ZoomImageView;

public abstract class ActivityImageBinding extends ViewDataBinding {
    @NonNull
    public final ZoomImageView iv;
    @NonNull
    public final RelativeLayout rlBack;
    /**
     * Subclasses pass in the views they located; the fields are final and set only here.
     */
    protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ZoomImageView iv, RelativeLayout rlBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.rlBack = rlBack;
    }
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_image, attaching to root only when attachToRoot is true, and
        // returns the binding for it.
        return androidx.databinding.ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so layout parameters from a container are not
        // applied.
        return androidx.databinding.ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
    }
    public static ActivityImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout; the cast
        // presumes the view came from R.layout.activity_image.
        return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
    }
}
