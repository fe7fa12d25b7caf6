/*
 * Shows the profile of a searched member, passed as a serialized SearchMemberBean in the "bean"
 * extra. On submit, the member is added to the group named by the "groupId" extra in two
 * independent ways: an invite through the Tencent IM group manager and, for ids prefixed "group-",
 * a request to the class invitation endpoint with the numeric part of the id. Only the IM callback
 * closes the screen. The server request reports only errors.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.view.View;

import com.ixvera.base.bean.SearchMemberBean;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityAddMemberResultBinding;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroup.TUIGroupService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 添加班级成员
 */
public class AddMemberResultActivity extends BaseActivity<ActivityAddMemberResultBinding> implements View.OnClickListener {
    private SearchMemberBean mMemberBean;
    private String mGroupId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_member_result;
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
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("");
        // A null bean is treated as "already in the group": a toast is shown and the screen
        // finishes, so addMember never runs without a bean.
        mMemberBean = (SearchMemberBean) getIntent().getSerializableExtra("bean");
        mGroupId = getIntent().getStringExtra("groupId");
        if (mMemberBean != null) {
            ImageUtils.getPic(mMemberBean.getAvatar(), mBinding.ivHeader, mContext, R.mipmap.app_logo);
            ImageUtils.getPic(mMemberBean.getSmall_logo(), mBinding.ivVip, mContext, R.mipmap.app_logo);
            mBinding.tvName.setText("" + mMemberBean.getNickname());
            mBinding.tvAddress.setText("地区"+mMemberBean.getProvice() + mMemberBean.getCity());
            mBinding.tvPhone.setText("" + mMemberBean.getMobile());
        } else {
            ToastUtils.show(mContext, "已在群里");
            finish();
        }

    }

    private void addMember() {
        // IM user ids are the server user id with a "yydt-" prefix, e.g. user id 42 becomes
        // "yydt-42".
        String memberId = "yydt-" + mMemberBean.getId();
        List<String> userList = new ArrayList<>();
        userList.add(memberId);
        // The IM invite is sent before the server request, and neither waits for the other, so
        // either can succeed while the other fails.
        inviteGroupMembers(userList, mGroupId);
        // Only ids in the "group-" form also reach the server; any other id gets the IM invite
        // alone.
        if (mGroupId.startsWith("group-")) {
            // substring(6) drops the six-character "group-" prefix, e.g. "group-135" becomes
            // "135".
            String groupId = mGroupId.substring(6, mGroupId.length());
            LogUtils.e("mGroupId = " + mGroupId + "  群id = " + groupId + "  是否可以转double = " + NumberUtils.isFormatDouble(groupId) + "    " + NumberUtils.isFormatDouble(groupId));
            // id stays 0 when the remainder is not an integer, so "group-abc" is sent to the
            // server as id "0".
            int id = 0;
            if (NumberUtils.isFormatInt(groupId)) {
                id = Integer.parseInt(groupId);
            }

            // A server success is not shown here. Server errors and network failures are shown as a toast.
            BaseOkHttpClient.newBuilder()
                    .addParam("id", "" + id)
                    .addParam("user_id", "" + mMemberBean.getId())
                    .url(BaseNetUrlUtils.CLASS_INVITATION_MEMBER)
                    .json()
                    .build().enqueue(mContext, new HttpBaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {

                }

                @Override
                public void onError(int code, String msg) {
                    LogUtils.e("invitation member failed, code: " + code + "|msg: " + msg);
                    ToastUtils.show(mContext, "" + msg);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.e("invitation member failed: " + e);
                    ToastUtils.show(mContext, "网络连接失败");
                }
            });
        }
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                addMember();
                break;
            case R.id.rlyt_back:
                onBackPressed();
                break;
        }
    }


    private void inviteGroupMembers(List<String> userList, String groupID) {
        // A null or empty list sends no invite, and no callback fires.
        if (userList != null && userList.size() > 0) {
            V2TIMManager.getGroupManager().inviteUserToGroup(groupID, userList, new V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>() {
                @Override
                public void onError(int code, String desc) {
                    LogUtils.e("addGroupMembers failed, code: " + code + "|desc: " + ErrorMessageConverter.convertIMError(code, desc));
                    ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
                }

                @Override
                public void onSuccess(List<V2TIMGroupMemberOperationResult> resultList) {
                    // Collects the member ids whose operation result code is positive; only these
                    // count as invited.
                    List<String> inviteIdList = new ArrayList<>();
                    if (resultList.size() > 0) {
                        for (int i = 0; i < resultList.size(); i++) {
                            V2TIMGroupMemberOperationResult result = resultList.get(i);
                            // Result code 3 is checked before the positive-code test: it shows the
                            // request_wait message, closes the screen and stops the loop, so later
                            // results are not examined.
                            if (result.getResult() == 3) {
                                ToastUtil.toastLongMessage(TUIGroupService.getAppContext().getString(R.string.request_wait));
                                finish();
                                return;
                            }
                            // Any other positive code counts as invited, while 0 or negative codes
                            // are skipped without a message.
                            if (result.getResult() > 0) {
                                inviteIdList.add(result.getMemberID());
                            }
                        }
                    }

                    // If no member was counted, no toast is shown and the screen stays open.
                    if (inviteIdList.size() > 0) {
                        ToastUtil.toastLongMessage(TUIGroupService.getAppContext().getString(R.string.invite_suc));
                        finish();
                    }
                }
            });
        }
    }
}
