/*
 * Routes every settings click through the single onClick switch: back, the permission list, the
 * login-password reset, the payment-password reset and logout. Login state is read from
 * LoginCheckUtils twice. When the screen is built, it decides whether the logout entry shows; at
 * click time, it gates the payment-password entry. Logging out clears stored user info, opens the
 * login screen and finishes this one.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivitySettingsBinding;

/**
 * Settings of the mine tab: the permission explainer, changing the login or payment password by
 * SMS, and logging out.
 */
public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> implements View.OnClickListener {

    /**
     * Takes any Context and passes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_settings;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("设置");
        // Logging out only makes sense for a logged-in user.
        mBinding.tvBtnLogout.setVisibility(LoginCheckUtils.checkUserIsLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViewsAndEvents() {
        // All entries share this activity as listener, so a new entry needs both a registration
        // here and a case in onClick.
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvPermission.setOnClickListener(this);
        mBinding.tvResetLoginPwd.setOnClickListener(this);
        mBinding.tvResetPayPwd.setOnClickListener(this);
        mBinding.tvBtnLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.tv_permission:
                PermissionListActivity.start(mContext);
                break;
            case R.id.tv_reset_login_pwd:
                ResetPasswordActivity.startWithType(mContext, ResetPasswordActivity.TYPE_LOGIN_PWD);
                break;
            case R.id.tv_reset_pay_pwd:
                // Setting the payment password needs a logged-in user.
                if (LoginCheckUtils.checkUserIsLogin()) {
                    ResetPasswordActivity.startWithType(mContext, ResetPasswordActivity.TYPE_PAY_PWD);
                } else {
                    // A logged-out user is sent to login instead, and this screen stays open
                    // beneath it.
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_btn_logout:
                // User info is cleared before the login screen opens, and finish() removes
                // settings so back from login does not return here.
                LoginCheckUtils.clearUserInfo(mContext);
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                break;
        }
    }
}
