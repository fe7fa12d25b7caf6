/*
 * Exposes the views of activity_create_order as final, typed fields and supplies the static
 * inflate and bind entry points for that layout. The fields cover an address block, a
 * RecyclerView, an EditText, several price TextViews and the nested binding of an included title
 * bar. A subclass supplies all of them once, through the protected constructor. Each factory
 * passes R.layout.activity_create_order to a base ViewDataBinding helper. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
    /**
     * Typed as a TextView rather than a Button, so any code that casts it must expect a TextView.
     */
    @NonNull
    public final TextView cart1BtSubmit;

    @NonNull
    public final LinearLayout cart1LlSettlement;

    @NonNull
    public final RelativeLayout cart1RlAddressSelect;

    /**
     * The binding only holds the list, so its adapter and layout manager have to be set by whoever
     * uses this binding.
     */
    @NonNull
    public final RecyclerView cart1RlvContent;

    @NonNull
    public final TextView cart1TvName;

    @NonNull
    public final TextView cart1TvPhone;

    /**
     * The only editable input among these fields.
     */
    @NonNull
    public final EditText etReadme;

    @NonNull
    public final RelativeLayout rlAddress;

    /**
     * This is the binding of an included layout rather than a view; the title bar's views are
     * reached through it.
     */
    @NonNull
    public final ViewTitlebarBinding titleBar;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvAddressEmpty;

    @NonNull
    public final TextView tvCreateOrderFee;

    @NonNull
    public final TextView tvCreateOrderGoodsPrice;

    @NonNull
    public final TextView tvCreateOrderPay;

    @NonNull
    public final TextView tvCreateOrderYh;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * _localFieldCount goes unchanged to the base class. The sixteen view and binding arguments
     * are stored as given, in the same alphabetical order as the fields.
     */
    protected ActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cart1BtSubmit, LinearLayout cart1LlSettlement,
        RelativeLayout cart1RlAddressSelect, RecyclerView cart1RlvContent, TextView cart1TvName,
        TextView cart1TvPhone, EditText etReadme, RelativeLayout rlAddress,
        ViewTitlebarBinding titleBar, TextView tvAddressDetail, TextView tvAddressEmpty,
        TextView tvCreateOrderFee, TextView tvCreateOrderGoodsPrice, TextView tvCreateOrderPay,
        TextView tvCreateOrderYh, TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cart1BtSubmit = cart1BtSubmit;
        this.cart1LlSettlement = cart1LlSettlement;
        this.cart1RlAddressSelect = cart1RlAddressSelect;
        this.cart1RlvContent = cart1RlvContent;
        this.cart1TvName = cart1TvName;
        this.cart1TvPhone = cart1TvPhone;
        this.etReadme = etReadme;
        this.rlAddress = rlAddress;
        this.titleBar = titleBar;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressEmpty = tvAddressEmpty;
        this.tvCreateOrderFee = tvCreateOrderFee;
        this.tvCreateOrderGoodsPrice = tvCreateOrderGoodsPrice;
        this.tvCreateOrderPay = tvCreateOrderPay;
        this.tvCreateOrderYh = tvCreateOrderYh;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters, and the caller must add the view.
     */
    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The layout id is fixed here, so the inputs that can vary are the parent,
     * the attach choice and the component.
     */
    @Deprecated
    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the root element's layout parameters stay unresolved until the caller
     * places the view in a parent.
     */
    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, null, false, component);
    }

    /**
     * Valid only for the root of a view inflated from activity_create_order, since the base bind
     * call is keyed to that layout and cast to this type.
     */
    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind takes the component before the view, the reverse of this overload's
        // parameters.
        return (ActivityCreateOrderBinding)bind(component, view, R.layout.activity_create_order);
    }
}
