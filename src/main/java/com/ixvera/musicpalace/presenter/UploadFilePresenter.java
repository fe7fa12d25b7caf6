/*
 * Uploads a local file to Alibaba Cloud OSS in two stages: getOssSign asks the app server for a
 * temporary STS voucher, and a voucher that parses is handed with the file path to uploadVideo.
 * uploadVideo starts a new thread that builds an OSSClient from the voucher's credentials,
 * endpoint and bucket, then begins an asynchronous put under a key made by createFileName. The
 * outcome reaches the UploadFileView. On success it gets the object key, posted to the UI thread;
 * any failure of either stage calls upLoadFileFail. Each upload replaces the client and task held
 * in the fields.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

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
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

public class UploadFilePresenter {

    private static final String TAG = "UploadFilePresenter";
    private Activity mContext;
    private UploadFileView view;
    /**
     * Handle of the most recent put started by uploadVideo. It is assigned inside the worker
     * thread, so it stays null until a voucher has arrived and the upload has begun.
     */
    private OSSAsyncTask mOssTask;
    /**
     * Rebuilt for every upload from that upload's own voucher, since STS credentials are
     * temporary; null until the first upload starts.
     */
    private OSSClient mOssClient = null;
    /**
     * This pattern and fileSdf give the folder segment and the file-name stamp of each object key
     * in createFileName, both in the device's default time zone.
     */
    private SimpleDateFormat folderSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat fileSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    public UploadFilePresenter(Activity mContext, UploadFileView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * upLoadFileSuccess receives the OSS object key built by createFileName, not a full URL.
     * upLoadFileFail is not always posted to the UI thread: the OSS failure path calls it
     * directly.
     */
    public interface UploadFileView {
        void upLoadFileSuccess(String fileUrl);

        void upLoadFileFail();
    }

    /**
     * outPath is the local file to upload. An empty or unreadable response, a server error or a
     * network failure each shows a toast and ends in upLoadFileFail.
     */
    public void getOssSign(String outPath) {
        String url = BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER;
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        // The voucher request carries no parameters. onError receives a code and message from the
        // callback, and onFailure the IOException of the call.
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    ToastUtil.toast("请求失败！", mContext);
                    view.upLoadFileFail();
                    return;
                }
                // A null bean means the data could not be parsed, and it is handled like an empty
                // body.
                SysVoucherBean voucherBean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                if (voucherBean != null) {
                    // From here on, success or failure is reported by the OSS callbacks inside
                    // uploadVideo.
                    uploadVideo(voucherBean, outPath);
                } else {
                    ToastUtil.toast("请求失败！", mContext);
                    view.upLoadFileFail();
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
                view.upLoadFileFail();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                ToastUtil.toast(e.getMessage(), mContext);
                view.upLoadFileFail();
            }
        });
    }


    /**
     * 视频上传
     */
    private void uploadVideo(SysVoucherBean voucherBean, String outPath) {
        // The client is built and the put is started on a fresh thread, away from the thread that
        // delivered the voucher.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The STS key id, secret and token authenticate the client; getDomain supplies the
                // endpoint and getBucket the target bucket below.
                final OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                        voucherBean.getAccessKeyId(), voucherBean.getAccessKeySecret(), voucherBean.getSecurityToken());
                mOssClient = new OSSClient(mContext, voucherBean.getDomain(), credentialProvider);
                // The key is computed once and used both for the request and in the success
                // callback, so the view gets exactly the key that was uploaded.
                final String mFileName = createFileName(outPath);
                com.blankj.utilcode.util.LogUtils.e("文件 = " + mFileName);
                // The constructor takes the bucket, the object key and the local path the SDK
                // reads the file from.
                PutObjectRequest request = new PutObjectRequest(voucherBean.getBucket(), mFileName, outPath);
                request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        // Progress is only logged; the view is never told about partial progress.
                        LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });
                mOssTask = mOssClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        LogUtils.e(TAG, "UploadSuccess");
                        LogUtils.e(TAG, result.getETag());
                        LogUtils.e(TAG, result.getRequestId());
                        // Success is posted to the Activity's UI thread before the view is called.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.upLoadFileSuccess(mFileName);
                            }
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            LogUtils.e(TAG, serviceException.getErrorCode());
                            LogUtils.e(TAG, serviceException.getRequestId());
                            LogUtils.e(TAG, serviceException.getHostId());
                            LogUtils.e(TAG, serviceException.getRawMessage());
                        }
                        // Called on the callback's own thread, unlike the success path.
                        view.upLoadFileFail();
                    }
                });
            }
        }).start();
    }

    /**
     * Builds "images/<yyyy-MM-dd>/<yyyyMMddHHmmss>_<uId><ext>". The extension runs from the last
     * dot in the file name of outPath, dot included, and defaults to ".mp3" when there is none. For example,
     * "/x/rec.aac" with uId "7" gives a key ending "_7.aac", and "/x/rec" gives one ending
     * "_7.mp3". File.separator is "/" on Android.
     */
    private String createFileName(String outPath) {
        int index = outPath.lastIndexOf(".");
        String extension = ".mp3";
        // Comparing against the last separator keeps a dot in a folder name from counting. For
        // "/a.b/rec" the last dot is at 2 and the last slash at 4, so the extension stays ".mp3".
        // With no dot, -1 never exceeds the separator index.
        if (index > outPath.lastIndexOf(File.separator)) {
            extension = outPath.substring(outPath.lastIndexOf("."));
        }
        // The user id comes from the application's preference provider and goes into the key
        // unchanged.
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        return "images" + File.separator + folderSdf.format(new Date()) + File.separator + fileSdf.format(new Date()) + "_" + uId + extension;
    }

}
