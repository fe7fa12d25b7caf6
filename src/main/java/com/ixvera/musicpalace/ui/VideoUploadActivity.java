/*
 * Previews one chosen local video, uploads it to Alibaba Cloud OSS, and then records it as a work
 * on the app server. The upload button checks the media and the title, then getOssSign fetches
 * temporary STS credentials. uploadVideo builds an OSS client on a worker thread and starts an
 * asynchronous put, and on success addWorks posts the title, the file URL and the type. mFileName
 * links these steps: it is set when the upload starts and read by addWorks to build file_url. When
 * the server accepts the work, VideoSelectActivity is finished through AppManager and this screen
 * closes with RESULT_OK.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityVideoUploadBinding;
import com.ixvera.musicpalace.utils.video.entity.LocalMedia;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

public class VideoUploadActivity extends BaseActivity<ActivityVideoUploadBinding> implements View.OnClickListener {

    private static final String TAG = "VideoUploadActivity";
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_MEDIA = "EXTRA_KEY_MEDIA";
    private int mType;
    /**
     * Read once from the intent in initData; if it is null or has an empty path, the upload button
     * refuses to continue.
     */
    private LocalMedia mLocalMedia;
    private OSSClient mOssClient = null;
    /**
     * The object key that createFileName produces inside uploadVideo; it stays empty until an
     * upload starts, and addWorks reads it afterwards.
     */
    private String mFileName = "";
    /**
     * Kept so that onDestroy can cancel an upload that is still running.
     */
    private OSSAsyncTask mOssTask;
    /**
     * folderSdf formats the date folder and fileSdf the timestamp in the object key; both are used
     * only inside createFileName on the upload worker thread.
     */
    private SimpleDateFormat folderSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat fileSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_upload;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * The LocalMedia travels as a Serializable extra, which initData reads back with
     * getSerializableExtra.
     */
    public static void startWithData(Context context, int type, LocalMedia localMedia) {
        Intent intent = new Intent(context, VideoUploadActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        intent.putExtra(EXTRA_KEY_MEDIA, localMedia);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("视频编辑");
        mLocalMedia = (LocalMedia) getIntent().getSerializableExtra(EXTRA_KEY_MEDIA);
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, 1);
        // The preview takes the full screen width at a 3:2 ratio; on a screen 1080 pixels wide,
        // the height is 2 * 1080 / 3 = 720.
        ViewGroup.LayoutParams params = mBinding.ivVideoPic.getLayoutParams();
        //宽
        params.width = ScreenUtils.getScreenWidth(mContext);
        //高
        params.height = 2 * ScreenUtils.getScreenWidth(mContext) / 3;
        //设置
        mBinding.ivVideoPic.setLayoutParams(params);
        refreshUI();
    }

    private void refreshUI() {
        if (mLocalMedia == null) {
            return;
        }
        // Passes the local video path to ImageUtils for the preview, with banner_default as the
        // fallback resource.
        ImageUtils.loadVideoFace(mLocalMedia.getPath(), mBinding.ivVideoPic, mContext, R.mipmap.banner_default);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnUploadVideo.setOnClickListener(this);
    }

    private void getOssSign() {
        // Fresh STS credentials are fetched for every upload. An empty or unparsable result shows
        // a toast.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                if (StringUtils.isEmpty(result)) {
                    toast("请求失败！");
                    return;
                }
                // A null bean means the JSON could not be mapped. The upload starts only with a
                // parsed voucher, which supplies the key id, secret, token, domain and bucket.
                SysVoucherBean voucherBean = JSONUtils.jsonString2Bean(result, SysVoucherBean.class);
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

    private void uploadVideo(SysVoucherBean voucherBean) {
        // The wait dialog stays up from here until one of the OSS callbacks dismisses it.
        WaitDialog.show(mContext, "");
        // Client setup and request building run on a worker thread. asyncPutObject then returns at
        // once, and its callbacks arrive on OSS threads rather than the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                        voucherBean.getAccessKeyId(),
                        voucherBean.getAccessKeySecret(),
                        voucherBean.getSecurityToken());
                // A new client is built for each upload, so it always uses the credentials just
                // fetched; the voucher's domain serves as the OSS endpoint.
                mOssClient = new OSSClient(getApplicationContext(), voucherBean.getDomain(), credentialProvider);
                // mFileName is set before the put, so the key being uploaded matches the key that
                // addWorks later turns into file_url.
                mFileName = createFileName();
                PutObjectRequest putObjectRequest = new PutObjectRequest(voucherBean.getBucket(), mFileName, mLocalMedia.getPath());
                putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        // Progress is only logged; nothing on screen changes as bytes are sent.
                        LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });
                // The task handle is stored so onDestroy can cancel it; the two callbacks below
                // are the only way the flow continues.
                mOssTask = mOssClient.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        WaitDialog.dismiss();
                        LogUtils.e(TAG, "UploadSuccess");
                        LogUtils.e(TAG, result.getETag());
                        LogUtils.e(TAG, result.getRequestId());
                        // 上传成功后回调业务服务器. OSS calls back on its own thread; the title is
                        // read and sent on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                addWorks();
                            }
                        });
                    }

                    // On failure, the dialog is dismissed and the user is told, unless onDestroy
                    // cancelled the upload. addWorks is not called.
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        WaitDialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isDestroyed()) {
                                    toast("上传失败");
                                }
                            }
                        });
                        // 请求异常。
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等。
                            clientExcepion.printStackTrace();
                        }
                        // The two exceptions are checked separately, because either one may be
                        // null.
                        if (serviceException != null) {
                            // 服务异常。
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

    private void addWorks() {
        // Sends the trimmed title, the URL that BaseNetUrlUtils.getFileUrl builds from mFileName,
        // and mType as type.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_ADD_WORKS)
                .addParam("title", mBinding.edtInputTitle.getText().toString().trim())
                .addParam("file_url", BaseNetUrlUtils.getFileUrl(mFileName))
                .addParam("type", mType);
        // Type 2 uploads carry one extra fixed parameter; every other type sends only title,
        // file_url and type.
        if (mType == 2) {
            builder.addParam("musical_Instruments_type", "4");
        }
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                if (StringUtils.isEmpty(result)) {
                    toast("请求失败！");
                    return;
                }
                Toast.makeText(VideoUploadActivity.this,"上传成功！",Toast.LENGTH_SHORT).show();
                // Closes the picker that VideoSelectActivity registered in its initData, so the
                // user does not land back on it; this screen then finishes with RESULT_OK.
                AppManager.getInstance().finishActivity(VideoSelectActivity.class);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure at this step is only logged.
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    private String createFileName() {
        // 视频：video/日期/时间_用户ID.后缀
        String path = mLocalMedia.getPath();
        // The suffix is everything from the last dot in the path, dot included; for example,
        // /sdcard/DCIM/clip.mov gives .mov, and .mp4 is used only when the path has no dot.
        String suffix = ".mp4";
        if (path.lastIndexOf(".") > -1) {
            suffix = path.substring(path.lastIndexOf("."));
        }

        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        StringBuilder sb = new StringBuilder();
        // File.separator is a slash on Android, which gives OSS a folder-style key; with uId 42
        // and that .mov path, the key looks like video/<yyyy-MM-dd>/<yyyyMMddHHmmss>_42.mov.
        sb.append("video")
                .append(File.separator)
                .append(folderSdf.format(new Date()))
                .append(File.separator)
                .append(fileSdf.format(new Date()))
                .append("_")
                .append(uId)
                .append(suffix);
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mOssTask is null when no upload has started, so leaving before pressing upload skips the
        // cancel.
        if (mOssTask != null) {
            mOssTask.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlyt_back) {
            onBackPressed();
        } else if (id == R.id.btn_upload_video) {
            // The media is checked first and the title second; credentials are requested only when
            // both checks pass, so no upload begins without a title.
            if (mLocalMedia == null || StringUtils.isEmpty(mLocalMedia.getPath())) {
                toast("请先选择本地视频");
                return;
            }
            if (mBinding.edtInputTitle.getText().toString().length() == 0) {
                toast("请先为作品取个名字");
                return;
            }
            getOssSign();
        }
    }
}
