/*
 * Lets the user look up another user by the text typed into setFriendPhone, or open the QR code
 * screen. The search button checks for input, then hands the text to AddFriendPresenter, which
 * reports back through the IView callbacks. On success the returned id is turned into an
 * instant-messaging user id and passed to the Tencent IM friendship manager, and the relation it
 * returns picks the next screen. addFriendPresenter is only assigned in initData, so a search
 * click must come after that.
 */
package com.ixvera.musicpalace.second.notice.act;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.FriendInfoBean;
import com.ixvera.musicpalace.databinding.ActivityAddNewFriendBinding;
import com.ixvera.musicpalace.presenter.AddFriendPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class AddFriendActivity extends BaseActivity<ActivityAddNewFriendBinding> implements View.OnClickListener, AddFriendPresenter.IView {

    private AddFriendPresenter addFriendPresenter;

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        // The activity serves as both the context and the IView receiving searchFriendSuccess and
        // searchFriendError.
        addFriendPresenter = new AddFriendPresenter(this, this);
        mBinding.titleBar.tvTitle.setText("添加朋友");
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
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_new_friend;
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.stvSearchFriend.setOnClickListener(this);
        mBinding.rlScan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.stv_search_friend:
                // Empty input shows the field's hint as a toast and returns without calling the
                // presenter.
                if (TextUtils.isEmpty(mBinding.setFriendPhone.getText().toString())) {
                    toast(mBinding.setFriendPhone.getHint().toString());
                    return;
                }
                addFriendPresenter.searchFriend(mBinding.setFriendPhone.getText().toString(), null);
                break;
            case R.id.rl_scan:
                // Opens the scanner screen directly, without going through
                // requestManagerPermission.
                MusicPalaceApplication.openActivity(mActivity, NewQRCodeActivity.class);
                break;
        }
    }

    /**
     * Asks for CAMERA through XXPermissions and opens the scanner only when allGranted is true; a
     * partial grant shows a toast instead.
     */
    private void requestManagerPermission() {
        XXPermissions.with(mActivity)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            MusicPalaceApplication.openActivity(mActivity, NewQRCodeActivity.class);
                        } else {
                            ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                        }
                    }
                });
    }

    @Override
    public void searchFriendSuccess(FriendInfoBean infoBean) {
        // The IM account id is the backend id with a fixed prefix, e.g. id 42 becomes "yydt-42";
        // the same string is later passed to the user info route.
        String userID = "yydt-" + infoBean.getId();
        List<String> userIDList = new ArrayList<>();
        userIDList.add(userID);
        // Asynchronous lookup, so the next screen opens from the callback, not from this method.
        V2TIMManager.getFriendshipManager().getFriendsInfo(userIDList, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                // Exactly one id was requested, so the first result is the one for the searched
                // user.
                V2TIMFriendInfoResult friendInfoResult = v2TIMFriendInfoResults.get(0);
                Bundle bundle = new Bundle();
                // Only relations 0, 1 and 3 lead anywhere; any other value, such as 2, leaves the
                // user on this screen.
                switch (friendInfoResult.getRelation()) {
                    // no relation yet: show the friend info page
                    case 0:
                        Intent intent = new Intent(mActivity, NewFriendInfoActivity.class);
                        // The receiving activity reads the whole result object from the extras
                        // under the key "result".
                        bundle.putSerializable("result", friendInfoResult);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 1:
                    case 3:
                        //已经是朋友||互为朋友，跳转他的主页
                        ARouter.getInstance()
                                .build("/main/my_user_info")
                                .withString("userId", userID)
                                .navigation();
                        break;
                }

            }

            @Override
            public void onError(int i, String s) {
                // Fully qualified because the imported ToastUtils is a different class from the
                // common core one.
                com.ixvera.commoncore.utils.ToastUtils.show(mActivity, s);
            }
        });

    }

    @Override
    public void searchFriendError() {

    }
}
