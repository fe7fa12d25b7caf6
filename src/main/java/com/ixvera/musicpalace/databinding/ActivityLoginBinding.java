/*
 * Holds typed references to the views of the activity_login layout: account, password and
 * verify-code inputs, buttons, image views, text views and an included title bar binding. It also
 * offers static ways to get an instance. inflate creates the views from the layout, and bind wraps
 * an already inflated tree. The overloads without a component supply DataBindingUtil's default
 * component and delegate to their deprecated forms, which pass this layout's id to
 * ViewDataBinding. A subclass resolves the views and calls the constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.VerifyCodeButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final VerifyCodeButton btnGetVerifyCode;
    @NonNull
    public final Button btnLoginConfirm;
    /**
     * Declared as an ImageView, so it has no checked state of its own.
     */
    @NonNull
    public final ImageView cbTreaty;
    @NonNull
    public final EditText edtInputVerifyCode;
    @NonNull
    public final EditText edtLoginAccount;
    @NonNull
    public final EditText edtLoginPwd;
    @NonNull
    public final ImageView ivLoginQq;
    @NonNull
    public final ImageView ivLoginWechat;
    @NonNull
    public final LinearLayout llytLoginOtherWay;
    @NonNull
    public final LinearLayout llytLoginPwd;
    /**
     * A nested binding, not a view; its views are reached through its own fields.
     */
    @NonNull
    public final ViewTitlebarBinding titleBar;
    @NonNull
    public final TextView tvBtnYhxy;
    @NonNull
    public final TextView tvBtnYsxy;
    @NonNull
    public final TextView tvLoginAgree;
    @NonNull
    public final TextView tvLoginForgotPwd;
    @NonNull
    public final TextView tvLoginOtherWay;
    @NonNull
    public final TextView tvLoginRegister;
    /**
     * The seventeen views arrive in parameter order and are stored once. _localFieldCount tells
     * the superclass how many observed fields to track.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VerifyCodeButton btnGetVerifyCode, Button btnLoginConfirm, ImageView cbTreaty,
        EditText edtInputVerifyCode, EditText edtLoginAccount, EditText edtLoginPwd,
        ImageView ivLoginQq, ImageView ivLoginWechat, LinearLayout llytLoginOtherWay,
        LinearLayout llytLoginPwd, ViewTitlebarBinding titleBar, TextView tvBtnYhxy,
        TextView tvBtnYsxy, TextView tvLoginAgree, TextView tvLoginForgotPwd,
        TextView tvLoginOtherWay, TextView tvLoginRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.btnLoginConfirm = btnLoginConfirm;
        this.cbTreaty = cbTreaty;
        this.edtInputVerifyCode = edtInputVerifyCode;
        this.edtLoginAccount = edtLoginAccount;
        this.edtLoginPwd = edtLoginPwd;
        this.ivLoginQq = ivLoginQq;
        this.ivLoginWechat = ivLoginWechat;
        this.llytLoginOtherWay = llytLoginOtherWay;
        this.llytLoginPwd = llytLoginPwd;
        this.titleBar = titleBar;
        this.tvBtnYhxy = tvBtnYhxy;
        this.tvBtnYsxy = tvBtnYsxy;
        this.tvLoginAgree = tvLoginAgree;
        this.tvLoginForgotPwd = tvLoginForgotPwd;
        this.tvLoginOtherWay = tvLoginOtherWay;
        this.tvLoginRegister = tvLoginRegister;
    }

    @NonNull
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component so callers need only the inflater, parent and attach
        // flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root is only the parent context and the caller adds the view
        // later.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent or attaching; the caller places the result.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, Object bindingComponent) {
        // Resolves the binding for view through the activity_login layout id and casts it to this
        // type.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
