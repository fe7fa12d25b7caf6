/*
 * Exposes the views of the activity_choir_record layout as public final fields, with the title bar
 * include held as its own binding. Static factories inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_choir_record, and uses
 * the default component from DataBindingUtil when none is given. The concrete subclass casts the
 * mapped views and passes them in.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityChoirRecordBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRecordBegin;
    @NonNull
    public final LinearLayout llRecordAgain;
    @NonNull
    public final LinearLayout llRecordComplete;
    @NonNull
    public final LinearLayout llRecordExit;
    @NonNull
    public final ViewTitlebarWriteBinding titleBar;
    @NonNull
    public final TextView tvRecordTime;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
     * are stored once and never reassigned.
     */
    protected ActivityChoirRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRecordBegin
        , LinearLayout llRecordAgain, LinearLayout llRecordComplete, LinearLayout llRecordExit, ViewTitlebarWriteBinding titleBar, TextView tvRecordTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecordBegin = btnRecordBegin;
        this.llRecordAgain = llRecordAgain;
        this.llRecordComplete = llRecordComplete;
        this.llRecordExit = llRecordExit;
        this.titleBar = titleBar;
        this.tvRecordTime = tvRecordTime;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; otherwise a non-null root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityChoirRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChoirRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChoirRecordBinding>inflateInternal(inflater, R.layout.activity_choir_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChoirRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the new root.
     */
    @NonNull
    @Deprecated
    public static ActivityChoirRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChoirRecordBinding>inflateInternal(inflater, R.layout.activity_choir_record, null, false, component);
    }
    public static ActivityChoirRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of a layout inflated from activity_choir_record; the result of the
     * base bind is cast to this type.
     */
    @Deprecated
    public static ActivityChoirRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChoirRecordBinding)bind(component, view, R.layout.activity_choir_record);
    }
}
