/*
 * Abstract binding for the activity_public_circle layout. It exposes an EditText, a RecyclerView
 * and the included title bar binding as public final fields filled in by a subclass constructor.
 * Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * library picks the concrete subclass.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

public abstract class ActivityPublicCircleBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtContent;
    @NonNull
    public final RecyclerView rvPhoto;
    /**
     * A nested binding for the included title bar layout rather than a view.
     */
    @NonNull
    public final ViewTitlebarBinding titleBar;

    /**
     * Field arguments arrive in alphabetical field order, not in the order their views appear in
     * the layout.
     */
    protected ActivityPublicCircleBinding(Object bindingComponent, View root, int localFieldCount, EditText edtContent, RecyclerView rvPhoto, ViewTitlebarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.edtContent = edtContent;
        this.rvPhoto = rvPhoto;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityPublicCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublicCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only contributes layout parameters and the view stays
        // detached.
        return ViewDataBinding.<ActivityPublicCircleBinding>inflateInternal(inflater, R.layout.activity_public_circle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPublicCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublicCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root element's layout parameters wait until the view is
        // attached somewhere.
        return ViewDataBinding.<ActivityPublicCircleBinding>inflateInternal(inflater, R.layout.activity_public_circle, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityPublicCircleBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublicCircleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_public_circle, since that layout id decides which
        // binding is built and then cast.
        return (ActivityPublicCircleBinding)bind(bindingComponent, view, R.layout.activity_public_circle);
    }
}
