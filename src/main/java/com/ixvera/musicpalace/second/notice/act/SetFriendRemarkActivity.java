/*
 * Sets a remark for one friend. The friend id comes from the "userId" intent extra read in
 * initData, and the confirm button sends the typed text to the contact provider. After a
 * successful change, a remark-changed event carrying the friend id and the new remark is sent
 * through TUICore, and then the page closes.
 */
package com.ixvera.musicpalace.second.notice.act;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivitySetFriendRemarkBinding;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;

import java.util.HashMap;
import java.util.Map;

/***
 * 设置好友备注
 */
public class SetFriendRemarkActivity extends BaseActivity<ActivitySetFriendRemarkBinding> implements View.OnClickListener {

    private ContactProvider provider;
    private String userId;

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {

        // provider and userId are set here rather than in initViewsAndEvents; onClick uses both,
        // so a confirm tap needs initData to have run first.
        provider = new ContactProvider();
        userId = getIntent().getStringExtra("userId");
        mBinding.titleBar.tvTitle.setText("设置备注");
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.stvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stv_sure:
                //确定
                if (TextUtils.isEmpty(mBinding.setFriendPhone.getText().toString())) {
                    toast(mBinding.setFriendPhone.getHint().toString());
                } else {

                    // On success the page closes. On failure a message is shown and the page stays
                    // open so the user can retry.
                    provider.modifyRemark(userId, mBinding.setFriendPhone.getText().toString(), new IUIKitCallback<String>() {
                        @Override
                        public void onSuccess(String data) {

                            //通知修改备注
                            Map<String, Object> param = new HashMap<>();
                            param.put("friendId", userId);
                            param.put("friendRemark", mBinding.setFriendPhone.getText().toString());
                            // Subscribers must match these event and sub-event names and the keys
                            // friendId and friendRemark.
                            TUICore.notifyEvent("eventFriendInfoChanged",
                                    "eventFriendRemarkChanged", param);

                            finish();
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            toast("修改备注失败");
                        }
                    });
                }

                break;
            case R.id.rlyt_back:
                // The title bar's back button goes through onBackPressed instead of calling finish
                // directly.
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set_friend_remark;
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
