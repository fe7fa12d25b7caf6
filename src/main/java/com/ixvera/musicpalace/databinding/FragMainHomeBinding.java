package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Holds a final public reference to each view with an id in frag_main_home. Each reference is set
 * once in the constructor. Instances are obtained only through inflate or bind.
 */
public abstract class FragMainHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout llAddress;

    @NonNull
    public final android.widget.LinearLayout llCity;

    @NonNull
    public final android.widget.LinearLayout llytTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvList;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout stfLayout;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvOpen;

    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainHomeBinding} to the root view.
     * This does not use a {@link DataBindingComponent} or a parent view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     * @param root The parent view that the resulting layout is to be attached to.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    public static FragMainHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainHomeBinding} to the root view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     * @param root The parent view that the resulting layout is to be attached to.
     * @param component The DataBindingComponent to use.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static FragMainHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // still supplies the layout params.
        return ViewDataBinding.<FragMainHomeBinding>inflateInternal(inflater,
                R.layout.frag_main_home,
                root,
                attachToRoot,
                component);
    }
    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainHomeBinding} to the root view.
     * This does not use a {@link DataBindingComponent} or a parent view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    public static FragMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainHomeBinding} to the root view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     * @param component The DataBindingComponent to use.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static FragMainHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the view is never attached and gets no parent
        // layout params.
        return (FragMainHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_main_home, null, false, component);
    }
    /**
     * Binds the given View to an instance of {@link FragMainHomeBinding}.
     * This does not use a {@link DataBindingComponent}.
     *
     * @param view The view to which an instance of the binding will be created.
     *
     * @return An instance of the binding created from the view.
     */
    @NonNull
    public static FragMainHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given View to an instance of {@link FragMainHomeBinding}.
     *
     * @param view The view to which an instance of the binding will be created.
     * @param component The DataBindingComponent to use.
     *
     * @return An instance of the binding created from the view.
     */
    @NonNull
    @Deprecated
    public static FragMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated frag_main_home layout. The cast assumes the
        // binding created for that layout.
        return (FragMainHomeBinding)ViewDataBinding.<FragMainHomeBinding>bind(component, view, R.layout.frag_main_home);
    }

    /**
     * Parameters follow the fields in alphabetical order, and subclasses pass views by position.
     * llCity and llytTitle are both LinearLayout, so swapping them still compiles but binds the
     * wrong view.
     */
    protected FragMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.hjq.shape.layout.ShapeLinearLayout llAddress, android.widget.LinearLayout llCity,
        android.widget.LinearLayout llytTitle,
        androidx.recyclerview.widget.RecyclerView rlvList,
        com.scwang.smartrefresh.layout.SmartRefreshLayout stfLayout,
        TextView tvCityName,
        com.hjq.shape.view.ShapeTextView tvOpen) {
        // _localFieldCount is how many fields the subclass observes. For this layout it is 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddress = llAddress;
        this.llCity = llCity;
        this.llytTitle = llytTitle;
        this.rlvList = rlvList;
        this.stfLayout = stfLayout;
        this.tvCityName = tvCityName;
        this.tvOpen = tvOpen;
    }

}
