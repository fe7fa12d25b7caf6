/*
 * Takes a title, a description, a picked local video, a viewing permission, optional prices and a
 * category, uploads the video to Alibaba Cloud OSS, and then posts the form to the server.
 * initData fetches the category list, and the video tile opens a picker whose result arrives in
 * onActivityResult. Submit validates the form and then runs a chain: getOssSign fetches temporary
 * credentials, uploadVideo stores the file under a key from createFileName on a worker thread, and
 * on success uploadSubmit posts the metadata with that key. mFileName carries the key from the
 * upload to the submission, and onDestroy cancels an upload still in progress.
 */
package com.ixvera.musicpalace.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.UploadAuthBean;
import com.ixvera.musicpalace.databinding.ActivityUploadAuthBinding;
import com.ixvera.musicpalace.utils.video.entity.LocalMedia;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class UploadAuthActivity extends BaseActivity<ActivityUploadAuthBinding> implements View.OnClickListener {
    private static final String TAG = "VideoUploadActivity";
    /**
     * One buffer serves both bottom menus. It is cleared before each fill, so a menu shows only
     * its own options.
     */
    private List<String> mShowList = new ArrayList<>();
    /**
     * The chosen permission's menu index as a string. It stays empty until the user picks one, and
     * submit rejects it while empty.
     */
    private String mPower = "";
    /**
     * The chosen category's id as a string, not its label. It stays empty until the user picks
     * one.
     */
    private String mType = "";

    /**
     * Built again for each upload from that attempt's fresh credentials.
     */
    private OSSClient mOssClient = null;

    /**
     * Set only by onActivityResult. Its path gives the cover image, the key's extension and the
     * file to upload.
     */
    private LocalMedia mLocalMedia;
    /**
     * Handle to the running put, kept so onDestroy can cancel it.
     */
    private OSSAsyncTask mOssTask;
    /**
     * Category list from getType. It stays null until the reply arrives, or if parsing fails, and
     * the category tap checks for that case.
     */
    private UploadAuthBean mUploadAuthBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_upload_auth;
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
        // The categories are fetched at once so the list is usually ready by the time the user
        // opens the category menu.
        getType();
        mBinding.titleBar.tvTitle.setText("上传认证视频");
    }

    /**
     * 获取认证视频类别
     */
    private void getType() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_UPLOAD_AUTH_TYPE)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The parse result is stored without a check. The tv_type branch handles a
                        // null bean.
                        mUploadAuthBean = JSONUtils.jsonString2Bean(data, UploadAuthBean.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("LoginActivity", e.getMessage());
                    }
                });

    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.ivVideo.setOnClickListener(this);
        mBinding.tvPower.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*提交*/
            case R.id.btn_submit:
                submit();
                break;
            /*上传视频*/
            case R.id.iv_video:
                Intent intent = new Intent(mContext, VideoSelectActivity.class);
                intent.putExtra("isReturn", true);
                // Request code 101 must match the check in onActivityResult, or the picked video
                // is ignored.
                startActivityForResult(intent, 101);
                break;
            /*返回*/
            case R.id.rlyt_back:
                finish();
                break;
            /*查看权限*/
            case R.id.tv_power:
                // The permission options are fixed, so their indexes 0 to 2 are what mPower can
                // hold.
                mShowList.clear();
                mShowList.add("免费阅读");
                mShowList.add("会员免费");
                mShowList.add("会员收费");

                BottomMenu.show(mContext, mShowList, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        mBinding.tvPower.setText(text);
                        // The index is kept as a string because submit compares it with "2".
                        // Picking the third option gives "2", shows both price rows and makes both
                        // prices required.
                        mPower = index + "";
                        if (index == 2) {
                            mBinding.rlVip.setVisibility(View.VISIBLE);
                            mBinding.rlNoVip.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rlVip.setVisibility(View.GONE);
                            mBinding.rlNoVip.setVisibility(View.GONE);
                        }
                    }
                }, true).setTitle("查看权限");
                break;
            /*选择类别*/
            case R.id.tv_type:
                // If the categories have not arrived, a tap shows a toast and starts the fetch
                // again. The user must tap once more after the reply.
                if (mUploadAuthBean == null) {
                    Toast.makeText(mContext, "数据异常", Toast.LENGTH_SHORT).show();
                    getType();
                    return;
                }
                mShowList.clear();
                // Labels are added in list order, so the menu index used below points back to the
                // same list entry.
                for (int i = 0; i < mUploadAuthBean.getList().size(); i++) {
                    mShowList.add("" + mUploadAuthBean.getList().get(i).getName());
                }

                BottomMenu.show(mContext, mShowList, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        mBinding.tvType.setText(text);
                        // The id of the picked entry is stored, not the text shown.
                        mType = "" + mUploadAuthBean.getList().get(index).getId();
                    }
                }, true).setTitle("选择类别");
                break;
        }
    }

    /**
     * Checks, in this order: title, description, video, permission, the two prices only when the
     * permission is "2", then category. The first gap shows a toast and stops. Prices are checked
     * only for being non-empty. Only a complete form starts the credential fetch, which leads on
     * to the upload.
     */
    private void submit() {
        String title = mBinding.edtTitle.getText().toString().trim();
        String content = mBinding.edtExplain.getText().toString().trim();
        String vipPrice = mBinding.edtVipPrice.getText().toString().trim();
        String noVipPrice = mBinding.edtNoVipPrice.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(mContext, "请输入视频标题", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mContext, "请输入视频描述", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mLocalMedia == null) {
            Toast.makeText(mContext, "请选择上传视频", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mPower)) {
            Toast.makeText(mContext, "请选择查看权限", Toast.LENGTH_SHORT).show();
            return;
        }

        if ("2".equals(mPower)) {
            if (TextUtils.isEmpty(vipPrice)) {
                Toast.makeText(mContext, "请输入会员价格", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(noVipPrice)) {
                Toast.makeText(mContext, "请输入非会员价格", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (TextUtils.isEmpty(mType)) {
            Toast.makeText(mContext, "请选择类型", Toast.LENGTH_SHORT).show();
            return;
        }
        // The metadata is not sent here. It goes only after the file is stored, from the upload's
        // success callback.
        getOssSign();
    }

    /*提交*/
    private void uploadSubmit() {
        // Reads the form again when the upload has finished and applies the same checks as submit,
        // so the values sent are the ones on screen at that moment.
        String title = mBinding.edtTitle.getText().toString().trim();
        String content = mBinding.edtExplain.getText().toString().trim();
        String vipPrice = mBinding.edtVipPrice.getText().toString().trim();
        String noVipPrice = mBinding.edtNoVipPrice.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(mContext, "请输入视频标题", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mContext, "请输入视频描述", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mLocalMedia == null) {
            Toast.makeText(mContext, "请选择上传视频", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mPower)) {
            Toast.makeText(mContext, "请选择查看权限", Toast.LENGTH_SHORT).show();
            return;
        }

        if ("2".equals(mPower)) {
            if (TextUtils.isEmpty(vipPrice)) {
                Toast.makeText(mContext, "请输入会员价格", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(noVipPrice)) {
                Toast.makeText(mContext, "请输入非会员价格", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (TextUtils.isEmpty(mType)) {
            Toast.makeText(mContext, "请选择类型", Toast.LENGTH_SHORT).show();
            return;
        }

        // The video parameter is mFileName, the object key that uploadVideo set just before
        // storing the file.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_UPLOAD_AUTH_SUBMIT)
                .addParam("title", "" + title)
                .addParam("video", "" + mFileName)
                .addParam("content", "" + content)
                .addParam("type", "" + mType)
                .addParam("read_power", "" + mPower)
                .addParam("read_price", "" + vipPrice==null?"0":vipPrice)
                .addParam("read_price_marked", "" + noVipPrice==null?"0":noVipPrice)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        toast(message);
                        // RESULT_OK tells a caller that used startActivityForResult that the
                        // submission was accepted.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("LoginActivity", e.getMessage());
                        toast("请求失败！");
                    }
                });
    }

    /**
     * 获取阿里云签名
     */
    private void getOssSign() {
        // The reply is expected to carry the temporary key id, secret, security token, endpoint
        // and bucket that uploadVideo needs.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // An empty body or one that cannot be parsed shows a toast and ends the
                        // chain, and nothing is uploaded.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        SysVoucherBean voucherBean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                        if (voucherBean != null) {
                            uploadVideo(voucherBean);
                        } else {
                            toast("请求失败！");
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("请求失败！");
                    }
                });
    }

    /*选择视频后上传视频*/
    private SimpleDateFormat folderSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat fileSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    private String mFileName = "";

    private void uploadVideo(SysVoucherBean voucherBean) {
        // The wait dialog stays up from here until one of the two OSS callbacks dismisses it.
        WaitDialog.show(mContext, "");
        // Building the client and starting the put run on a new thread, not on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The three parts of the temporary credential come straight from the voucher.
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                        voucherBean.getAccessKeyId(),
                        voucherBean.getAccessKeySecret(),
                        voucherBean.getSecurityToken());
                // The voucher's domain is used as the OSS endpoint.
                mOssClient = new OSSClient(getApplicationContext(), voucherBean.getDomain(), credentialProvider);

                //构造上传请求
                mFileName = createFileName();
                // The key is set into mFileName just before this put, so uploadSubmit later sends
                // the same key. The bucket comes from the voucher, and the file is read from the
                // picked video's local path.
                PutObjectRequest put = new PutObjectRequest(voucherBean.getBucket(), mFileName, mLocalMedia.getPath());
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        // Progress is only logged, and nothing on screen changes.
                        LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });

                // asyncPutObject returns at once. The outcome arrives through the callback below,
                // and the returned task is kept for cancellation.
                mOssTask = mOssClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        WaitDialog.dismiss();
                        LogUtils.e(TAG, "UploadSuccess");
                        LogUtils.e(TAG, result.getETag());
                        LogUtils.e(TAG, result.getRequestId());
                        // OSS calls back on its own thread; the form is read and sent on the UI
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadSubmit();
                            }
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // A failed upload is told, unless onDestroy cancelled it. The metadata is not
                        // submitted, and the user can tap submit again, which fetches new
                        // credentials.
                        WaitDialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isDestroyed()) {
                                    toast("上传失败");
                                }
                            }
                        });
                        // 请求异常
                        if (clientException != null) {
                            // 本地异常，如网络异常等
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
                            LogUtils.e(TAG, serviceException.getErrorCode());
                            LogUtils.e(TAG, serviceException.getRequestId());
                            LogUtils.e(TAG, serviceException.getHostId());
                            LogUtils.e(TAG, serviceException.getRawMessage());
                        }
                    }
                });
            }
        }).start();
    }

    /*选择视频后返回*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for code 101 with RESULT_OK and an intent is taken. Otherwise the earlier
        // choice, if any, stays.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // The "data" extra is cast to LocalMedia, so the picker must return that type under
            // that key.
            mLocalMedia = (LocalMedia) data.getSerializableExtra("data");
            // The picked video's frame replaces the tile image, with banner_default as the
            // placeholder.
            ImageUtils.loadVideoFace(mLocalMedia.getPath(), mBinding.ivVideo, mContext, R.mipmap.banner_default);
        }
    }

    private String createFileName() {
        String path = mLocalMedia.getPath();
        String fileBack = ".mp4";
        // The extension is taken from the last dot onward. For example, a path ending in
        // "clip.mov" gives ".mov", and a path with no dot keeps ".mp4".
        if (path.lastIndexOf(".") > -1) {
            fileBack = path.substring(path.lastIndexOf("."));
        }
        // The stored user id in the name keeps keys apart between users who upload in the same
        // second.
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        // The key has the form images, then a yyyy-MM-dd folder, then a yyyyMMddHHmmss stamp, an
        // underscore, the user id and the extension, joined by File.separator.
        return "images" + File.separator + folderSdf.format(new Date()) + File.separator + fileSdf.format(new Date()) + "_" + uId + fileBack;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops an upload still under way when the screen closes. Without it, the
        // success callback could still send the form after the screen is gone.
        if (mOssTask != null) {
            mOssTask.cancel();
        }
    }
}
