/*
 * Static screen that WithdrawActivity opens after a successful withdrawal request; it only sets
 * its layout and title and closes itself from the back button.
 */
package com.ixvera.musicpalace.ui;

import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityWithdrawResultBinding;

/**
 * 提现进程
 */
public class WithdrawResultActivity extends BaseActivity<ActivityWithdrawResultBinding> {
    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            // Closes this screen directly; WithdrawActivity has already finished, so it does not
            // reappear.
            finish();
        });
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("提现进程");
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw_result;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
