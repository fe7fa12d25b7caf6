/*
 * Publishes either a short video (type 2) or a set of pictures, with a title, body text and a
 * visibility range. Pressing publish checks the inputs, fetches temporary STS credentials, then
 * uploads the media to Alibaba Cloud OSS on worker threads. When the media is stored, the UI
 * thread uploads one cover image to the app's own upload endpoint, and the id it returns feeds
 * submit(), which posts the publish request and closes the screen. The fields images, cover_img,
 * firstFrame, videoPath, range and not_user_id carry state between these asynchronous steps. The
 * friends excluded in range 2 arrive as a 3005 bus event from the friend picker screen.
 */
package com.ixvera.musicpalace.second.video.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ZhidingFriendsListAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.ActivityPublicVideoNewBinding;
import com.ixvera.musicpalace.pop.DelHistoryPop;
import com.ixvera.musicpalace.pop.PublishDynamicSelectKejianPopupWindow;
import com.ixvera.musicpalace.ui.ZhidingFriendsListActivity;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.marvhong.videoeffect.utils.ExtractVideoInfoUtil;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.AtFriendBean;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import okhttp3.Call;

/**
 * mBinding, mActivity, mContext and toast() used throughout come from BaseActivity, since none are
 * declared here.
 */
public class PublicVideoNewActivity extends BaseActivity<ActivityPublicVideoNewBinding> {

    private static final String TAG = "PublicVideoNewActivity";

    private DelHistoryPop delHistoryPop;
    private ZhidingFriendsListAdapter zhidingFriendsListAdapter;
    private PublishDynamicSelectKejianPopupWindow popupWindow;

    /**
     * Type 2 makes the screen read only videoPath; any other type reads only bannerPath. The list
     * travels as a Serializable extra, so UpdatePhotoInfo must be serializable for the pictures to
     * arrive.
     */
    public static void start(Context context, String videoPath, int type, ArrayList<UpdatePhotoInfo> bannerPath) {
        Intent intent = new Intent(context, PublicVideoNewActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("type", type);
        intent.putExtra("bannerPath", bannerPath);
        context.startActivity(intent);
    }

    /**
     * Read once from the intent: 2 means video mode, any other value means picture mode. It is
     * also sent as the request's type parameter.
     */
    private int type;
    /**
     * Frame extractor for the current video, replaced whenever a new video is picked.
     */
    private ExtractVideoInfoUtil mExtractVideoInfoUtil;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_public_video_new;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing extra defaults to 0, which selects picture mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            videoPath = getIntent().getStringExtra("videoPath");
            mBinding.rlVideo.setVisibility(View.VISIBLE);
            mBinding.rlImages.setVisibility(View.GONE);
            // The first frame is written to a file named small_video, and that path becomes the
            // default cover, so a video post has a cover even if the user never picks one.
            mExtractVideoInfoUtil = new ExtractVideoInfoUtil(videoPath);
            Bitmap bitmap = mExtractVideoInfoUtil.extractFrame();
            firstFrame = FileUtil.saveBitmap("small_video", bitmap);
            // Only the saved file is used after this, so the bitmap is released; the null check
            // handles extraction yielding no frame.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            GlideEngine.loadImage(mBinding.rivVideoCover, firstFrame);
            if (!TextUtils.isEmpty(videoPath)) {
                GlideEngine.loadImage(mBinding.rivVideo, videoPath);
            }
        } else {
            // Picture mode seeds the selector from the intent, and later validation and uploads
            // read the selector's current list, not bannerPath.
            bannerPath = (List<UpdatePhotoInfo>) getIntent().getSerializableExtra("bannerPath");
            mBinding.rlVideo.setVisibility(View.GONE);
            mBinding.rlImages.setVisibility(View.VISIBLE);
            mBinding.ivSelect.setSelectList(bannerPath);
        }
        // The adapter built here must exist before the range popup or a bus event clears or fills
        // it.
        initView();
        initClick();
    }

    @Override
    protected void initData() {

    }

    private void initView() {
        zhidingFriendsListAdapter = new ZhidingFriendsListAdapter();
        // Horizontal strip that shows the friends excluded under range 2.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rlvContent.setLayoutManager(layoutManager);
        mBinding.rlvContent.setAdapter(zhidingFriendsListAdapter);
    }

    private void initClick() {
        mBinding.rlytBack.setOnClickListener(view -> onBackPressed());
        mBinding.edtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only shows the current length against 20; nothing here enforces that limit.
                mBinding.tvTitleNum.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Checks run in order title, body, then media, and the first one that fails shows a
        // message and stops. For the title and body the field's hint text is the message. Only
        // when all pass does the upload chain start with getOssSign().
        mBinding.stvPublish.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.edtTitle.getText().toString())) {
                toast(mBinding.edtTitle.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                toast(mBinding.etContent.getHint().toString());
                return;
            }
            if (type == 2) {
                if (TextUtils.isEmpty(videoPath)) {
                    toast("请选择您要发布的视频");
                    return;
                }
            } else {
                // Picture mode counts the selector's current selection, so removing every picture
                // blocks publishing.
                if (mBinding.ivSelect.getSelectImageList().size() == 0) {
                    toast("请选择您要发布的图片");
                    return;
                }
            }
            getOssSign();
        });
        mBinding.llQuanxian.setOnClickListener(v -> {
            // The popup is rebuilt on every tap and is handed the current range.
            popupWindow = new PublishDynamicSelectKejianPopupWindow(mActivity, range);
            popupWindow.setListener(new PublishDynamicSelectKejianPopupWindow.OnButtonClickListener() {
                @Override
                public void OnComplete(int selectedRange) {
                    range = selectedRange;
                    LogUtils.e("选择 = " + range);
                    // Every branch resets not_user_id to an empty string and clears the friend
                    // strip, so changing mode drops earlier exclusions. For 2 the picker screen
                    // opens, and its choice comes back later through eventBus() as event 3005,
                    // which refills both.
                    switch (range) {
                        //公开可见
                        case 0:
                            mBinding.tvQuanxian.setText("公开可见");
                            not_user_id = "";
                            zhidingFriendsListAdapter.setNewInstance(null);
                            break;
                        //仅自己可见
                        case 1:
                            mBinding.tvQuanxian.setText("仅自己可见");
                            not_user_id = "";
                            zhidingFriendsListAdapter.setNewInstance(null);
                            break;
                        //部分不可见
                        case 2:
                            ZhidingFriendsListActivity.startWithData(mContext);
                            mBinding.tvQuanxian.setText("部分不可见");
                            not_user_id = "";
                            zhidingFriendsListAdapter.setNewInstance(null);
                            break;
                    }

                }
            });
            popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });

        // Clearing the video also clears its cover. Publishing then stops at the empty-video check
        // until a new video is picked.
        mBinding.rlDel.setOnClickListener(v -> {
            videoPath = "";
            mBinding.rlDel.setVisibility(View.INVISIBLE);
            mBinding.rivVideo.setImageResource(R.mipmap.ic_shangchuan);
            firstFrame = "";
            mBinding.rivVideoCover.setImageResource(R.mipmap.ic_shangchuan);
        });

        //选择视频
        mBinding.rivVideo.setOnClickListener(v -> SelectImageTools.openVideoGallery(mActivity, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // 101 marks a video pick, handled in onResultImage().
                onResultImage(result, 101);
            }

            @Override
            public void onCancel() {
            }
        }));

        //视频封面
        mBinding.rivVideoCover.setOnClickListener(v -> SelectImageTools.openImageGallery(mActivity, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // 100 marks a cover pick; only one image may be chosen.
                onResultImage(result, 100);
            }

            @Override
            public void onCancel() {
            }
        }));
    }

    /**
     * Acts only in video mode. Each picked item becomes a local path: the compressed copy if there
     * is one; otherwise, on Android Q and later, the sandbox copy if set or else the real path; on
     * older versions the plain path. Both request codes use only the first path, and only when it
     * is non-empty.
     */
    private void onResultImage(ArrayList<LocalMedia> result, int requestCode) {
        if (type == 2) {
            if (result != null && result.size() != 0) {
                ArrayList<UpdatePhotoInfo> lstImage = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    LocalMedia media = result.get(i);
                    UpdatePhotoInfo info = new UpdatePhotoInfo();
                    if (media.isCompressed()) {
                        info.localPath = media.getCompressPath();
                    } else {
                        // 原图
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // An empty sandbox path means no sandbox copy exists, so the real path
                            // is used.
                            if (TextUtils.isEmpty(media.getSandboxPath())) {
                                // 不开启沙盒
                                info.localPath = media.getRealPath();
                            } else {
                                // 开启沙盒
                                info.localPath = media.getSandboxPath();
                            }
                        } else {
                            info.localPath = media.getPath();
                        }
                    }
                    lstImage.add(info);
                    LogUtils.e(i + "选择的路径 = " + info.localPath);
                }
                if (requestCode == 100) {
                    // A picked cover replaces firstFrame, which is the file later uploaded as the
                    // cover.
                    if (!lstImage.isEmpty() && !TextUtils.isEmpty(lstImage.get(0).localPath)) {
                        firstFrame = lstImage.get(0).localPath;
                        GlideEngine.loadImage(mBinding.rivVideoCover, lstImage.get(0).localPath);
                    }
                }
                if (requestCode == 101) {
                    if (!lstImage.isEmpty() && !TextUtils.isEmpty(lstImage.get(0).localPath)) {
                        // A new video also regenerates firstFrame from its first frame, overriding
                        // any cover picked earlier. It shows the delete button again after rlDel
                        // hid it.
                        videoPath = lstImage.get(0).localPath;
                        mExtractVideoInfoUtil = new ExtractVideoInfoUtil(videoPath);
                        Bitmap bitmap = mExtractVideoInfoUtil.extractFrame();
                        firstFrame = FileUtil.saveBitmap("small_video", bitmap);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        GlideEngine.loadImage(mBinding.rivVideoCover, firstFrame);
                        if (!TextUtils.isEmpty(videoPath)) {
                            GlideEngine.loadImage(mBinding.rivVideo, videoPath);
                        }
                        mBinding.rlDel.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is built once and reused. Back never closes the screen directly: only the
        // mOnCancel callback finishes, and mOnCallback does nothing, so the page stays open.
        if (delHistoryPop == null) {
            delHistoryPop = new DelHistoryPop(mActivity, new DelHistoryPop.OnCallback() {
                @Override
                public void mOnCallback() {

                }

                @Override
                public void mOnCancel() {
                    finish();
                }
            });
            delHistoryPop.setData("提示", "返回将不保留本次编辑内容\n确认要退出发布吗？", "继续编辑", "退出");
        }
        delHistoryPop.show();
    }

    /**
     * Trimmed title, filled in by submit() and sent as content.
     */
    private String content;
    /**
     * Trimmed body text, filled in by submit() and sent as details.
     */
    private String details;
    /**
     * Server id of the uploaded cover, as text, set by uploadVideoCover() just before submit()
     * runs.
     */
    private String cover_img = "";
    /**
     * Local path of the cover file: the extracted first frame or a picked image. Empty after the
     * video is deleted.
     */
    private String firstFrame = "";
    /**
     * OSS object keys of the uploaded media: one key for a video, comma-joined keys for pictures.
     * submit() refuses to post while it is empty.
     */
    private String images;

    /**
     * Visibility mode: 0 public, 1 only me, 2 hidden from the chosen friends.
     */
    private int range = 0;
    /**
     * Comma-joined ids of the friends to exclude. It is sent only when non-empty.
     */
    private String not_user_id;
    /**
     * Local path of the video to upload. Empty means no video is chosen.
     */
    private String videoPath = "";


    /**
     * Last step of the chain, reached only from the success of uploadVideoCover(), so images and
     * cover_img are already set. The title and body are read at this point. On success it sets
     * RESULT_OK, posts event 3007 on the RxBus and closes. On an error it only shows a toast, and
     * the screen stays open.
     */
    private void submit() {
        content = mBinding.edtTitle.getText().toString().trim();
        details = mBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(images)) {
            toast("图片为空，请重新上传");
            return;
        }
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .json()
                .url(BaseNetUrlUtils.VIDEO_PUBLIC);
        // Leaving out an empty list means modes 0 and 1 send no exclusion parameter.
        if (!TextUtils.isEmpty(not_user_id)) {
            builder.addParam("not_user_id", not_user_id);
        }
        if (type == 2) {
            builder.addParam("type", 2);
        } else {
            builder.addParam("type", type);
        }
        builder
                .addParam("range", range)
                .addParam("content", "" + content)
                .addParam("details", "" + details)
                .addParam("images", "" + images)
                .addParam("cover_img", "" + cover_img)
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Toast.makeText(PublicVideoNewActivity.this, msg, Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_OK);
                        RxBus.getDefault().post(new EventEntity(3007));
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e("LoginActivity", e.getMessage());
                        toast("请求失败！");
                    }
                });

    }

    /**
     * 上传封面图片
     */
    private void uploadVideoCover(String path) {
        // Sends one local image as the multipart field file[] and expects a JSON array of
        // UploadPictureBean. The first element's id becomes cover_img and submit() runs. Picture
        // posts pass the first selected image and video posts pass firstFrame. A null or empty
        // result only shows a failure toast. Request errors also close the wait dialog opened in
        // getOssSign().
        LogUtils.e("上传封面 = " + path);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG);
        builder.addFile("file[]", new File(path).getName(), new File(path));
        builder.post().build().enqueue(this, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtils.e("上传封面返回 = " + data);
                List<UploadPictureBean> uploadPictureBeans = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                if (uploadPictureBeans != null && uploadPictureBeans.size() != 0) {
                    if (uploadPictureBeans != null && uploadPictureBeans.size() > 0) {
                        cover_img = "" + uploadPictureBeans.get(0).getId();
                        submit();
                    }
                } else {
                    toast("上传失败！");
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e("上传封面报错 = " + msg);
                toast(msg);
                WaitDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传封面报错 = " + e.getMessage());
                WaitDialog.dismiss();
            }
        });

    }

    /**
     * Holds the most recently started OSS upload.
     */
    private OSSAsyncTask mOssTask;
    /**
     * Keys uploaded so far in the current attempt. Its size, compared with the selection size,
     * shows when every picture has finished, and it also serves as the lock for that check.
     */
    private List<String> mLstFile = new ArrayList<>();
    private OSSClient mOssClient = null;
    /**
     * Day-level folder name used in every object key.
     */
    private SimpleDateFormat mFolderSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Timestamp to the second, used only in video keys.
     */
    private SimpleDateFormat mFileSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    //获取阿里授权
    private void getOssSign() {
        // Fetches a temporary STS voucher with key id, secret, token, endpoint domain and bucket,
        // then chooses the upload by mode. The wait dialog opens only after a voucher is parsed,
        // so failures at this stage just show a toast.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        SysVoucherBean bean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                        if (bean != null) {
                            WaitDialog.show(mContext, "");
                            //视频
                            if (type == 2) {
                                uploadVideo(bean);
                            } else {
                                uploadImages(bean);
                            }
                        } else {
                            toast("请求失败！");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("请求失败！");
                    }
                });
    }

    /**
     * 上传图片
     */
    private void uploadImages(SysVoucherBean voucherBean) {
        // Reset so that a retry after a failed attempt starts again from empty results.
        images = "";
        cover_img = "";
        mLstFile.clear();
        LogUtils.e("1111111111111");
        // One thread per picture, each building its own OSSClient from the same voucher. The index
        // is copied into the effectively final index so that the thread can capture it.
        for (int i = 0; i < mBinding.ivSelect.getSelectImageList().size(); i++) {
            LogUtils.e("2222222222222   " + i);
            int index = i;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(voucherBean.getAccessKeyId(),
                            voucherBean.getAccessKeySecret(),
                            voucherBean.getSecurityToken());

                    mOssClient = new OSSClient(getApplicationContext(), voucherBean.getDomain(), credentialProvider);
                    String fileImgPath = mBinding.ivSelect.getSelectImageList().get(index).localPath;
                    String mFileName = createImageFileName(fileImgPath, index);
                    LogUtils.e("生成的路径 = " + mFileName);
                    PutObjectRequest put = new PutObjectRequest(voucherBean.getBucket(), mFileName, fileImgPath);

                    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            com.ixvera.commoncore.utils.LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                        }
                    });

                    // asyncPutObject returns at once and reports through the callback. That is why
                    // UI work inside the callback is posted with runOnUiThread.
                    mOssTask = mOssClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            com.ixvera.commoncore.utils.LogUtils.e("TAG", result.getETag());
                            com.ixvera.commoncore.utils.LogUtils.e("TAG", result.getRequestId());
                            com.ixvera.commoncore.utils.LogUtils.e("TAG", mFileName);
                            // Counting and appending happen under one lock, so exactly one
                            // callback sees the full count. That callback appends its key without
                            // a comma and starts the cover upload. Example with three pictures
                            // finishing in the order 2, 0, 1: images becomes "k2,k0,k1". The keys
                            // are in order of completion, not selection.
                            synchronized (mLstFile) {
                                mLstFile.add(mFileName);
                                LogUtils.e("mLstFile.size() = " + mLstFile.size() +
                                        "\n mBinding.ivSelect.getSelectImageList().size() = " + mBinding.ivSelect.getSelectImageList().size());
                                if (mLstFile.size() == mBinding.ivSelect.getSelectImageList().size()) {
                                    images = images + mFileName;
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadVideoCover(mBinding.ivSelect.getSelectImageList().get(0).localPath);
                                        }
                                    });
                                } else {
                                    images = images + mFileName + ",";
                                }
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            // 请求异常
                            WaitDialog.dismiss();
                            // A failed picture is never added to mLstFile, so the count never
                            // reaches the selection size and the cover upload and submit never
                            // run. The other threads keep uploading.
                            mActivity.runOnUiThread(() -> toast("上传失败！"));
                            if (clientExcepion != null) {
                                // 本地异常，如网络异常
                                clientExcepion.printStackTrace();
                            }
                            if (serviceException != null) {
                                // 服务异常
                                com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getErrorCode());
                                com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getRequestId());
                                com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getHostId());
                                com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getRawMessage());
                            }
                        }
                    });
                }
            }).start();
        }

    }

    /**
     * 上传视频
     */
    private void uploadVideo(SysVoucherBean voucherBean) {

        // A single background thread uploads the file at videoPath under a key from
        // createFileName(). On success images holds that one key, with no commas, and the cover
        // upload of firstFrame is posted to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(voucherBean.getAccessKeyId(),
                        voucherBean.getAccessKeySecret(),
                        voucherBean.getSecurityToken());

                mOssClient = new OSSClient(getApplicationContext(), voucherBean.getDomain(), credentialProvider);
                String mFileName = createFileName(videoPath);
                PutObjectRequest put = new PutObjectRequest(voucherBean.getBucket(), mFileName, videoPath);

                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });

                mOssTask = mOssClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        com.ixvera.commoncore.utils.LogUtils.e("TAG", result.getETag());
                        com.ixvera.commoncore.utils.LogUtils.e("TAG", result.getRequestId());
                        com.ixvera.commoncore.utils.LogUtils.e("TAG", mFileName);
                        mLstFile.add(mFileName);
                        images = mFileName;
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadVideoCover(firstFrame);
                            }
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        WaitDialog.dismiss();
                        mActivity.runOnUiThread(() -> toast("上传失败！"));
                        if (clientExcepion != null) {
                            // 本地异常，如网络异常
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
                            com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getErrorCode());
                            com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getRequestId());
                            com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getHostId());
                            com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getRawMessage());
                        }
                    }
                });
            }
        }).start();
    }

    // 生成视频的上传路径
    private String createFileName(String path) {
        // Takes the suffix from the last dot in the path, such as ".mov" for clip.mov, and falls
        // back to ".mp4" when there is no dot. The key has the form
        // video/day-folder/second-timestamp_userId plus the suffix.
        String suffix = ".mp4";
        if (path.lastIndexOf(".") > -1) {
            suffix = path.substring(path.lastIndexOf("."));
        }
        String userId = MusicPalaceApplication.mPreferenceProvider.getUId();
        return "video" + File.separator + mFolderSdf.format(new Date())
                + File.separator + mFileSdf.format(new Date()) + "_" + userId + suffix;
    }

    /**
     * 生成的文件名
     */
    private String createImageFileName(String path, int i) {
        // The key has the form images/day-folder/current-millis_userId_index plus the suffix,
        // falling back to ".jpg". The index keeps keys distinct when several pictures are named in
        // the same millisecond.
        String suffix = ".jpg";
        if (path.lastIndexOf(".") > -1) {
            suffix = path.substring(path.lastIndexOf("."));
        }
        String userId = MusicPalaceApplication.mPreferenceProvider.getUId();
        String folder;
        // SimpleDateFormat is not thread-safe, and several upload threads call this method at
        // once, so the shared formatter is locked.
        synchronized (mFolderSdf) {
            folder = mFolderSdf.format(new Date());
        }
        return "images" + File.separator + folder + File.separator + TimeUtils.getNowMills() +
                "_" + userId + "_" + i + suffix;
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.rlytTitleBar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity entity) {
        // Event 3005 carries text of the form "ids&names", with each side comma-separated in the
        // same order. Example: "u1,u2,u1&n1,n2,n1" yields the friends (u1,n1) and (u2,n2).
        if (entity.what == 3005) {//好友列表
            // The event may arrive after the screen is gone, and then no views are touched.
            if (mActivity.isDestroyed()) {
                return;
            }
            String json = entity.text;
            LogUtils.e("json = " + json);

            String[] split = json.split("&");
            List ids = Arrays.asList(split[0].split(","));
            List names = Arrays.asList(split[1].split(","));
            //distinct()等到的是去掉了重复数据的集合
            List distinctIds = (List) ids.stream().distinct().collect(Collectors.toList());
            List distinctNames = new ArrayList();
            for (Object id : distinctIds) {
                // indexOf finds an id's first position, so each name is taken from the same entry
                // that supplied the kept id.
                distinctNames.add(names.get(ids.indexOf(id)));
            }
            atFriendBeanList = new ArrayList<>();
            // Each distinct id is paired with the name at its first index, so the two lists keep
            // matching lengths and order.
            for (int i = 0; i < distinctIds.size(); i++) {
                AtFriendBean atFriendBean = new AtFriendBean((String) distinctIds.get(i), (String) distinctNames.get(i));
                atFriendBeanList.add(atFriendBean);
                if (i == distinctIds.size() - 1) {
                    // Appends to the current value, which the range popup reset to an empty string
                    // when mode 2 was chosen. The example above gives "u1,u2".
                    not_user_id = not_user_id + distinctIds.get(i);
                } else {
                    not_user_id = not_user_id + distinctIds.get(i) + ",";
                }
            }
            LogUtils.e(" list = " + atFriendBeanList.size());
            zhidingFriendsListAdapter.setNewInstance(atFriendBeanList);
        }
    }

    /**
     * Friends shown in the strip, rebuilt on every 3005 event.
     */
    List<AtFriendBean> atFriendBeanList;

    /**
     * Pictures passed in by start() in picture mode. They are used only to seed the selector.
     */
    private List<UpdatePhotoInfo> bannerPath;

}
