/*
 * Shows the system message page. It sets the title in initData and wires only the title bar's back
 * button, which onClick sends to onBackPressed.
 */
package com.ixvera.musicpalace.second.notice.act;

import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivitySysytemNoticeBinding;

/***
 * 系统消息页面
 */
public class SystemNoticeActivity extends BaseActivity<ActivitySysytemNoticeBinding> implements View.OnClickListener {

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("系统消息");
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This listener is attached only to the back button, and a click from any other view id is
        // ignored.
        if (v.getId() == R.id.rlyt_back) {
            onBackPressed();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sysytem_notice;
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
