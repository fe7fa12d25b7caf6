/*
 * Shows either a "my QR code" panel or an invite-and-share panel, depending on a type passed in
 * the Intent. In both modes it fetches the same QR data from GET_QR_CODE and keeps it in mBean.
 * Each share button reads mBean when tapped, so sharing only works after that request has
 * succeeded. Sharing goes through the UMeng share library. onActivityResult passes results back to
 * UMShareAPI so the share flow can finish.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.QrcodeShareBean;
import com.ixvera.musicpalace.databinding.ActivityQrcodeBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;

import okhttp3.Call;

public class QrcodeActivity extends BaseActivity<ActivityQrcodeBinding> implements View.OnClickListener {

    /**
     * Values for the type extra: TYPE_MY_QRCODE shows the personal panel, and any other value
     * shows the share panel.
     */
    public static final int TYPE_SHARE_QRCODE = 1;
    public static final int TYPE_MY_QRCODE = 2;
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String TAG = "QrcodeActivity";


    private String title;
    private String content;
    private String url;
    private String img;

    private int mType;

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, QrcodeActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        // If the extra is missing, the screen uses the share mode.
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_SHARE_QRCODE);
        if (mType == TYPE_MY_QRCODE) {
            mBinding.titleBar.tvTitle.setText("我的二维码");
            mBinding.llytMyQrcode.setVisibility(View.VISIBLE);
            mBinding.rlytShareQrcode.setVisibility(View.GONE);
        } else {
            mBinding.titleBar.tvTitle.setText("邀请好友");
            mBinding.llytMyQrcode.setVisibility(View.GONE);
            mBinding.rlytShareQrcode.setVisibility(View.VISIBLE);
        }
        // The request is sent in both modes, because both panels use the fetched text and image.
        getQrCode();
    }

    private void getQrCode() {
        // Always sends type "1", whatever mType is, so both modes get the same payload.
        BaseOkHttpClient
                .newBuilder()
                .url(BaseNetUrlUtils.GET_QR_CODE)
                .addParam("type", "1")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        try {

                            // This is the only place mBean is set; shareToPlatform refuses to
                            // share until it is non-null.
                            mBean = JSONUtils.jsonString2Bean(data, QrcodeShareBean.class);
                            // The "" + form turns a null title into the text "null" instead of
                            // throwing from setText.
                            mBinding.tvContent.setText("" + mBean.getList().getQr_title());
                            ImageUtils.getPic(mBean.getImage(), mBinding.ivQrcode, mContext, R.mipmap.app_logo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    // A network failure is only logged and gives no toast, unlike onError.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Holds the parsed QR payload. It stays null until getQrCode succeeds.
     */
    private QrcodeShareBean mBean;//二维码数据

    private void shareToPlatform(SHARE_MEDIA platformType) {
        // Guards against sharing before the fetch has finished or after it failed, and shows a
        // toast instead.
        if (mBean == null || mBean.getList() == null) {
            Toast.makeText(mContext, "数据获取异常", Toast.LENGTH_SHORT).show();
            return;
        }
        // The shared card links to qr_url and uses qr_title and qr_content as its text; its
        // thumbnail is always the app logo resource.
        UMWeb web = new UMWeb(mBean.getList().getQr_url()); //链接地址
        web.setTitle("" + mBean.getList().getQr_title());//标题
        web.setThumb(new UMImage(mContext, R.mipmap.app_logo));  //缩略图
        web.setDescription("" + mBean.getList().getQr_content());//描述
        // Each outcome of the share shows its own toast, and onStart does nothing.
        new ShareAction(mContext)
                .setPlatform(platformType)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();

                    }
                })
                .share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library needs the result of screens it starts, so results are passed on after
        // the base class handles them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.rlytWeixin.setOnClickListener(this);
        mBinding.rlytPengyouquan.setOnClickListener(this);
        mBinding.rlytQq.setOnClickListener(this);
        mBinding.rlytKongjian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back row closes the screen, and each of the other four rows shares the same card to
        // one SHARE_MEDIA target.
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.rlyt_weixin:
                shareToPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.rlyt_pengyouquan:
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.rlyt_qq:
                shareToPlatform(SHARE_MEDIA.QQ);
                break;
            case R.id.rlyt_kongjian:
                shareToPlatform(SHARE_MEDIA.QZONE);
                break;
        }
    }
}
