/*
 * Lets the user pick photos or videos, enter a description, upload the media and then post the
 * uploaded references with a group id. initData opens the camera when the type extra is "1" and
 * the gallery (up to 9 items) otherwise; each picker result replaces mSelectList, which the
 * four-column grid shows. On submit, images go up in one multipart request, and the ids it returns
 * fill mLstFile. If the first item is an mp4, the screen first fetches temporary OSS credentials
 * and then uploads the items one after another, storing each object key in mLstFile. Both paths
 * end in submit(), which sends mLstFile as a comma-joined list.
 */
package com.ixvera.musicpalace.second.myclass.activity;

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
import com.ixvera.musicpalace.databinding.ActivityPublicWorkBinding;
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

public class PublicWorkActivity extends BaseActivity<ActivityPublicWorkBinding> implements View.OnClickListener {

    private static final String TAG = "PublicCircleActivity";
    GridImageAdapter mAdapter;
    /**
     * Replaced as a whole by every picker result, including through PublicWorkResultListener,
     * which writes this package-visible field and mAdapter directly; the MIME type of item 0 picks
     * both the upload route and the type sent in submit.
     */
    ArrayList<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Upload results in completion order: server ids for images, OSS object keys for video.
     * onClick clears it before each attempt, so a retry does not send stale entries.
     */
    private List<String> mLstFile = new ArrayList<>();
    /**
     * Rebuilt for every item in uploadVideo from the same voucher's credentials.
     */
    private OSSClient mOssClient = null;
    private OSSAsyncTask mOssTask;
    /**
     * Used only by createFileName, which runs on the upload thread, to build the per-day folder
     * and the timestamp of an object key.
     */
    private SimpleDateFormat mFolderSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat mFileSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    /**
     * Overwritten from the "type" extra in initData; "1" opens the camera, and any other value,
     * including a missing extra, opens the gallery.
     */
    private String mType = "1";
    private String mGroupId = "";

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // "1".equals(mType) is written with the literal first, so a missing extra (null) selects
        // the gallery branch instead of throwing.
        mType = getIntent().getStringExtra("type");
        mGroupId = getIntent().getStringExtra("groupId");
        if ("1".equals(mType)) {
            // A result replaces the selection and redraws the grid; a cancel leaves the selection
            // as it was, which at this point is empty.
            SelectImageTools.openCamera(mContext, new OnResultCallbackListener<LocalMedia>() {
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
        } else {
            // The limit of 9 matches setSelectMax(9) on the adapter below, so the picker and the
            // grid agree on the cap.
            SelectImageTools.openImageGallery(mActivity, 9, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // 取到此数据
                    mSelectList = result;
                    mAdapter.setList(mSelectList);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                }
            });
        }
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext,
                4, GridLayoutManager.VERTICAL, false);
        mBinding.rvPhoto.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        // Starts from the current selection, which is empty unless a picker result has already
        // arrived.
        mAdapter.setList(mSelectList);
        mAdapter.setSelectMax(9);
        mBinding.rvPhoto.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview needs at least one item; tapping the grid with nothing selected does
                // nothing.
                if (mSelectList.isEmpty()) return;
                // Opens a preview of the whole selection at the tapped position; the delete and
                // long-press hooks do nothing here.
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
        });
    }

    /**
     * The add tile reopens the gallery with the current mSelectList and the limit of 9, not with
     * the list the adapter passes in; PublicWorkResultListener then swaps in the new selection.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(List<LocalMedia> selectList) {
            Log.e("TAG", "selectList---->" + JSONUtils.toJsonString(mSelectList));
            SelectImageTools.openImageAndSelectGallery(mContext, 9,
                    mSelectList, new PublicWorkResultListener(PublicWorkActivity.this));

        }
    };

    /**
     * 提交数据
     */
    private void submit() {
        // onClick already rejects a blank description, so this is non-empty when called from
        // there.
        String desc = mBinding.edtContent.getText().toString().trim();
        // Comma-join of mLstFile: ids [12, 15] become "12,15", one entry gives it alone, and an
        // empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (String s : mLstFile) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(s);
        }
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .json().url(BaseNetUrlUtils.CLASS_UPLOAD_WORD);
        builder.addParam("job", sb + "")
                .addParam("job_title", desc + "");
        // Type "2" when the first item is an mp4 and "3" otherwise; onClick ensures the list has
        // an item 0.
        if ("video/mp4".equals(mSelectList.get(0).getMimeType())) {
            builder.addParam("type", "2");
        } else {
            builder.addParam("type", "3");
        }
        builder.addParam("group_id", mGroupId + "");

        // Success shows the server message, returns RESULT_OK to the caller and closes. An error
        // only toasts and keeps the screen, so a new tap on submit clears mLstFile and uploads
        // every item again.
        builder.build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                Toast.makeText(PublicWorkActivity.this, message, Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();

            }

            @Override
            public void onError(int code, String msg) {
                PublicWorkActivity.this.toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("LoginActivity", e.getMessage());
                toast("请求失败！");
            }
        });
    }

    /**
     * Sends every selected file in one multipart POST, each under the repeated field name "file[]"
     * with its own file name. On success each returned id is appended to mLstFile and submit()
     * follows. An empty or unparsable list only toasts, and nothing is posted.
     */
    private void uploadImages(List<LocalMedia> selectList) {
        // The wait dialog stays up through submit(); only the error and failure branches here
        // dismiss it.
        WaitDialog.show(mContext,"");

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG);

        for (int i = 0; i < selectList.size(); i++) {
            builder.addFile("file[]", new File(selectList.get(i).getPath()).getName() + "",
                    new File(selectList.get(i).getPath()));
            Log.e("TAG", "PATH=" + selectList.get(i).getPath());
        }
        builder.post().build().enqueue(this, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                List<UploadPictureBean> picBeanList = JSONUtils.jsonString2Beans(data,
                        UploadPictureBean.class);

                if (picBeanList == null || picBeanList.size() == 0) {
                    toast("上传失败！");
                } else {
                    for (int i = 0; i < picBeanList.size(); i++) {
                        mLstFile.add(picBeanList.get(i).getId() + "");
                    }
                    submit();
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                WaitDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                toast("上传失败！");
            }
        });
    }

    /**
     * Fetches temporary OSS credentials (key id, secret, security token, endpoint domain and
     * bucket) from the server; only a parsed voucher starts the upload chain at index 0.
     */
    private void getOssSign() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // An empty body, or one that does not parse, shows a toast and starts no
                        // upload.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        SysVoucherBean voucherBean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                        if (voucherBean != null) {
                            // Shown only after credentials arrive, so the earlier error toasts
                            // appear without a dialog.
                            WaitDialog.show(mContext,"");
                            uploadVideo(voucherBean, 0);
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
     * Uploads mSelectList[index] on a new thread, then, in the OSS completion callback, either
     * calls itself with index + 1 or posts submit() to the UI thread after the last item. With 3
     * items, uploads 0, 1 and 2 run in turn, each on a fresh thread, and mLstFile ends with three
     * keys in that order. A failure ends the chain: later items are not tried and submit() is not
     * called.
     */
    private void uploadVideo(SysVoucherBean voucherBean, int index) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(voucherBean.getAccessKeyId()
                        , voucherBean.getAccessKeySecret(), voucherBean.getSecurityToken());
                mOssClient = new OSSClient(PublicWorkActivity.this.getApplicationContext(),
                        voucherBean.getDomain(), provider);
                LocalMedia localMedia = mSelectList.get(index);
                String uriPath = localMedia.getPath();
                if (uriPath.indexOf("content://") != -1) {
                    Uri mUri = Uri.parse(uriPath);
                    String[] proj = {MediaStore.Video.Media.DATA};
                    Cursor cursor = PublicWorkActivity.this.mContext.managedQuery(mUri, proj, null, null, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    cursor.moveToFirst();
                    uriPath = cursor.getString(column_index);
                    localMedia.setPath(uriPath);
                }
                // The key is built after resolution, so its extension comes from the resolved file
                // path.
                String mFileName = createFileName(localMedia);
                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest(voucherBean.getBucket(), mFileName, localMedia.getPath());
                // 异步上传时可以设置进度回调
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });
                // asyncPutObject returns at once and reports through the callbacks, which is why
                // the next upload or submit() is started from onSuccess.
                mOssTask = mOssClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        LogUtils.e("TAG", result.getETag());
                        LogUtils.e("TAG", result.getRequestId());
                        // The object key itself, not a server id, is what submit() later sends in
                        // the job list.
                        mLstFile.add(mFileName);
                        // With one item, index 0 >= 0 holds and submit() runs right after the
                        // first upload, on the UI thread, as OSS calls back on its own.
                        if (index >= mSelectList.size() - 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submit();
                                }
                            });
                        } else {
                            uploadVideo(voucherBean, index + 1);
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        WaitDialog.dismiss();
                        // The callback runs off the UI thread, so the toast is posted through
                        // runOnUiThread.
                        runOnUiThread(() -> toast("上传失败！"));
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();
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
    }

    /**
     * Queries the resolver for the DATA column of contentUri and returns the value from the first
     * row. The finally block closes the cursor on both return and exception; a missing column
     * makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Video.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds the key "video/<yyyy-MM-dd>/<yyyyMMddHHmmss>_<uid><ext>". The extension defaults by
     * the first item's type (".mp4" for mp4, otherwise ".jpeg") and is replaced by everything from
     * the last dot in the path. For example, ".../clip.mov" gives ".mov", and an mp4 path without
     * a dot keeps ".mp4".
     */
    private String createFileName(LocalMedia localMedia) {
        String extension = ".jpeg";
        String mimeType = "video/mp4";
        if (mimeType.equals(mSelectList.get(0).getMimeType())) {
            extension = ".mp4";
        } else {
            extension = ".jpeg";
        }
        String filePath = localMedia.getPath();
        // lastIndexOf searches the whole path string, not only the file name.
        if (filePath.lastIndexOf(".") > -1) {
            extension = filePath.substring(filePath.lastIndexOf("."));
        }
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        return "video" + File.separator + mFolderSdf.format(new Date())
                + File.separator + mFileSdf.format(new Date())
                + "_" + uId + extension;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_public_work;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Back simply defers to normal back handling; submit validates first and then starts one
        // of the two upload routes.
        int i = v.getId();
        if (i == R.id.rlyt_back) {
            onBackPressed();

        } else if (i == R.id.btn_submit) {
            // The description is checked before the media, so an empty form reports the missing
            // text first.
            if (TextUtils.isEmpty(mBinding.edtContent.getText().toString().trim())) {
                Toast.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }

            if (mSelectList.size() == 0) {
                Toast.makeText(mContext, "请选择图片或者视频", Toast.LENGTH_SHORT).show();
                return;
            }

            // Routing follows the first item: mp4 goes to OSS, everything else to the image
            // endpoint. A mixed selection follows the first item's type. Ids from an earlier
            // attempt are dropped first.
            mLstFile.clear();
            if ("video/mp4".equals(mSelectList.get(0).getMimeType())) {
                getOssSign();
            } else {
                uploadImages(mSelectList);
            }
        }
    }
}
