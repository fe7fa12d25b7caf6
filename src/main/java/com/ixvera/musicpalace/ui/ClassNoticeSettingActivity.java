/*
 * Shows a message-settings screen with one switch for the chat library's Android private-ring
 * flag, held in the shared `TUIChatConfigs` general config. The switch icon is set from that flag
 * when the screen opens, and each tap flips both the flag and the icon.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActClassNoticeSettingBinding;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

public class ClassNoticeSettingActivity extends BaseActivity<ActClassNoticeSettingBinding> {
    private static final String TAG = "ClassNoticeSettingActivity";

    public static void start(Context context) {
        Intent intent = new Intent(context, ClassNoticeSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
        initClick();
    }

    private void initView() {
        mBinding.titleBar.tvTitle.setText("消息设置");
        // The icon is set from the current flag, so the screen opens showing whatever value an
        // earlier visit or other code left in the shared config.
        mBinding.ivNoticeSwitch.setImageResource(
                TUIChatConfigs.getConfigs().getGeneralConfig().isAndroidPrivateRing()
                        ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_close);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        mBinding.llNoticeSwitch.setOnClickListener(view -> {
            // The flag is read again from the shared config on each tap, not from a local field,
            // so the icon and the flag cannot drift apart even if other code changes the config.
            if (TUIChatConfigs.getConfigs().getGeneralConfig().isAndroidPrivateRing()) {
                mBinding.ivNoticeSwitch.setImageResource(R.mipmap.ic_switch_close);
                TUIChatConfigs.getConfigs().getGeneralConfig().setAndroidPrivateRing(false);
            } else {
                mBinding.ivNoticeSwitch.setImageResource(R.mipmap.ic_switch_open);
                TUIChatConfigs.getConfigs().getGeneralConfig().setAndroidPrivateRing(true);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_class_notice_setting;
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {

    }
}
