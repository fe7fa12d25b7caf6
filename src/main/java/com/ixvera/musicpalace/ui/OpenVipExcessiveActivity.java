/*
 * Shows an intermediate page: back closes it, and the open button launches OpenVipActivity in open
 * mode and then closes this page.
 */
package com.ixvera.musicpalace.ui;

import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityOpenVipExcessiveBinding;

public class OpenVipExcessiveActivity extends BaseActivity<ActivityOpenVipExcessiveBinding> implements View.OnClickListener {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_open_vip_excessive;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btnOpen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:// 返回
                finish();
                break;
            case R.id.btn_open:// 开通会员
                // Launches with vipId 5, expiry 0 and myId 0: the expiry line reads as expired,
                // the default type comes from is_selected, and the first image is that of type id
                // 5 if the list has one.
                OpenVipActivity.startWithType(mContext, OpenVipActivity.TYPE_OPEN, 5, 0,0);
                finish();
                break;
        }
    }

}
