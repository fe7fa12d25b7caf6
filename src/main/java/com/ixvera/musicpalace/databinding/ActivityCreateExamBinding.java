/*
 * Holds final, typed references to the views of the activity_create_exam layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory passes R.layout.activity_create_exam to a base ViewDataBinding helper, so the object
 * returned is the subclass the data binding runtime pairs with that layout. The fields are filled
 * once by the protected constructor and cannot be reassigned.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityCreateExamBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText edtTitle;

    @NonNull
    public final ImageView ivBasicSelect;

    @NonNull
    public final ImageView ivMajorSelect;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final RelativeLayout rlytBasic;

    @NonNull
    public final RelativeLayout rlytMajor;

    /**
     * This is the nested binding of an included layout, not a view, so the title bar's own views
     * are reached through this object.
     */
    @NonNull
    public final ViewTitlebarBinding titleBar;

    @NonNull
    public final TextView tvBasicTitle;

    @NonNull
    public final TextView tvMajorExplain;

    @NonNull
    public final TextView tvMajorTitle;

    /**
     * Only subclasses call this. _localFieldCount goes straight to the base class, and each view
     * argument is stored unchanged in the field with the same name.
     */
    protected ActivityCreateExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSubmit, EditText edtTitle, ImageView ivBasicSelect, ImageView ivMajorSelect,
        ImageView ivPhoto, RelativeLayout rlytBasic, RelativeLayout rlytMajor,
        ViewTitlebarBinding titleBar, TextView tvBasicTitle, TextView tvMajorExplain,
        TextView tvMajorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtTitle = edtTitle;
        this.ivBasicSelect = ivBasicSelect;
        this.ivMajorSelect = ivMajorSelect;
        this.ivPhoto = ivPhoto;
        this.rlytBasic = rlytBasic;
        this.rlytMajor = rlytMajor;
        this.titleBar = titleBar;
        this.tvBasicTitle = tvBasicTitle;
        this.tvMajorExplain = tvMajorExplain;
        this.tvMajorTitle = tvMajorTitle;
    }

    /**
     * With attachToRoot false, root is used only to resolve layout parameters, and the caller must
     * add the returned root view itself.
     */
    @NonNull
    public static ActivityCreateExamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateExamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateExamBinding>inflateInternal(inflater, R.layout.activity_create_exam, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout parameters on the layout's root element have nothing to
     * resolve against until the view is added somewhere.
     */
    @NonNull
    public static ActivityCreateExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateExamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateExamBinding>inflateInternal(inflater, R.layout.activity_create_exam, null, false, component);
    }

    /**
     * The view must be the root of an activity_create_exam layout, because the base bind call is
     * keyed to that layout id and its result is cast to this type.
     */
    @NonNull
    public static ActivityCreateExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateExamBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first and the view second, the reverse of this method's own
        // parameter order.
        return (ActivityCreateExamBinding)bind(component, view, R.layout.activity_create_exam);
    }
}
