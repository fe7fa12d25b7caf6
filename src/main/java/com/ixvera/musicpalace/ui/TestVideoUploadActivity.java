/*
 * Previews a local video handed in through the intent, looping it in an embedded GSY player. A tap
 * on the complete button runs a fixed chain: stop playback, transcode the clip to a 480p MP4,
 * fetch temporary STS credentials from the backend, upload the compressed file to OSS, then submit
 * the object URL to a submission endpoint. Progress from both compression and upload goes through
 * a main-thread Handler that rewrites the wait dialog text. The stages share state through fields:
 * destPath is set before compression and read by the upload, and waitDialog is replaced at each
 * stage. On a successful submit the activity posts a close event on RxBus and finishes.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.TCUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.TestDetailBean;
import com.ixvera.musicpalace.databinding.ActivityTestVideoUploadBinding;
import com.ixvera.musicpalace.utils.ArithUtils;
import com.ixvera.musicpalace.utils.EventBusConfig;
import com.ixvera.musicpalace.utils.FileSizeUtil;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.guoxiaoxing.phoenix.compress.video.VideoCompressor;
import com.guoxiaoxing.phoenix.compress.video.format.MediaFormatStrategyPresets;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

public class TestVideoUploadActivity extends BaseActivity<ActivityTestVideoUploadBinding> {
    /**
     * Both keys are written by startWithData; the type value is also stored under the plain "type"
     * key, and initData reads both.
     */
    private static final String EXTRA_KEY_MEDIA = "EXTRA_KEY_MEDIA";
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private String type;
    private String id;
    private String videoPath;
    private String destPath;
    private OrientationUtils mOrientationUtils;
    boolean mVideoPlay = false;
    boolean mVideoPause = false;
    boolean mAutoPause = false;
    /**
     * Holds whichever wait dialog is showing; videoCompress and uploadVideo each replace it, and
     * mHander writes progress into the current one.
     */
    private TipDialog waitDialog;
    private int signId;
    private TestDetailBean bean;
    /**
     * Chooses which submission field gets the uploaded URL: 0 sends index_video, 1 sends
     * second_vidoe and 2 sends write_ear; any other value uploads the file but submits nothing.
     */
    private int flag;

    private OSSClient mOssClient=null;
    /**
     * Kept so onDestroy can cancel an upload still in flight when the activity goes away.
     */
    private OSSAsyncTask mOssTask;
    /**
     * Set on the upload thread just before the put request is built, and read again in the success
     * callback to form the submitted URL.
     */
    private String mFileName = "";

    /**
     * Together with type these form the OSS object key in createFileName.
     */
    private String zkzh, ksh;


    private static final String TAG = "TAG";

    /**
     * Created without an explicit Looper, so it binds to the thread that constructs the activity,
     * which is the main thread; progress callbacks from other threads reach the dialog only
     * through this handler.
     */
    final Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 is upload progress and what 1 is compression progress; obj is already a
            // formatted percentage string, and both branches show the same upload text.
            if (msg.what == 0) {
                if (null != waitDialog) {
                    String progress = (String) msg.obj;
                    LogUtils.e("TAG", "progress: " + progress);
                    waitDialog.setMessage("上传中：" + progress + "%");
                }
            } else if (msg.what == 1) {
                if (null != waitDialog) {
                    String progress = (String) msg.obj;
                    waitDialog.setMessage("上传中：" + progress + "%");
                }
            }
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_video_upload;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * The detail bean travels as a Serializable extra, and the upload success path calls
     * bean.getType(), so callers must always pass one; id must be a numeric string because
     * addWorks parses it as an int.
     */
    public static void startWithData(Context context, String media, String id, int signId, TestDetailBean bean, String zkzh, String ksh, String type, int flag) {
        Intent intent = new Intent(context, TestVideoUploadActivity.class);
        intent.putExtra(EXTRA_KEY_MEDIA, media);
        intent.putExtra("id", id);
        intent.putExtra("signId", signId);
        intent.putExtra("detail", bean);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        intent.putExtra("zkzh", zkzh);
        intent.putExtra("ksh", ksh);
        intent.putExtra("type", type);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra(EXTRA_KEY_TYPE);
        id = getIntent().getStringExtra("id");
        videoPath = getIntent().getStringExtra(EXTRA_KEY_MEDIA);
        // Defaults to 0 when the extra is absent, and that 0 is then sent as sign_id.
        signId = getIntent().getIntExtra("signId", 0);
        bean = (TestDetailBean) getIntent().getSerializableExtra("detail");
        zkzh = getIntent().getStringExtra("zkzh");
        ksh = getIntent().getStringExtra("ksh");
        // Missing flag defaults to 0, which routes the URL to index_video.
        flag = getIntent().getIntExtra("flag", 0);//0第一个  1第二个
        // Overrides the value read from EXTRA_KEY_TYPE; startWithData writes the same string under
        // both keys, so the result is the same.
        type = getIntent().getStringExtra("type");

        mBinding.titleBar.tvTitle.setText("预览");

        // The player setup ends by calling startPlay, so the preview starts as soon as the
        // activity opens.
        initGsyVideoPlayer();


    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        // Nothing disables this button, so each tap starts another compression run into its own
        // timestamped file.
        mBinding.tvComplete.setOnClickListener(v -> {
            toast("开始");
            // Releases the preview player before transcoding reads the same videoPath.
            stopPlay();
            videoCompress(videoPath);
        });
    }


    /**
     * 压缩视频
     * 输入视频路径
     */
    private void videoCompress(String srcPath) {

        // Kept in a field because uploadVideo later uploads this file rather than videoPath; for
        // example a timestamp of 12345 gives DIR_AUDIO_FILE + "/12345.mp4".
        destPath = BaseSystemDir.DIR_AUDIO_FILE + "/" + TimeUtils.getNowMills() + ".mp4";//以当前时间命名
        waitDialog = WaitDialog.show(mContext, "正在压缩...");

        Log.e(TAG, "开始压缩");
        // Read in onTranscodeCompleted to log how long compression took.
        startTime = TimeUtils.getNowMills();
        VideoCompressor.Listener listener = new VideoCompressor.Listener() {
            @Override
            public void onTranscodeProgress(double progress) {
                // Progress arrives as a fraction; 0.4567 becomes 45.67 before rounding to one
                // decimal place.
                String round = ArithUtils.round(progress * 100, 1);
                Log.e(TAG, "压缩进度：" + round);

                // Goes through mHander so the dialog is updated on the main looper whichever
                // thread reports progress.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = round;
                mHander.sendMessage(msg);

            }

            @Override
            public void onTranscodeCompleted() {
                // The compression dialog is closed here; uploadVideo opens a fresh one once the
                // credentials arrive.
                waitDialog.doDismiss();
                Log.e(TAG, "原路径 = " + srcPath);
                Log.e(TAG, "压缩路径 = " + destPath);
                long vsl = 0;
                long ysl = 0;
                // Each size read is guarded on its own, so a failure leaves that size at 0 and
                // affects only the log lines.
                try {
                    vsl = FileSizeUtil.getFileSize(new File(destPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ysl = FileSizeUtil.getFileSize(new File(srcPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                long endTime = TimeUtils.getNowMills();
                long time = endTime - startTime;

                Log.e(TAG, "原视频大小：" + FileSizeUtil.FormetFileSize(ysl));
                Log.e(TAG, "压缩成功：" + FileSizeUtil.FormetFileSize(vsl));
                // Elapsed milliseconds are divided by 1000 with integer division, so 83500 ms is
                // formatted as 83 seconds.
                Log.e(TAG, "压缩时间：" + TCUtils.formattedTime(time / 1000));

                // Only a completed transcode continues the chain; the cancel and failure callbacks
                // below just close the dialog and log, leaving the user on the preview.
                getOssSign();

            }


            @Override
            public void onTranscodeCanceled() {
                waitDialog.doDismiss();
                Log.e(TAG, "压缩取消");
            }

            @Override
            public void onTranscodeFailed(Exception exception) {
                waitDialog.doDismiss();
                Log.e(TAG, "压缩失败=" + exception.getMessage());
            }

        };

        try {
            // Transcoding runs asynchronously and reports through the listener; an IOException
            // thrown while starting is only logged.
            VideoCompressor.with().asyncTranscodeVideo(srcPath, destPath, MediaFormatStrategyPresets.createAndroid480pFormatStrategy(), listener);
        } catch (IOException e) {
            Log.e(TAG, "CUOWU = " + e.getMessage());
            e.printStackTrace();
        }

    }


    /**
     * 获取oss签名
     */
    private void getOssSign() {
        // Requests a temporary STS voucher for OSS; an empty body or JSON that does not parse into
        // SysVoucherBean shows a toast and stops the chain.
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
                        if (null != bean) {
                            uploadVideo(bean);
                        } else {
                            toast("请求失败！");
                        }
                    }

                    @Override
                    public void onError(int errCode, String msg) {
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
     * Builds an OSS client from the voucher's key ID, secret and security token, with the
     * voucher's domain as the endpoint, and uploads the compressed file into the voucher's bucket.
     * The setup runs on a plain background thread, and results come back through the SDK
     * callbacks.
     */
    private void uploadVideo(SysVoucherBean voucherBean) {

        waitDialog = WaitDialog.show(mContext, "0%");

        new Thread(new Runnable() {
            @Override
            public void run() {
                OSSStsTokenCredentialProvider ossCredentialProvider = new OSSStsTokenCredentialProvider(voucherBean.getAccessKeyId(), voucherBean.getAccessKeySecret(), voucherBean.getSecurityToken());
                mOssClient = new OSSClient(getApplicationContext(), voucherBean.getDomain(), ossCredentialProvider);
                mFileName = createFileName();
                // Uploads destPath, the compressed output, under the key from createFileName.
                PutObjectRequest put = new PutObjectRequest(voucherBean.getBucket(), mFileName, destPath);
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        // The multiplication by 100 is done in long arithmetic; 3,000,000 of
                        // 8,000,000 bytes gives "37.5".
                        String progress = ArithUtils.div(currentSize * 100, totalSize, 1);
                        LogUtils.e("TAG", "==================progress: " + progress);
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = progress;
                        mHander.sendMessage(msg);
                    }
                });
                mOssTask = mOssClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Uses the static dismiss rather than the waitDialog field to close the
                        // upload dialog.
                        WaitDialog.dismiss();
                        LogUtils.e("TAG", "UploadSuccess");
                        LogUtils.e("TAG", result.getETag());
                        LogUtils.e("TAG", result.getRequestId());

                        // The submitted URL is a fixed host prefix followed by the object key,
                        // placed in the argument slot that flag selects.
                        switch (flag) {
                            case 0:
                                //当前是第一个
                                addWorks(id, signId, bean.getType(), "0", null, null, null, "https://uploads.example/" + mFileName, null);
                                break;
                            case 1:
                                //当前是第二个
                                addWorks(id, signId, bean.getType(), "0", null, null, null, null, "https://uploads.example/" + mFileName);
                                break;
                            case 2:
                                // Sits in the write_ear slot.
                                addWorks(id, signId, bean.getType(), "0", null, "https://uploads.example/" + mFileName, null, null, null);

                                break;
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // Failures are only logged, so the user sees the dialog close with no
                        // message.
                        WaitDialog.dismiss();
                        // 请求异常。
                        if (clientException != null) {
                            // 本地异常，例如网络异常等。
                            clientException.printStackTrace();
                            Log.e(TAG, "请求异常：" + clientException.getMessage());
                        }
                        if (serviceException != null) {
                            // 服务异常。
                            LogUtils.e(TAG, serviceException.getErrorCode());
                            LogUtils.e(TAG, serviceException.getRequestId());
                            LogUtils.e(TAG, serviceException.getHostId());
                            LogUtils.e(TAG, serviceException.getRawMessage());
                            Log.e(TAG, "服务异常：" + serviceException.getMessage());
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * ksh + 类型 + zkzh + MP4文件
     */
    private String createFileName() {
        // The object key depends only on ksh, type and zkzh, so uploading again for the same three
        // values writes the same key; the main and secondary parts differ in type. For example ksh
        // "A1", type "qiyue" and zkzh "Z9" give "A1/qiyue/Z9.mp4", the extension of the compressed
        // file at destPath.
        return ksh + "/" + type + "/" + zkzh + ".mp4";
    }


    /**
     * Set when compression starts and read when it completes.
     */
    long startTime;

    /**
     * Submits the work record with id, sign_id and type always present. Each optional field is
     * added only when non-empty, so a call from uploadVideo sends exactly one URL field. id goes
     * through Integer.parseInt, so a null or non-numeric id throws NumberFormatException before
     * the request is sent.
     */
    private void addWorks(String id, int sign_id, int type, String test_state,
                          String music_test_audio, String write_ear,
                          String write_card, String index_video, String second_vidoe) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.addParam("id", Integer.parseInt(id));
        builder.addParam("sign_id", sign_id);
        builder.addParam("type", type);
        if (!StringUtils.isEmpty(music_test_audio))
            builder.addParam("music_test_audio", music_test_audio);
        if (!StringUtils.isEmpty(write_ear))
            builder.addParam("write_ear", write_ear);
        if (!StringUtils.isEmpty(write_card))
            builder.addParam("write_card", write_card);
        if (!StringUtils.isEmpty(index_video))
            builder.addParam("index_video", index_video);
        if (!StringUtils.isEmpty(second_vidoe))
            builder.addParam("second_vidoe", second_vidoe);
        builder.url(BaseNetUrlUtils.TEST_SUBIMT_NEW)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Success requires a non-empty data body; an empty one counts as a failure
                        // even if the server call returned normally.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        Toast.makeText(TestVideoUploadActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
                        // Lets other screens listening for CLOSE_UPLOAD_VIDEO close themselves
                        // before this activity finishes.
                        RxBus.getDefault().post(new EventEntity(EventBusConfig.CLOSE_UPLOAD_VIDEO));
                        finish();
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        Log.e(TAG, msg);
                        toast(msg);
                    }

                    // A transport failure is only logged, so the user gets no toast here.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels an OSS upload still running so its callbacks do not fire against a destroyed
        // activity.
        if (null != mOssTask) {
            mOssTask.cancel();
        }
        //媒体播放器
        if (mIsPlay) {
            mBinding.videoPlayer.getCurrentPlayer().release();
        }
        //工具类
        if (mOrientationUtils != null)
            mOrientationUtils.releaseListener();
    }

    /**
     * Becomes true in onPrepared and is never reset here, so stopPlay and onDestroy may both
     * release the player.
     */
    private boolean mIsPlay;
    private boolean mIsPause;

    /**
     * Called before compression starts.
     */
    protected void stopPlay() {
        //退出时停止视频播放并将视频资源释放
        if (mIsPlay) {
            mBinding.videoPlayer.getCurrentPlayer().release();
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
    }

    /**
     * The second setUp argument turns on caching for this path.
     */
    protected void startPlay() {
        mBinding.videoPlayer.setUp(videoPath, true, "");
        mBinding.videoPlayer.startPlayLogic();
        mBinding.videoPlayer.getCurrentPlayer().onVideoResume(true);
        mIsPause = false;
        // Marks the preview as started.
        mVideoPlay = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause keep the preview player in step with the activity lifecycle; the
        // onPause call also pauses a preview that is still looping.
        if (mBinding.videoPlayer != null) {
            mBinding.videoPlayer.getCurrentPlayer().onVideoResume(true);
            mIsPause = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding.videoPlayer != null) {
            mBinding.videoPlayer.getCurrentPlayer().onVideoPause();
            mIsPause = true;
        }
    }


    /**
     * Configures the preview player, wires its callbacks, then starts playback. Rotation stays off
     * until onPrepared, the back, fullscreen and start buttons are hidden, and the clip loops with
     * touch gestures off in the small window.
     */
    private void initGsyVideoPlayer() {
        //外接辅助的旋转，帮助全屏
        mOrientationUtils = new OrientationUtils(mContext, mBinding.videoPlayer);
        //初始化不打开外部的旋转
        mOrientationUtils.setEnable(false);

        mBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        mBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mBinding.videoPlayer.getStartButton().setVisibility(View.GONE);

        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setShowPauseCover(false)
                .setIsTouchWigetFull(true)
                .setStartAfterPrepared(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setCacheWithPlay(false)
                .setVideoTitle("测试视频")
                .setLooping(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Rotation and fullscreen are enabled only once playback is actually
                        // prepared.
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        mOrientationUtils.setEnable(true);
                        mIsPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        // An unplayable source shows a toast and closes the activity, so it never
                        // reaches compression or upload.
                        super.onPlayError(url, objects);
                        toast("视频不可播放");
                        finish();
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
            }
        }).build(mBinding.videoPlayer);

        // Opens the player fullscreen, hiding both the action bar and the status bar.
        mBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //第一个true是否需要隐藏ActionBar,第二个true是否需要隐藏StatusBar
                mBinding.videoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
        // Called after the options are built, so the looping and callback settings apply from the
        // first frame.
        startPlay();
    }

}
