/*
 * Shows one group passed in as a parcelable GroupBean and lets the user join it. start stores the
 * bean under EXTRA_KEY_DATA, and initData reads it back to fill in the title and the picture. The
 * join button sends the group's id to the join endpoint. A successful join closes the screen and
 * returns to the caller.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GroupBean;
import com.ixvera.musicpalace.databinding.ActivityGroupDetailBinding;

import java.io.IOException;

import okhttp3.Call;

/**
 * 群详情
 */
public class GroupDetailActivity extends BaseActivity<ActivityGroupDetailBinding> {

    private static final String TAG = "GroupDetailActivity";
    private static final String EXTRA_KEY_DATA = "EXTRA_KEY_DATA";

    /**
     * Null when the intent carried no bean. In that case the title and picture stay unset and
     * addGroup sends nothing.
     */
    private GroupBean mGroupBean;

    public static void start(Context context, GroupBean data) {
        Intent starter = new Intent(context, GroupDetailActivity.class);
        starter.putExtra(EXTRA_KEY_DATA, data);
        context.startActivity(starter);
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
        mGroupBean = getIntent().getParcelableExtra(EXTRA_KEY_DATA);
        if (mGroupBean != null) {
            mBinding.titleBar.tvTitle.setText(mGroupBean.getGroup_name());
            ImageUtils.getPic(mGroupBean.getGroup_image(), mBinding.ivGroupPic, mContext, R.mipmap.banner_default);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnAddGroup.setOnClickListener(v -> addGroup());
    }

    private void addGroup() {
        // Without a group there is no id to send, so the click is ignored.
        if (mGroupBean == null) {
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_JOIN_GROUP)
                .addParam("group_id", mGroupBean.getGroup_id())
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Joining ends this screen. The response body is not used.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures are only logged: no message is shown to the user and
                        // the screen stays open.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_group_detail;
    }

}
