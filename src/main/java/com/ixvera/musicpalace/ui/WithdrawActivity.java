/*
 * Withdrawal screen: it fetches the user's balance on open, lets the user pick one of two payout
 * account types, and submits a withdrawal after checking the input locally. getShowWithdraw stores
 * the server reply in mShowWithdrawBean, which refreshUI displays and doWithdraw uses as the upper
 * bound for the amount. mSelectPayWay is changed only by the two option clicks and is sent as the
 * request's type. A successful withdrawal opens WithdrawResultActivity and closes this screen.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ShowWithdrawBean;
import com.ixvera.musicpalace.databinding.ActivityWithdrawBinding;

import java.io.IOException;

import okhttp3.Call;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> implements View.OnClickListener {

    private static final String TAG = "WithdrawActivity";
    private final int PAY_WAY_WECHAT = 1;
    private final int PAY_WAY_ALI = 2;
    /**
     * Starts at 1 to match the first option being marked selected in initData; it is sent
     * unchanged as the request's type parameter.
     */
    private int mSelectPayWay = 1;//1=微信，2=支付宝

    /**
     * Null until the balance request succeeds with parseable data; while it is null, doWithdraw
     * refuses any amount.
     */
    private ShowWithdrawBean mShowWithdrawBean;

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("提现");
        // The visual selection must agree with the default mSelectPayWay of 1.
        mBinding.llytWechatPay.setSelected(true);
        getShowWithdraw();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.llytAliPay.setOnClickListener(this);
        mBinding.llytWechatPay.setOnClickListener(this);
        mBinding.btnWithdraw.setOnClickListener(this);
    }

    private void getShowWithdraw() {
        BaseOkHttpClient.newBuilder().
                url(BaseNetUrlUtils.MONEY_SHOW_WITHDRAW)
                .json().post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // If parsing yields null, the balance label is left unchanged.
                mShowWithdrawBean = JSONUtils.jsonString2Bean(data, ShowWithdrawBean.class);
                if (mShowWithdrawBean != null) {
                    refreshUI();
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                LogUtils.e(TAG, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getMessage());
                toast("请求失败！");
            }
        });
    }

    private void refreshUI() {
        mBinding.tvBalance.setText(String.valueOf(mShowWithdrawBean.getUser_money()));
    }

    /**
     * 提现
     */
    private void doWithdraw() {
        // The account text is used as typed, unlike the amount below, which is trimmed; the
        // empty-field message names the selected account type.
        String account = mBinding.edtInputAccount.getText().toString();

        if (StringUtils.isEmpty(account)) {
            if (mSelectPayWay == 2) {
                toast("支付宝账号不能为空");
            } else {
                toast("微信号不能为空");
            }
            return;
        }

        String withdrawValue = mBinding.edtRechargeValue.getText().toString().trim();
        if (StringUtils.isEmpty(withdrawValue)) {
            toast("提现金额不能为空");
            return;
        }
        // Checks run in this order: empty, not a number, not positive, above balance. With a
        // balance of 50, "abc" gets the format message, "-5" and "0" get the zero message, "60"
        // gets the over-limit message, and "30" is sent.
        double withdrawMoney;
        try {
            withdrawMoney = Double.parseDouble(withdrawValue);
        } catch (NumberFormatException e) {
            toast("提现金额格式不正确");
            return;
        }
        if (withdrawMoney <= 0) {
            toast("提现金额不能为0");
            return;
        }
        // A missing balance reply is treated the same as an amount above the balance.
        if (mShowWithdrawBean == null || mShowWithdrawBean.getUser_money() < withdrawMoney) {
            toast("提现金额超限");
            return;
        }

        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MONEY_WITHDRAW)
                .addParam("account", account)
                .addParam("money", withdrawMoney)
                .addParam("type", mSelectPayWay)
                .json().post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // The server's message is shown before moving to the result screen; finish removes
                // this screen, so going back from the result screen does not return here.
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(mContext, WithdrawResultActivity.class));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                LogUtils.e(TAG, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure on this request is only logged, with no message to the user.
                LogUtils.e(TAG, e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each option click updates mSelectPayWay, the selected state of both rows and the account
        // hint together, so the three stay consistent.
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.llyt_wechat_pay:
                mSelectPayWay = PAY_WAY_WECHAT;
                mBinding.llytWechatPay.setSelected(true);
                mBinding.llytAliPay.setSelected(false);
                mBinding.edtInputAccount.setHint("请输入微信号");
                break;
            case R.id.llyt_ali_pay:
                mSelectPayWay = PAY_WAY_ALI;
                mBinding.llytWechatPay.setSelected(false);
                mBinding.llytAliPay.setSelected(true);
                mBinding.edtInputAccount.setHint("请输入支付宝账号");
                break;
            case R.id.btn_withdraw:
                doWithdraw();
                break;
        }
    }

}
