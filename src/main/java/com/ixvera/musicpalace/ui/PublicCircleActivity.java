/*
 * Lets the user write a post with text and up to nine photos or videos, upload the media, and
 * publish the post. initData opens the camera or the gallery depending on the "type" intent extra.
 * Each picker result replaces mSelectList, which the grid adapter shows. Tapping the right title
 * checks the input, then uploads the media in one of two ways. If the first item is an mp4, it
 * fetches temporary OSS credentials and uploads each item in turn; otherwise it sends all images
 * in one multipart request. Both paths fill mLstFile with server references and end in submit,
 * which posts the comma-joined list with the text.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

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
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.GridImageAdapter;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.ActivityPublicCircleBinding;
import com.ixvera.musicpalace.utils.FullyGridLayoutManager;
import com.ixvera.picture.selectgvimage.GlideEngine;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class PublicCircleActivity extends BaseActivity<ActivityPublicCircleBinding> implements View.OnClickListener {

    /**
     * The current selection. Each picker result replaces it whole rather than merging into it. Its
     * first item decides the upload path, the post type and the default file extension.
     */
    ArrayList<LocalMedia> mSelectList = new ArrayList<>();
    GridImageAdapter mAdapter;
    /**
     * Handle of the most recent OSS put. It is reassigned for each item that uploadVideo sends.
     */
    private OSSAsyncTask mOssTask;
    /**
     * References collected during upload: image ids from the upload response, or OSS object keys.
     * submit joins them with commas, and onClick clears the list before each publish so a retry
     * does not resend earlier results.
     */
    private List<String> mLstFile = new ArrayList<>();

    /**
     * Rebuilt for every item inside uploadVideo's background thread, from the credentials passed
     * along the chain.
     */
    private OSSClient mOssClient = null;
    /**
     * Gives the per-day folder level of each OSS object key built in createFileName.
     */
    private SimpleDateFormat mFolderSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Gives the seconds-resolution timestamp that starts each object's file name, followed by the
     * user id.
     */
    private SimpleDateFormat mFileSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    private static final String TAG = "PublicCircleActivity";

    /**
     * Starts as "1" but initData overwrites it with the intent extra, which is null when the extra
     * is absent.
     */
    private String mType = "1";

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        // The right title is the publish button; onClick recognises it by its id.
        mBinding.titleBar.rightTitle.setText("发表");

        mType = getIntent().getStringExtra("type");
        // Only the exact value "1" opens the camera; any other value, including null, opens the
        // gallery with a limit of 9.
        if ("1".equals(mType)) {
            SelectImageTools.openCamera(mContext, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // This relies on mAdapter being assigned further down in initData before the
                    // picker returns a result. The adapter is handed the new list object because
                    // mSelectList now points to a different list.
                    mSelectList = result;
                    mAdapter.setList(mSelectList);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            SelectImageTools.openImageGallery(mActivity, 9, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    mSelectList = result;
                    mAdapter.setList(mSelectList);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }
            });

        }

        // Lays the thumbnails out in four columns, scrolling vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mBinding.rvPhoto.setLayoutManager(manager);

        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        // Unless a picker has already returned, this is still the empty initial list, so only the
        // add cell is shown.
        mAdapter.setList(mSelectList);
        // Same cap of 9 as the gallery pickers use.
        mAdapter.setSelectMax(9);
        mBinding.rvPhoto.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens the preview at the tapped position over the whole selection. The empty
                // delete callback means deletions in the preview do not change mSelectList.
                if (!mSelectList.isEmpty()) {
                    PictureSelector.create(mContext)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, true, mSelectList);
                }
            }
        });
    }

    /**
     * Handler for the add cell. It reopens the gallery with the current selection preselected, so
     * the result is the full new set (up to 9), which replaces the list.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(List<LocalMedia> data) {
            Log.e("TAG", "selectList---->" + JSONUtils.toJsonString(mSelectList));
            SelectImageTools.openImageAndSelectGallery(mContext, 9, mSelectList, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    mSelectList = result;
                    mAdapter.setList(mSelectList);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    };

    private void submit() {
        // Trimmed, so the text matches what onClick validated as non-empty.
        String content = mBinding.edtContent.getText().toString().trim();

        // With ids 12 and 15 in mLstFile, the loop builds "12,15"; with one entry there is no
        // comma.
        StringBuilder filePath = new StringBuilder();
        for (String file : mLstFile) {
            if (filePath.length() > 0) {
                filePath.append(",");
            }
            filePath.append(file);
        }

        String type = "";
        // Requires a non-empty selection, which onClick checks before any upload starts. A first
        // item of "video/mp4" makes the post type "2"; every other type makes it "1".
        if ("video/mp4".equals(mSelectList.get(0).getMimeType())) {
            type = "2";
        } else {
            type = "1";
        }

        // Sent as JSON. On success it shows the server message, returns RESULT_OK to the caller
        // and closes the screen; errors only show a toast, so the user can tap publish again.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_PUBLIC_CIRCLE)
                .addParam("type", type)
                .addParam("images", "" + filePath)
                .addParam("content", content)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        Toast.makeText(PublicCircleActivity.this, message, Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("LoginActivity", e.getMessage());
                        toast("请求失败！");
                    }
                });
    }

    private void uploadImages(List<LocalMedia> lstData) {
        // Shown before the request; the error and failure branches dismiss it.
        WaitDialog.show(mContext, "");
        BaseOkHttpClient.Builder params = BaseOkHttpClient
                .newBuilder()
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG);

        // Each file is sent under the part name "file[]", using the file name from its local path.
        for (int i = 0; i < lstData.size(); i++) {
            params.addFile("file[]", new File(lstData.get(i).getPath()).getName(), new File(lstData.get(i).getPath()));
            Log.e("TAG", "PATH=" + lstData.get(i).getPath());
        }

        params
                .post()
                .build()
                .enqueue(this, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        List<UploadPictureBean> lstBeans = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                        // A null or empty parse result counts as a failed upload, and submit is
                        // not called.
                        if (lstBeans == null || lstBeans.size() == 0) {
                            toast("上传失败！");
                            return;
                        }
                        // Ids are appended in the order of the response, then submit sends them as
                        // the images parameter.
                        for (int i = 0; i < lstBeans.size(); i++) {
                            mLstFile.add("" + lstBeans.get(i).getId());
                        }
                        submit();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        WaitDialog.dismiss();
                        LogUtils.e(TAG, e.getMessage());
                        toast("上传失败！");
                    }
                });
    }


    /**
     * 获取阿里云OS签名
     */
    private void getOssSign() {
        // Fetches temporary STS credentials for OSS. Empty or unparsable data shows a toast;
        // otherwise the wait dialog opens and the upload chain starts at index 0.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        SysVoucherBean ossSignBean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                        if (ossSignBean != null) {
                            WaitDialog.show(mContext, "");
                            uploadVideo(ossSignBean, 0);
                        } else {
                            toast("请求失败！");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("请求失败！");
                    }
                });
    }

    /**
     * <p>
     * 上传文件
     * </p>
     */
    private void uploadVideo(SysVoucherBean ossSignBean, int index) {
        // Each call starts a new thread that builds a client from the voucher's keys and domain,
        // and uploads one item. Success chains to the next index from the OSS callback, so the
        // uploads run one after another and mLstFile stays in the same order as mSelectList.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 用户身份认证信息
                OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossSignBean.getAccessKeyId(), ossSignBean.getAccessKeySecret(), ossSignBean.getSecurityToken());
                mOssClient = new OSSClient(getApplicationContext(), ossSignBean.getDomain(), credentialProvider);

                // index starts at 0 and rises by one per success; onClick guarantees the list is
                // not empty.
                LocalMedia localMedia = mSelectList.get(index);
                String mFileName = createFileName(localMedia);
                // The object goes into the voucher's bucket, using the key from createFileName and
                // the local path as its source.
                PutObjectRequest put = new PutObjectRequest(ossSignBean.getBucket(), mFileName, localMedia.getPath());
                // 异步上传文件常用用法
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        // Progress is only logged, not shown to the user.
                        LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });
                mOssTask = mOssClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        LogUtils.e("TAG", result.getETag());
                        LogUtils.e("TAG", result.getRequestId());
                        // For this path the object key, not a numeric id, is what submit sends as
                        // images.
                        mLstFile.add(mFileName);
                        // After the last index succeeds, the post is submitted, on the UI thread,
                        // as OSS calls back on its own. With 3 items, indexes 0 and 1 recurse and
                        // index 2 calls submit().
                        if (index >= mSelectList.size() - 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submit();
                                }
                            });
                        } else {
                            uploadVideo(ossSignBean, index + 1);
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // A failure stops the chain: later items are not uploaded and submit is
                        // not called. Keys already added stay in mLstFile until the next onClick
                        // clears them.
                        WaitDialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // toast runs on the UI thread because this callback arrives off
                                // it.
                                toast("上传失败！");
                            }
                        });
                        // 请求异常
                        if (clientException != null) {
                            // 客户端异常，如网络异常等
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务端异常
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
    protected int getContentViewLayoutID() {
        // Layout that supplies the views bound in mBinding.
        return R.layout.activity_public_circle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Queries the DATA column for the given URI and returns its value from the first row. The
     * finally block closes the cursor even when the lookup throws.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 创建文件名称
     */
    private String createFileName(LocalMedia localMedia) {
        // The default extension comes from the first item, not the one being named. It is used
        // only when the path contains no dot.
        String exCode = "";
        if ("video/mp4".equals(mSelectList.get(0).getMimeType())) {
            exCode = ".mp4";
        } else {
            exCode = ".jpeg";
        }

        //获取文件路径
        String realPath = localMedia.getPath();

        //截取文件扩展名
        String extensionName = null;
        if (realPath.lastIndexOf(".") > -1) {
            // The extension is taken from the last dot of the path, dot included;
            // "/sdcard/DCIM/clip.mp4" gives ".mp4".
            extensionName = realPath.substring(realPath.lastIndexOf("."));
        } else {
            extensionName = exCode;
        }
        // The key has the form video/<yyyy-MM-dd>/<yyyyMMddHHmmss>_<uid><ext>. File.separator is
        // "/" on Android, which OSS treats as a folder level.
        String userId = MusicPalaceApplication.mPreferenceProvider.getUId();
        return "video" + File.separator +
                mFolderSdf.format(new Date()) + File.separator +
                mFileSdf.format(new Date()) + "_" + userId + extensionName;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Asks the base activity for dark status bar icons, to suit the white colour below.
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        // Colour resource id for the status bar background.
        return R.color.white;
    }

    /**
     * Routes the back button and the publish title to onClick.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.titleBar.rightTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.right_title) {
            // Text is checked first, then the selection, and each failed check stops with a toast
            // before any network call.
            if (TextUtils.isEmpty(mBinding.edtContent.getText().toString().trim())) {
                Toast.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mSelectList.size() == 0) {
                Toast.makeText(mContext, "请选择图片或者视频", Toast.LENGTH_SHORT).show();
                return;
            }


            // Clears results left by an earlier failed attempt so the new upload starts from an
            // empty list.
            mLstFile.clear();
            // The first item's MIME type picks the path for the whole selection, so a mixed
            // selection follows whatever was picked first.
            if ("video/mp4".equals(mSelectList.get(0).getMimeType())) {
                getOssSign();
            } else {
                uploadImages(mSelectList);
            }

        } else if (i == R.id.rlyt_back) {
            // The back button in the title bar acts like the system back key.
            onBackPressed();

        }
    }
}
