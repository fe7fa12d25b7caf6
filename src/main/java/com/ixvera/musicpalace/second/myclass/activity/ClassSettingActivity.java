/*
 * Class settings screen that either opens the class info editor or deletes the class on the
 * server. Deletion turns the "groupId" extra into a numeric id when possible and posts it to
 * CLASS_DELETE_GROUP. On success it closes TestChatActivity through AppManager and then finishes
 * this screen.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.view.View;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityClassSettingBinding;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 班级设置
 */
public class ClassSettingActivity extends BaseActivity<ActivityClassSettingBinding> implements View.OnClickListener {
    /**
     * Filled from the "groupId" extra in initData; deleteGroup calls startsWith on it, so that
     * extra must be present.
     */
    private String mGroupId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_class_setting;
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.tvClassInfo.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("班级设置");
        mGroupId = getIntent().getStringExtra("groupId");
    }

    /**
     * Resolves the id to send: "group-135" gives 135, a plain "77" gives 77, and anything not an
     * integer leaves id at 0.
     */
    private void deleteGroup() {
        int id = 0;

        if (mGroupId.startsWith("group-")) {
            String groupId = mGroupId.substring(6, mGroupId.length());
            LogUtils.e("群id = " + groupId + "  是否可以转double = " + NumberUtils.isFormatDouble(groupId) + "    " + NumberUtils.isFormatDouble(groupId));
            if (NumberUtils.isFormatInt(groupId)) {
                id= Integer.parseInt(groupId);
            }
        } else {
            if (NumberUtils.isFormatInt(mGroupId)) {
                id= Integer.parseInt(mGroupId);
            }
        }
        String requestId;
        // An id of 0 means no integer was parsed, so the raw group id is sent instead, e.g.
        // "group-abc" or "group-0" goes out unchanged.
        if(id==0){
            requestId=mGroupId;
        }else {
            requestId = ""+id;
        }

        BaseOkHttpClient.newBuilder()
                .addParam("id", "" + requestId)
                .url(BaseNetUrlUtils.CLASS_DELETE_GROUP)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The server's message is shown on both success and error; only a network failure
                // uses the generic toast_service_error text.
                ToastUtils.show(mContext,msg);
                // Besides finishing itself, the screen asks AppManager to finish TestChatActivity,
                // so going back does not return to the deleted class's chat.
                AppManager.getInstance().finishActivity(TestChatActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext,msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });

    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_class_info:
                // Forwards this screen's extras unchanged, so CreateClassActivity receives the
                // same groupId and any other extras.
                MusicPalaceApplication.openActivity(mContext, CreateClassActivity.class, getIntent().getExtras());
                break;
            case R.id.btn_submit:
                deleteGroup();
                break;
            case R.id.rlyt_back:
                onBackPressed();
                break;
        }
    }
}
