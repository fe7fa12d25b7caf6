/*
 * Shows the result of a sign-up payment from intent extras. initData maps the pay-way code to a
 * label, prints the pay time and shows bt_check_jxtb only for user type 1. Each of the three lower
 * buttons posts EventEntity 3004 through RxBus and then closes the page. bt_check_ckzkz first
 * tries to start TicketDownloadNewActivity with the parsed sign id.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.databinding.ActivityPayResultBinding;

public class SignUpPaySuccessActivity extends BaseActivity<ActivityPayResultBinding> implements View.OnClickListener {

    private static final String TAG = "SignUpPaySuccessActivity";
    private int payWay;
    private String payTime;
    private String signId;
    private String mId = "";

    /**
     * signId travels as a string and is parsed only when clicked; payTime is shown exactly as
     * given.
     */
    public static void startWithData(Context context, int payWay, String payTime, String signId, String id) {
        Intent intent = new Intent(context, SignUpPaySuccessActivity.class);
        intent.putExtra("payWay", payWay);//支付方式
        intent.putExtra("payTime", payTime);//支付时间
        intent.putExtra("signId", signId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_result;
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
        // getStringExtra returns null when the extra is missing, which replaces the empty default.
        mId = getIntent().getStringExtra("id");
        mBinding.titleBar.tvTitle.setText("支付成功");
        payWay = getIntent().getIntExtra("payWay", 0);
        payTime = getIntent().getStringExtra("payTime");
        signId = getIntent().getStringExtra("signId");
        // Only codes 0, 1 and 2 set a label; any other value leaves tvType with its layout text.
        if (payWay == 0) {
            mBinding.tvType.setText("支付方式  余额支付");
        } else if (payWay == 1) {
            mBinding.tvType.setText("支付方式  支付宝支付");
        } else if (payWay == 2) {
            mBinding.tvType.setText("支付方式  微信支付");
        }
        mBinding.tvTime.setText("支付时间：" + payTime);
        // The stored user type decides the button: 1 shows it, any other value hides it.
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1){
            mBinding.btCheckJxtb.setVisibility(View.VISIBLE);
        }else {
            mBinding.btCheckJxtb.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        ininClick();
    }

    private void ininClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btCheckCkzkz.setOnClickListener(this);
        mBinding.btCheckFhkszx.setOnClickListener(this);
        mBinding.btCheckJxtb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                //返回
                onBackPressed();
                break;
            case R.id.tv_back_home:
                onBackPressed();
                break;
            case R.id.bt_check_ckzkz:
                // A missing or non-numeric signId shows a toast instead of starting
                // TicketDownloadNewActivity; in both cases the event is posted and the page
                // finishes.
                if (NumberUtils.isFormatInt(signId)) {
                    int mSignId = Integer.parseInt(signId);
                    TicketDownloadNewActivity.start(mActivity, mSignId, mId);
                } else {
                    toast("报名数据获取失败");
                }
                RxBus.getDefault().post(new EventEntity(3004));
                finish();
                break;
            case R.id.bt_check_fhkszx:
                RxBus.getDefault().post(new EventEntity(3004));
                finish();
                break;
            case R.id.bt_check_jxtb:
                RxBus.getDefault().post(new EventEntity(3004));
                finish();
                break;
        }
    }
}
