/*
 * Shows the signed-in user's profile card with a QR code. initData clears the title and requests
 * the user info; on success the parsed bean is kept in mUserInfo, its province is saved to
 * preferences, and refreshUI fills the avatar, nickname, region line and QR image from it. Empty
 * or unparsable responses return early and leave the views unfilled, server errors toast their
 * message, and network failures are only logged.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.ixvera.base.utils.ZXingUtils;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.UserInfoDetailBean;
import com.ixvera.musicpalace.databinding.ActivityMyQrcodeBinding;
import com.bumptech.glide.Glide;

import java.io.IOException;

import okhttp3.Call;

public class MyQrCodeActivity extends BaseActivity<ActivityMyQrcodeBinding> implements View.OnClickListener {

    /**
     * Set only by the user info response; refreshUI reads every displayed value from it.
     */
    private UserInfoDetailBean mUserInfo;

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("");
        getUserInfoDetail();
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }


    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfoDetail() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_USER_INFO)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // An empty body or a failed parse returns before any preference or view is
                        // changed.
                        if (StringUtils.isEmpty(result)) {
                            return;
                        }
                        mUserInfo = JSONUtils.jsonString2Bean(result, UserInfoDetailBean.class);
                        if (mUserInfo == null) {
                            return;
                        }
                        // The province is stored in shared preferences before the views are
                        // filled.
                        BaseApplication.mPreferenceProvider.setAddress(mUserInfo.getProvice());

                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("111", msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("LoginActivity", e.getMessage());
                    }
                });
    }

    private void refreshUI() {
        // Guards against being called before a response has been parsed.
        if (mUserInfo == null) return;
        MusicPalaceApplication.mPreferenceProvider.getUserType();
        Glide.with(mContext)
                .load(mUserInfo.getAvatar())
                .into(mBinding.civAvatar);
        mBinding.tvName.setText(mUserInfo.getNickname());

        // The region line is the label followed by province, a space and city.
        mBinding.tvMore.setText("地区：" + mUserInfo.getProvice() + " " + mUserInfo.getCity());

        // The QR code encodes "yydt-" followed by the user id, so a user with id 42 gets
        // "yydt-42"; 200 is passed as the size argument.
        Bitmap bitmap = ZXingUtils.createQRCode("yydt-" + mUserInfo.getId(), 200);
        mBinding.ivQrcode.setImageBitmap(bitmap);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

}
