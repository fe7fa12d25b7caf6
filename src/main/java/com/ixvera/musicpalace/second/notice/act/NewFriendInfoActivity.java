/*
 * Shows a searched user's profile from the IM friend result passed in the intent and sends that
 * user a friend request. initData fills the avatar, name, phone and area from the result, and the
 * add button passes the typed greeting to addFriend. addFriend uses the same result field for the
 * target user ID, so it depends on initData having set it.
 */
package com.ixvera.musicpalace.second.notice.act;

import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivitySearchFriendInfoBinding;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;

import java.util.HashMap;

public class NewFriendInfoActivity extends BaseActivity<ActivitySearchFriendInfoBinding> implements View.OnClickListener {
    private V2TIMFriendInfoResult result;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_friend_info;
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
        mBinding.titleBar.tvTitle.setText("");
        // The result arrives as the serializable extra "result"; if it is absent, the views stay
        // empty.
        result = (V2TIMFriendInfoResult) getIntent().getSerializableExtra("result");
        if (result != null && result.getFriendInfo() != null && result.getFriendInfo().getUserProfile() != null) {
            V2TIMUserFullInfo userProfile = result.getFriendInfo().getUserProfile();
            GlideEngine.loadImage(mBinding.civAvatar, userProfile.getFaceUrl());
            mBinding.tvName.setText(userProfile.getNickName());
            if (result.getFriendInfo().getFriendCustomInfo() != null) {
                // Custom values are byte arrays decoded with the platform default charset; the
                // phone and area are shown without labels, and a missing key shows blank.
                HashMap<String, byte[]> friendCustomInfo = userProfile.getCustomInfo();

                String address = "";
                if (friendCustomInfo.containsKey("area")) {
                    address = new String(friendCustomInfo.get("area"));
                }
                String strMobile = "";
                if (friendCustomInfo.containsKey("phone")) {
                    strMobile = new String(friendCustomInfo.get("phone"));
                }
                if (friendCustomInfo.containsKey("login")) {
                    String login = new String(friendCustomInfo.get("login"));
                }
                String type = "";
                if (friendCustomInfo.containsKey("type")) {
                    type = new String(friendCustomInfo.get("type"));
                }
                if (friendCustomInfo.containsKey("vip")) {
                    String vip = new String(friendCustomInfo.get("vip"));
                }
                mBinding.tvPhone.setText(strMobile);
                mBinding.tvAddress.setText(address);
            }
        }
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }


    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.stvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlyt_back) {
            onBackPressed();
        } else if (id == R.id.stv_add) {
            // The greeting is sent as typed, including when the field is empty.
            String text = mBinding.setContent.getText().toString();
                addFriend(text);
        }
    }

    private void addFriend(String content) {
        // The request targets the user ID from the passed result, with add type 2 and the source
        // set to "android"; success and failure are both reported only by a toast.
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(result.getFriendInfo().getUserID());
        application.setAddType(2);
        application.setAddWording(content);
        application.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                toast("好友申请已发送");
            }

            @Override
            public void onError(int i, String s) {
                toast(s);
            }
        });
    }

}
