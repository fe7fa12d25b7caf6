/*
 * Collects a report against a user: a report type picked from a grid loaded from the server, a
 * reason text with a live character counter against 1000, and at least one picked image.
 * Submitting checks these in order, fetches an STS voucher, then uploads each image to OSS on its
 * own thread under a dated object key. Once every upload has succeeded, report() sends the form
 * with the keys joined. The fields type, content and image carry the form state from the click
 * handler through the upload callbacks into report(). Activity results are forwarded to the image
 * picker view, which holds the selection.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ReportTypeAdapter;
import com.ixvera.musicpalace.bean.ReportTypeBean;
import com.ixvera.musicpalace.databinding.ActivityReportDynamicBinding;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.fondesa.recyclerviewdivider.Divider;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.fondesa.recyclerviewdivider.Grid;
import com.fondesa.recyclerviewdivider.size.SizeProvider;
import com.kongzue.dialog.v3.WaitDialog;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class ReportDynamicActivity extends BaseActivity<ActivityReportDynamicBinding> {

    /**
     * Read from the "id" extra that start() puts; it is 0 when the extra is absent.
     */
    private int id;//被举报人ID
    /**
     * The selected item's id as a string. It stays null until a type is tapped, and the submit
     * handler rejects a null or empty value.
     */
    private String type;//举报类型
    private ReportTypeAdapter reportTypeAdapter;
    private String content;//举报原因
    /**
     * Rebuilt from "" on each upload round as comma-separated object keys, in the order the
     * uploads finish.
     */
    private String image;//截图


    private static final String TAG = "ReportDynamicActivity";

    /**
     * The id passed here becomes the reported_id sent by report().
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ReportDynamicActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Keys of the uploads that have succeeded in the current round. It is also the lock for
     * counting them, and its size reaching the selection size is what triggers report().
     */
    private List<String> mLstFile = new ArrayList<>();

    private OSSAsyncTask mOssTask;
    private OSSClient mOssClient = null;

    /**
     * A fixed locale keeps the date folder in the object key from depending on the device locale.
     */
    private SimpleDateFormat mFolderSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("举报");
        id = getIntent().getIntExtra("id", 0);
        initRecyclerView();
        getType();
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    // An empty field shows "0/1000". Otherwise the text length is shown, so
                    // "hello" gives "5/1000".
                    mBinding.tvContentNum.setText("0/1000");
                } else {
                    int length = text.length();
                    mBinding.tvContentNum.setText(length + "/" + "1000");
                }
            }
        });
    }

    private void initRecyclerView() {
        reportTypeAdapter = new ReportTypeAdapter();
        // Report types are laid out three per row.
        mBinding.rlv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.rlv.setAdapter(reportTypeAdapter);
        new DividerBuilder(mActivity)
                .sizeProvider(new SizeProvider() {
                    @Override
                    public int getDividerSize(@NotNull Grid grid, @NotNull Divider divider, @org.jetbrains.annotations.Nullable Drawable drawable) {
                        // Every divider is 16dp. With the transparent colour and the first and
                        // last dividers shown, the dividers act only as even spacing around and
                        // between cells.
                        return ScreenUtils.dip2px(mContext, 16);
                    }
                })
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlv);
        // Single selection. Tapping an item that is already selected does nothing, so a chosen
        // type can be changed but not cleared.
        reportTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!reportTypeAdapter.getItem(position).isIs_select()) {
                for (int i = 0; i < reportTypeAdapter.getData().size(); i++) {
                    if (position == i) {
                        reportTypeAdapter.getItem(i).setIs_select(true);
                        // The item id becomes the string sent as type, so an id of 3 is sent as
                        // "3".
                        type = reportTypeAdapter.getItem(i).getId() + "";
                    } else {
                        reportTypeAdapter.getItem(i).setIs_select(false);
                    }
                }
                // The whole list is refreshed because both the new and the previously selected
                // cells change.
                reportTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        mBinding.tvSubmit.setOnClickListener(view -> {
            // Checks run in order type, reason, images, and the first one that fails shows a toast
            // and stops the submit.
            if (TextUtils.isEmpty(type)) {
                toast("请选择类型");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                // The field's hint text doubles as the prompt.
                toast(mBinding.etContent.getHint().toString());
                return;
            }
            content = mBinding.etContent.getText().toString();
            if (mBinding.ivSelect.getSelectImageList().size() == 0) {
                toast("请选择图片");
                return;
            }
            // Only a fully valid form reaches the voucher request and the uploads.
            getOssSign();
        });
    }

    /**
     * 获取阿里云OSS签名
     */

    private void getOssSign() {
        // The images are uploaded with this STS voucher; the last upload sends the report.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        // If the voucher cannot be parsed, no upload starts.
                        SysVoucherBean bean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                        if (bean != null) {
                            uploadImages(bean);
                        } else {
                            toast("请求失败！");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("请求失败！");
                    }
                });
    }

    /**
     * 举报类型
     */

    private void getType() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_REPORT_TYPE)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        // Replaces the grid data with the parsed list. Both failure callbacks are
                        // empty, so on error the grid keeps what it had.
                        List<ReportTypeBean> reportTypeBeans = JSONUtils.jsonString2Beans(data, ReportTypeBean.class);
                        reportTypeAdapter.setNewInstance(reportTypeBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 上传举报
     */

    private void report() {
        // Sent by uploadImages once every selected image is uploaded, with image the
        // comma-separated list of their object keys. On success the server message is shown
        // and the form closes; on error or failure it stays open and says so.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.SEND_REPORT)
                .addParam("reported_id", id)
                .addParam("content", content)
                .addParam("type", type)
                .addParam("image", image)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtil.showToast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtil.showToast("请求失败！");
                    }
                });
    }

    /**
     * 上传图片至OSS
     */

    private void uploadImages(SysVoucherBean voucherBean) {
        // Both are reset so that a repeated submit starts counting and joining keys from scratch.
        image = "";
        mLstFile.clear();
        LogUtils.e("1111111111111");
        for (int x = 0; x < mBinding.ivSelect.getSelectImageList().size(); x++) {
            // A copy of the loop index that the anonymous Runnable can capture, since x changes.
            int y = x;
            LogUtils.e("2222222222222   " + y);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Each upload thread builds its own credential provider and client from the
                    // same voucher's key, secret, token and domain.
                    OSSCredentialProvider credentialProvider =
                            new OSSStsTokenCredentialProvider(voucherBean.getAccessKeyId(),
                                    voucherBean.getAccessKeySecret(),
                                    voucherBean.getSecurityToken());
                    mOssClient = new OSSClient(getApplicationContext(), voucherBean.getDomain(),
                            credentialProvider);
                    String filePath = mBinding.ivSelect.getSelectImageList().get(y).localPath;
                    // Each object key includes the image index y, so images in one round get
                    // different keys even within the same millisecond.
                    String mFileName = createImageFileName(filePath, y);
                    LogUtils.e("生成的路径 = " + mFileName);
                    PutObjectRequest putObjectRequest =
                            new PutObjectRequest(voucherBean.getBucket(), mFileName, filePath);
                    // Progress is only logged; nothing on screen changes.
                    putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            com.ixvera.commoncore.utils.LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                        }
                    });
                    //开始阿里上传
                    mOssTask = mOssClient.asyncPutObject(putObjectRequest,
                            new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    com.ixvera.commoncore.utils.LogUtils.e("TAG", result.getETag());
                                    com.ixvera.commoncore.utils.LogUtils.e("TAG", result.getRequestId());
                                    // Success callbacks from different uploads are counted under
                                    // this lock. For three images, the first two successes append
                                    // "k1," and "k2,", and the third makes the count equal to the
                                    // selection size, appends "k3" and calls report(), giving
                                    // "k1,k2,k3".
                                    synchronized (mLstFile) {
                                        mLstFile.add(mFileName);
                                        if (mLstFile.size() == mBinding.ivSelect.getSelectImageList().size()) {
                                            image = image + mFileName;
                                            //提交举报
                                            report();
                                        } else {
                                            image = image + mFileName + ",";
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException,
                                                      ServiceException serviceException) {
                                    // Any failed upload keeps the count below the selection size,
                                    // so report() is not sent for this round. The dialog is
                                    // dismissed and the toast is posted to the UI thread.
                                    WaitDialog.dismiss();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toast("上传失败");
                                        }
                                    });
                                    // 请求异常。
                                    if (clientException != null) {
                                        // 客户端异常，如网络异常等。
                                        clientException.printStackTrace();
                                    }

                                    if (serviceException != null) {
                                        // 服务端异常
                                        com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getErrorCode());
                                        com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getRequestId());
                                        com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getHostId());
                                        com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getRawMessage());
                                    }
                                }
                            });

                }

            }
            ).start();
        }
    }


    /**
     * 根据路径创建 OSS 后台的文件名。格式为：images/yyyy-MM-dd/xxxxx_${uid}_${index}.jpg
     *
     * @param filePath 文件路径
     * @param index    当前文件的序列号
     */
    private String createImageFileName(String filePath, int index) {
        // A path with no dot keeps the ".jpg" default. Otherwise everything from the last dot is
        // used, so "/a/pic.png" gives ".png".
        String ext = ".jpg";
        if (filePath.lastIndexOf(".") > -1) {
            ext = filePath.substring(filePath.lastIndexOf("."));
        }
        String userId = MusicPalaceApplication.mPreferenceProvider.getUId();
        String date = mFolderSdf.format(new Date());
        // The result has the form images/yyyy-MM-dd/<current millis>_<uid>_<index><ext>, for
        // example images/<date>/<millis>_<uid>_0.png.
        return "images" + File.separator + date + File.separator + TimeUtils.getNowMills() + "_" +
                userId + "_" + index + ext;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker view handles its own results, and that is how the selection read on
        // submit gets filled.
        mBinding.ivSelect.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_report_dynamic;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
