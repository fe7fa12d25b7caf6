package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Holds final public references to the views of frag_main_kaoshi_center. Each reference is
 * assigned once in the constructor and is valid for the life of the binding.
 */
public abstract class FragMainKaoshiCenterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvKaoshiCenter;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout stfLayout;

    /**
     * A nested binding for the included title bar rather than a View. Reach its views through its
     * own fields.
     */
    @NonNull
    public final ViewTitlebarBinding titleBar;

    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainKaoshiCenterBinding} to the root view.
     * This does not use a {@link DataBindingComponent} or a parent view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     * @param root The parent view that the resulting layout is to be attached to.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    public static FragMainKaoshiCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was registered app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainKaoshiCenterBinding} to the root view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     * @param root The parent view that the resulting layout is to be attached to.
     * @param component The DataBindingComponent to use.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static FragMainKaoshiCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the layout is added to root. With false, root only provides
        // layout params.
        return ViewDataBinding.<FragMainKaoshiCenterBinding>inflateInternal(inflater,
                R.layout.frag_main_kaoshi_center,
                root,
                attachToRoot,
                component);
    }
    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainKaoshiCenterBinding} to the root view.
     * This does not use a {@link DataBindingComponent} or a parent view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    public static FragMainKaoshiCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, so the result carries no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainKaoshiCenterBinding} to the root view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     * @param component The DataBindingComponent to use.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static FragMainKaoshiCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false: the view is detached and gets no container layout
        // params.
        return (FragMainKaoshiCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_main_kaoshi_center, null, false, component);
    }
    /**
     * Binds the given View to an instance of {@link FragMainKaoshiCenterBinding}.
     * This does not use a {@link DataBindingComponent}.
     *
     * @param view The view to which an instance of the binding will be created.
     *
     * @return An instance of the binding created from the view.
     */
    @NonNull
    public static FragMainKaoshiCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given View to an instance of {@link FragMainKaoshiCenterBinding}.
     *
     * @param view The view to which an instance of the binding will be created.
     * @param component The DataBindingComponent to use.
     *
     * @return An instance of the binding created from the view.
     */
    @NonNull
    @Deprecated
    public static FragMainKaoshiCenterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects the root view of an inflated frag_main_kaoshi_center. The result is cast to this
        // binding type.
        return (FragMainKaoshiCenterBinding)ViewDataBinding.<FragMainKaoshiCenterBinding>bind(component, view, R.layout.frag_main_kaoshi_center);
    }

    /**
     * Arguments are positional in alphabetical field order. Subclasses must pass them in this
     * exact order.
     */
    protected FragMainKaoshiCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rlvKaoshiCenter,
        com.scwang.smartrefresh.layout.SmartRefreshLayout stfLayout,
        ViewTitlebarBinding titleBar) {
        // _localFieldCount counts observed fields. The subclass passes 1 for the included title
        // bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvKaoshiCenter = rlvKaoshiCenter;
        this.stfLayout = stfLayout;
        this.titleBar = titleBar;
    }

}
