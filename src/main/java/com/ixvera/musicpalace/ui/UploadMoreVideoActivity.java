/*
 * Lets a user pick a local video, fill in a title, description, category, view permission and
 * prices, then uploads the file to OSS storage and posts its metadata to the server. On start it
 * fetches the category list into mUploadAuthBean, and clicks on the form fill mType, mPower and
 * mLocalMedia. Submitting runs a fixed chain: local field checks, an STS voucher request, an OSS
 * put on a background thread that sets mFileName, and then uploadSubmit on the UI thread, which
 * posts mFileName with the form. onDestroy cancels a running OSS task.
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
import com.ixvera.musicpalace.databinding.ActivityUploadMoreVideoBinding;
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

public class UploadMoreVideoActivity extends BaseActivity<ActivityUploadMoreVideoBinding> implements View.OnClickListener {
    private static final String TAG = "UploadMoreVideoActivity";
    /**
     * The picked video, set only in onActivityResult; it is null until the picker returns, and
     * both submit and uploadSubmit stop while it is null.
     */
    private LocalMedia mLocalMedia;
    /**
     * The category list from GET_UPLOAD_AUTH_TYPE; it stays null until that request succeeds and
     * parses, and a tv_type click re-requests it while it is null.
     */
    private UploadAuthBean mUploadAuthBean;
    /**
     * Handle of the running OSS put, kept so onDestroy can cancel it; it is null until the first
     * upload starts.
     */
    private OSSAsyncTask mOssTask;

    /**
     * One backing list shared by both bottom menus, so each menu clears it before filling it.
     */
    private List<String> mShowList = new ArrayList<>();
    /**
     * Holds the menu index as a string ("0", "1" or "2"); it stays empty until a choice is made
     * and is sent as read_power.
     */
    private String mPower = "";//查看权限
    /**
     * Holds the chosen category's id, not its display name.
     */
    private String mType = "";//作品类型
    private OSSClient mOssClient = null;
    /**
     * The OSS object key, written on the upload thread just before the put and read by
     * uploadSubmit after the put succeeds, so the posted metadata names the key that was stored.
     */
    private String mFileName = "";

    /**
     * Together with fileSdf this builds keys shaped like
     * images/<yyyy-MM-dd>/<yyyyMMddHHmmss>_<uid><suffix>.
     */
    private SimpleDateFormat folderSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat fileSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_upload_more_video;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        // The request is asynchronous, so the title is set at once and the category list arrives
        // later.
        getType();
        mBinding.titleBar.tvTitle.setText("其他视频上传");
    }

    //获取上传类型
    private void getType() {
        // Only stores the parsed list; a network failure is just logged with no toast, which
        // leaves the bean null until tv_type triggers a retry.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_UPLOAD_AUTH_TYPE).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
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
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    public void onClick(View v) {
        // Every clickable view registered in initClick is routed through this single switch by
        // view id.
        switch (v.getId()) {
            case R.id.btn_submit: {
                submit();
                break;
            }
            case R.id.iv_video: {
                //视音频选择
                Intent intent = new Intent(mContext, VideoSelectActivity.class);
                // Request code 101 must match the check in onActivityResult; the extra asks the
                // picker to return its choice instead of handling it itself.
                intent.putExtra("isReturn", true);
                startActivityForResult(intent, 101);
                break;
            }
            case R.id.rlyt_back: {
                finish();
                break;
            }
            case R.id.tv_power: {
                //查看权限
                mShowList.clear();
                mShowList.add("免费阅读");
                mShowList.add("会员免费");
                mShowList.add("会员收费");
                BottomMenu.show(mContext, mShowList
                        , new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {
                                mBinding.tvPower.setText(text);
                                // The value is the row position, not the label: picking the third
                                // row stores "2".
                                mPower = "" + index;
                                // Only index 2 shows the two price rows. Hiding them does not
                                // clear the price fields, and uploadSubmit still sends whatever
                                // text they hold.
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
            }
            case R.id.tv_type: {
                // Opening the menu without the list would fail, so this warns and starts another
                // fetch; the user must tap again once it arrives.
                if (mUploadAuthBean == null) {
                    Toast.makeText(mContext, "数据异常", Toast.LENGTH_SHORT).show();
                    getType();
                    return;
                }
                mShowList.clear();
                // Labels are added in list order, so a menu index maps straight back to the same
                // entry in the callback below.
                for (int i = 0; i < mUploadAuthBean.getList().size(); i++) {
                    mShowList.add("" + mUploadAuthBean.getList().get(i).getName());
                }
                BottomMenu.show(mContext, mShowList
                        , new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {
                                mBinding.tvType.setText(text);
                                // Reads the id from the current bean at click time, using the same
                                // index the labels were built from.
                                mType = "" + mUploadAuthBean.getList().get(index).getId();
                            }
                        }, true).setTitle("选择类别");
                break;
            }
        }
    }

    //提交
    private void submit() {
        // Checks the form before spending any network calls; the price fields and the type and
        // permission choices are not checked here.
        String title = mBinding.edtTitle.getText().toString().trim();
        String explain = mBinding.edtExplain.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(mContext, "请输入视频标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(explain)) {
            Toast.makeText(mContext, "请输入视频描述", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mLocalMedia == null) {
            Toast.makeText(mContext, "请选择上传视频", Toast.LENGTH_SHORT).show();
            return;
        }
        //上传到阿里
        //获取oss
        getOssSign();
    }

    /**
     * 提交资料
     */
    private void uploadSubmit() {
        // Re-reads every field at send time, so edits made while the upload ran are what get
        // posted.
        String title = mBinding.edtTitle.getText().toString().trim();
        String explain = mBinding.edtExplain.getText().toString().trim();
        // Prices may be empty, and they are sent as they are.
        String vipPrice = mBinding.edtVipPrice.getText().toString().trim();
        String noVipPrice = mBinding.edtNoVipPrice.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(mContext, "请输入视频标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(explain)) {
            Toast.makeText(mContext, "请输入视频描述", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mLocalMedia == null) {
            Toast.makeText(mContext, "请选择上传视频", Toast.LENGTH_SHORT).show();
            return;
        }

        // The body carries the title, the OSS key, the description, the chosen type and view
        // permission, and the two prices. Only a successful response sets RESULT_OK and closes
        // the screen.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_UPLOAD_OTHER_VIDEO)
                .addParam("title", "" + title)
                .addParam("video", "" + mFileName)
                .addParam("content", "" + explain)
                .addParam("type", "" + mType)
                .addParam("read_power", "" + mPower)
                .addParam("read_price", vipPrice)
                .addParam("read_price_marked", noVipPrice)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Toast.makeText(UploadMoreVideoActivity.this, msg, Toast.LENGTH_SHORT).show();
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
     * 获取oss
     */
    private void getOssSign() {
        // Fetches temporary STS credentials, the endpoint and the bucket for one upload; onError
        // and onFailure both end the chain with a toast.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Empty data or a body that parses to null shows a failure toast, and no
                        // upload starts.
                        if (!StringUtils.isEmpty(data)) {
                            SysVoucherBean voucherBean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                            if (voucherBean != null) {
                                uploadVideo(voucherBean);
                            } else {
                                toast("请求失败！");
                            }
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

    /**
     * Each call builds a new OSSClient and replaces mOssClient and mOssTask, so only the latest
     * task can be cancelled in onDestroy.
     */
    private void uploadVideo(SysVoucherBean voucherBean) {
        // Shown on the UI thread before the worker starts; every path through the completion
        // callback dismisses it.
        WaitDialog.show(mContext, "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The three voucher values make up one temporary credential.
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(voucherBean.getAccessKeyId(),
                        voucherBean.getAccessKeySecret(), voucherBean.getSecurityToken());
                // 配置类如果不初始化，则有默认配置。
                mOssClient = new OSSClient(getApplicationContext(), voucherBean.getDomain(), credentialProvider);
                // 创建上传请求
                mFileName = createFileName();
                // Reads the file straight from the picked media's local path.
                PutObjectRequest put = new PutObjectRequest(voucherBean.getBucket(), mFileName, mLocalMedia.getPath());
                // 异步上传时可以设置进度回调
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        // Progress is only logged; the user sees just the wait dialog.
                        LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });
                // The put runs asynchronously, and both completion callbacks arrive on a thread
                // owned by the SDK, not on the UI thread.
                mOssTask = mOssClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Dismissed before the metadata post, which runs with no wait dialog.
                        WaitDialog.dismiss();
                        LogUtils.e(TAG, "UploadSuccess");
                        LogUtils.e(TAG, result.getETag());
                        LogUtils.e(TAG, result.getRequestId());
                        // The metadata post is sent only after the object is stored, on the UI
                        // thread, as OSS calls back on its own. It validates the form fields again
                        // before sending.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadSubmit();
                            }
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        WaitDialog.dismiss();
                        // Also reached when onDestroy cancels the upload; the page is gone then.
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
                            // 本地异常如网络异常等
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or null data leaves any earlier selection in place.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The picker is expected to put a serializable LocalMedia under the "data"
                    // extra.
                    mLocalMedia = (LocalMedia) data.getSerializableExtra("data");
                    // Replaces the placeholder with a frame of the chosen video, falling back to
                    // banner_default.
                    ImageUtils.loadVideoFace(mLocalMedia.getPath(), mBinding.ivVideo, mContext, R.mipmap.banner_default);
                }
            }
        }
    }

    /**
     * 创建ossKey
     *
     * @return
     */
    private String createFileName() {
        // The suffix keeps the dot and comes from the last dot in the path: "/x/clip.mov" gives
        // ".mov", and a path without any dot falls back to ".mp4".
        String videoPath = mLocalMedia.getPath();
        String suffix = ".mp4";
        if (videoPath.lastIndexOf(".") > -1) {
            suffix = videoPath.substring(videoPath.lastIndexOf("."));
        }
        // The user id is added to the key, so two users uploading in the same second get different
        // keys.
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        // On Android File.separator is "/", which gives the slash-separated key that OSS reads as
        // folders.
        return "images" + File.separator + folderSdf.format(new Date()) + File.separator + fileSdf.format(new Date()) + "_" + uId + suffix;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A cancel only happens if an upload was started on this screen.
        if (mOssTask != null) {
            mOssTask.cancel();
        }
    }
}
