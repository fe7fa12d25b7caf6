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
 * Holds final public references to every view with an id in frag_main_mine. Each is assigned once
 * in the constructor and valid for the life of the binding. Instances come only from inflate or
 * bind.
 */
public abstract class FragMainMineBinding extends ViewDataBinding {

    @NonNull
    public final com.ixvera.commoncore.widget.CircleImageView civUserAvatar;

    @NonNull
    public final android.widget.ImageView ivBtnOpenVip;

    @NonNull
    public final android.widget.ImageView ivBtnSettings;

    @NonNull
    public final android.widget.ImageView ivCustomStatusBar;

    @NonNull
    public final android.widget.ImageView ivLeve;

    @NonNull
    public final android.widget.ImageView ivVipIcon;

    @NonNull
    public final android.widget.LinearLayout llPhone;

    /**
     * This field and the other llyt-prefixed button fields below are declared as TextView,
     * whatever the prefix suggests. Calling code must treat them as TextView.
     */
    @NonNull
    public final TextView llytBtnAddress;

    @NonNull
    public final TextView llytBtnApply;

    @NonNull
    public final TextView llytBtnClass;

    @NonNull
    public final TextView llytBtnFapiao;

    @NonNull
    public final TextView llytBtnFeedback;

    @NonNull
    public final TextView llytBtnKefu;

    @NonNull
    public final TextView llytBtnQrcode;

    @NonNull
    public final TextView llytBtnWddt;

    @NonNull
    public final TextView llytBtnWdewm;

    @NonNull
    public final TextView llytMyWallet;

    /**
     * Declared as RelativeLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout llytUserInfo;

    @NonNull
    public final android.widget.RelativeLayout rlytOpenVip;

    /**
     * Declared as LinearLayout even though the neighbouring rlyt fields are RelativeLayout.
     * Casting it to RelativeLayout fails at runtime.
     */
    @NonNull
    public final android.widget.LinearLayout rlytTeacher;

    @NonNull
    public final android.widget.RelativeLayout rlytUnopenVip;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout stfLayout;

    @NonNull
    public final TextView tvBtnDaifukuan;

    @NonNull
    public final TextView tvBtnDaipingjia;

    @NonNull
    public final TextView tvBtnDaishouhuo;

    @NonNull
    public final TextView tvBtnOrderCenter;

    @NonNull
    public final TextView tvBtnOrderCheck;

    @NonNull
    public final TextView tvBtnQuanbu;

    @NonNull
    public final TextView tvBtnTuikuan;

    @NonNull
    public final TextView tvMyVip;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipStart;

    @NonNull
    public final TextView tvVipTime;

    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainMineBinding} to the root view.
     * This does not use a {@link DataBindingComponent} or a parent view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     * @param root The parent view that the resulting layout is to be attached to.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    public static FragMainMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was registered app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainMineBinding} to the root view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     * @param root The parent view that the resulting layout is to be attached to.
     * @param component The DataBindingComponent to use.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static FragMainMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the layout is added to root. With false, root still provides
        // layout params.
        return ViewDataBinding.<FragMainMineBinding>inflateInternal(inflater,
                R.layout.frag_main_mine,
                root,
                attachToRoot,
                component);
    }
    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainMineBinding} to the root view.
     * This does not use a {@link DataBindingComponent} or a parent view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    public static FragMainMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and binds an instance of {@link FragMainMineBinding} to the root view.
     *
     * @param inflater The LayoutInflater instance to be used to inflate views of this layout.
     * @param component The DataBindingComponent to use.
     *
     * @return The newly instantiated binding for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static FragMainMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false: the view stays detached and gets no container
        // layout params.
        return (FragMainMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_main_mine, null, false, component);
    }
    /**
     * Binds the given View to an instance of {@link FragMainMineBinding}.
     * This does not use a {@link DataBindingComponent}.
     *
     * @param view The view to which an instance of the binding will be created.
     *
     * @return An instance of the binding created from the view.
     */
    @NonNull
    public static FragMainMineBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of frag_main_mine.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given View to an instance of {@link FragMainMineBinding}.
     *
     * @param view The view to which an instance of the binding will be created.
     * @param component The DataBindingComponent to use.
     *
     * @return An instance of the binding created from the view.
     */
    @NonNull
    @Deprecated
    public static FragMainMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated frag_main_mine. The result is cast to this
        // binding type.
        return (FragMainMineBinding)ViewDataBinding.<FragMainMineBinding>bind(component, view, R.layout.frag_main_mine);
    }

    /**
     * Parameters follow the fields in alphabetical order and are passed by position from the
     * subclass. Most of them are TextView, so a misordered argument still compiles and silently
     * binds the wrong view to a field. Keep this order whenever a view is added or renamed.
     */
    protected FragMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ixvera.commoncore.widget.CircleImageView civUserAvatar,
        android.widget.ImageView ivBtnOpenVip,
        android.widget.ImageView ivBtnSettings,
        android.widget.ImageView ivCustomStatusBar,
        android.widget.ImageView ivLeve,
        android.widget.ImageView ivVipIcon,
        android.widget.LinearLayout llPhone,
        TextView llytBtnAddress,
        TextView llytBtnApply,
        TextView llytBtnClass,
        TextView llytBtnFapiao,
        TextView llytBtnFeedback,
        TextView llytBtnKefu,
        TextView llytBtnQrcode,
        TextView llytBtnWddt,
        TextView llytBtnWdewm,
        TextView llytMyWallet,
        android.widget.RelativeLayout llytUserInfo,
        android.widget.RelativeLayout rlytOpenVip,
        android.widget.LinearLayout rlytTeacher,
        android.widget.RelativeLayout rlytUnopenVip,
        com.scwang.smartrefresh.layout.SmartRefreshLayout stfLayout,
        TextView tvBtnDaifukuan,
        TextView tvBtnDaipingjia,
        TextView tvBtnDaishouhuo,
        TextView tvBtnOrderCenter,
        TextView tvBtnOrderCheck,
        TextView tvBtnQuanbu,
        TextView tvBtnTuikuan,
        TextView tvMyVip,
        TextView tvPhone,
        TextView tvUserName,
        TextView tvVipStart,
        TextView tvVipTime) {
        // _localFieldCount tells the base class how many fields the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.civUserAvatar = civUserAvatar;
        this.ivBtnOpenVip = ivBtnOpenVip;
        this.ivBtnSettings = ivBtnSettings;
        this.ivCustomStatusBar = ivCustomStatusBar;
        this.ivLeve = ivLeve;
        this.ivVipIcon = ivVipIcon;
        this.llPhone = llPhone;
        this.llytBtnAddress = llytBtnAddress;
        this.llytBtnApply = llytBtnApply;
        this.llytBtnClass = llytBtnClass;
        this.llytBtnFapiao = llytBtnFapiao;
        this.llytBtnFeedback = llytBtnFeedback;
        this.llytBtnKefu = llytBtnKefu;
        this.llytBtnQrcode = llytBtnQrcode;
        this.llytBtnWddt = llytBtnWddt;
        this.llytBtnWdewm = llytBtnWdewm;
        this.llytMyWallet = llytMyWallet;
        this.llytUserInfo = llytUserInfo;
        this.rlytOpenVip = rlytOpenVip;
        this.rlytTeacher = rlytTeacher;
        this.rlytUnopenVip = rlytUnopenVip;
        this.stfLayout = stfLayout;
        this.tvBtnDaifukuan = tvBtnDaifukuan;
        this.tvBtnDaipingjia = tvBtnDaipingjia;
        this.tvBtnDaishouhuo = tvBtnDaishouhuo;
        this.tvBtnOrderCenter = tvBtnOrderCenter;
        this.tvBtnOrderCheck = tvBtnOrderCheck;
        this.tvBtnQuanbu = tvBtnQuanbu;
        this.tvBtnTuikuan = tvBtnTuikuan;
        this.tvMyVip = tvMyVip;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
        this.tvVipStart = tvVipStart;
        this.tvVipTime = tvVipTime;
    }

}
