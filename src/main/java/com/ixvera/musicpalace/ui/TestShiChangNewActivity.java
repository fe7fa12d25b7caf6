/*
 * Runs a timed audio test screen. A one-second countdown blocks the start and submit buttons until
 * it runs out. Starting downloads the reference audio if the detail bean has no local path, then
 * plays it while the microphone is captured to a PCM file on a worker thread. Finishing converts
 * the PCM files into one output file and replays it for review. Submitting fetches an STS voucher,
 * uploads that file through the OSS client on a background thread, and posts the ids, type and
 * uploaded URL to the submit endpoint. The UI thread, timer thread, recording thread and
 * conversion thread share fields such as MaxTime, mIsRecord, audioRecord and mRecordWavPath.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.ixvera.commoncore.http.DownloadUtil;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.TestDetailBean;
import com.ixvera.musicpalace.databinding.ActivityTestShichangNewBinding;
import com.ixvera.musicpalace.record.utils.AudioEncodeUtil1;
import com.ixvera.musicpalace.utils.EventBusConfig;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.WaitDialog;
import com.shuyu.waveview.AudioPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * The activity is its own click listener for the back and submit views; the start button gets a
 * separate lambda in initData.
 */
public class TestShiChangNewActivity extends BaseActivity<ActivityTestShichangNewBinding> implements View.OnClickListener {
    /**
     * Extra keys written by start and read back in initData; the other extras use literal keys
     * that must match on both sides.
     */
    public static String ID = "id";
    public static String SIGN_IN = "signId";
    private String id;
    private int signId;
    private TestDetailBean bean;
    private String ksh;
    private String type;
    private String zkzh;
    private String title;

    /**
     * Capture format is 44100 Hz, mono, 16-bit PCM, so each sample is 2 bytes and one second of
     * audio adds about 88,200 bytes to the PCM file.
     */
    public static final int SAMPLE_RATE_INHZ = 44100;
    public static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;//单声道
    public static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;//16bit
    /**
     * Volatile because the recording thread compares its captured recorder against this field on
     * every loop pass, while resolveStopRecord replaces it with null on the UI thread.
     */
    volatile AudioRecord audioRecord;
    AudioPlayer mAudioPlayer;

    private String testUrl = "http://media.example/images/2019-07-12/a137f0c2f26682afd4631182be6e225c.mp3";
    boolean mPlayeEnd = true;
    volatile boolean mIsRecord = false;
    /**
     * False means the next preparedPlay loads a file through playUrl; true means it only resumes
     * with play.
     */
    boolean mIsPlay = false;
    private String mRecordFilePath;
    private String mStrMp3FilePath;
    private Timer mTimer;
    /**
     * Every startRecord call appends here, and the whole list is handed to the PCM converter;
     * submit refuses while it is empty.
     */
    private List<String> mRecordFilePaths = new ArrayList<>();
    private TimerTask timerTask;
    private Thread mRecordThread;

    /**
     * Message codes for mHandler: countdown tick, download success and download failure.
     */
    private final static int REFRESH_DAOJISHI_INFO = 0;
    private final static int DOWNLOAD_MP3_COMPLETE = 1;
    private final static int DOWNLOAD_MP3_FAILED = 2;
    private final static String TAG = "TAG";
    private static String RECORD = "录音";
    private static String PLAY = "播放";
    /**
     * Starts as PLAY and is not reassigned here; both branches of player message 2 call play the
     * same way.
     */
    private String CURRENT_STATUS = PLAY;
    /**
     * Stays empty until initPCMToWav names the converted file; submit needs it non-empty, and
     * createFileName takes the upload suffix from it.
     */
    private String mRecordWavPath = "";
    private boolean mIsRecordDecodeSuccess = true;
    /**
     * Countdown in seconds, decremented by the timer thread. Start and submit are refused while it
     * is above zero. After 30 ticks it reaches 0 and the buttons work; the 31st tick makes it -1,
     * which cancels the task and shows the begin prompt.
     */
    private int MaxTime = 30;

    /**
     * Created on the main thread with the no-argument constructor, so the timer and download
     * callbacks reach the views only through this handler.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_DAOJISHI_INFO:
                    /*
                     * 倒计时，显示
                     */

                    if (MaxTime < 0) {
                        // Cancelling the task stops further decrements, so MaxTime stays at -1;
                        // the Timer object itself is cancelled only in onDestroy.
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }

                        mBinding.tvDjs.setText("请考生开始考试");
                        mBinding.tvDjsText.setVisibility(View.GONE);
                        mBinding.tvDjsText1.setVisibility(View.GONE);
                    } else {
                        mBinding.tvDjs.setText(MaxTime + "");
                    }
                    break;
                // Storing the downloaded path in the bean lets later start taps skip the download
                // and go straight to startTest.
                case DOWNLOAD_MP3_COMPLETE:
                    StyledDialogUtils.getInstance().dismissLoading();
                    Log.e(TAG, "下载成功");
                    isSuccess = true;
                    bean.setmStrMp3FilePath(mStrMp3FilePath);
                    startTest();
                    break;
                case DOWNLOAD_MP3_FAILED:
                    StyledDialogUtils.getInstance().dismissLoading();
                    toast("下载失败");
                    break;
            }

        }
    };
    private boolean isSuccess = false;


    /**
     * Packs all arguments into the intent; the bean must be Serializable because initData reads it
     * back with getSerializableExtra.
     */
    public static void start(Context context, String id, int signId, TestDetailBean bean, String ksh, String type, String zkzh, String title) {
        Intent intent = new Intent(context, TestShiChangNewActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(SIGN_IN, signId);
        intent.putExtra("detail", bean);
        intent.putExtra("ksh", ksh);
        intent.putExtra("type", type);
        intent.putExtra("zkzh", zkzh);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_shichang_new;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }


    @Override
    protected void initData() {
        // signId falls back to 0 when the extra is missing.
        id = getIntent().getStringExtra(ID);
        signId = getIntent().getIntExtra(SIGN_IN, 0);
        bean = (TestDetailBean) getIntent().getSerializableExtra("detail");
        ksh = getIntent().getStringExtra("ksh");
        type = getIntent().getStringExtra("type");
        zkzh = getIntent().getStringExtra("zkzh");
        title = getIntent().getStringExtra("title");
        // Java string concatenation turns a null title into the text "null" here; newlines are
        // removed so the title shows on one line.
        String s = title + "-视唱试题";
        if (s.contains("\n")) {
            s = s.replace("\n", "");
        }
        LogUtils.e("标题 = " + s);
        mBinding.tvTitle.setText(s);
        // Requires a detail bean in the intent, since its fields are read here without a null
        // check.
        Glide.with(mActivity).asBitmap().load(bean.getAdd_vocal()).into(mBinding.ivImg);
        // The start button's text acts as its state. It is blocked during the countdown, downloads
        // or starts the test until it reads the finish label, and then calls recordComplete.
        mBinding.tvStart.setOnClickListener(v -> {
            if (MaxTime > 0) {
                toast("倒计时" + MaxTime + "S ，请考生做好准备");
                return;
            }
            if (!"完成".equals(mBinding.tvStart.getText().toString())) {
                // With no local reference file, the download runs first, and its success message
                // calls startTest on the UI thread.
                if (TextUtils.isEmpty(bean.getmStrMp3FilePath())) {
                    testUrl = bean.getAdd_vocal_video();
                    downLoadMp3File(testUrl);
                } else {
                    startTest();
                }
            } else {
                recordComplete();
            }
        });

        // The first tick comes after 1 s and then every 1 s; each tick decrements on the timer
        // thread and posts a refresh to mHandler.
        mTimer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {

                MaxTime--;
                mHandler.sendEmptyMessage(REFRESH_DAOJISHI_INFO);

            }
        };
        mTimer.schedule(timerTask, 1000, 1000);

        // Receives the AudioPlayer's status messages on the main thread and keeps mIsPlay and
        // mPlayeEnd in step with the player.
        mAudioPlayer = new AudioPlayer(mContext, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case -28:
                        resolveResetPlay();
                        break;

                    // End of playback clears mIsPlay, so the next preparedPlay reloads the file
                    // instead of resuming.
                    case 0:
                        //播放结束回调
                        Log.e(TAG, "getDuration====" + mAudioPlayer.getDuration());
                        Log.e(TAG, "getCurrentPosition====" + mAudioPlayer.getCurrentPosition());
                        mPlayeEnd = true;
                        mIsPlay = false;
                        resolveResetPlay();
                        Log.e(TAG, "播放完成监听");
                        break;
                    // Message 2 marks the player as playing and calls play only if it has not
                    // already started.
                    case 2:
                        mIsPlay = true;
                        if (CURRENT_STATUS.equals(PLAY)) {
                            if (!mAudioPlayer.isPlaying()) {
                                mAudioPlayer.play();
                            }
                        } else if (CURRENT_STATUS.equals(RECORD)) {
                            if (!mAudioPlayer.isPlaying()) {
                                mAudioPlayer.play();
                            }
                        }
                        break;
                }

            }
        });
    }

    /**
     * 开始考试
     */
    private void startTest() {
        // Acts only while the button shows the start-recording label. The label changes to the
        // finish text before recording begins, so a repeated call does nothing and the next tap
        // goes to recordComplete. Playback of the reference and microphone capture run at the same
        // time.
        if ("开始录音".equals(mBinding.tvStart.getText().toString())) {
            startPlay();
            mBinding.tvStart.setText("完成");
            startRecord();
        }
    }


    private void startPlay() {
        //播放
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        } else {
            preparedPlay();
        }
    }

    private void initClick() {
        mBinding.rlytBack.setOnClickListener(this);
        mBinding.tvSignup.setOnClickListener(this);
    }

    private void forcedEndRecord() {
        toast("录制已结束");
        recordComplete();
    }

    @Override
    public void onClick(View v) {
        clearFocus();
        switch (v.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            case R.id.tv_signup:
                // Same countdown gate as the start button, so nothing can be submitted before
                // MaxTime reaches 0.
                if (MaxTime > 0) {
                    toast("倒计时" + MaxTime + "S ，请考生做好准备");
                    return;
                }
                // Requires at least one recording and a converted file path; getOssSign then
                // starts the voucher, upload and submit chain.
                if (mRecordFilePaths.size() != 0 && !TextUtils.isEmpty(mRecordWavPath)) {
                    getOssSign();
                } else {
                    toast("请先完成题目");
                }
                break;
        }
    }


    private void preparedPlay() {
        // Returns early when testUrl is empty. Otherwise the first call loads mStrMp3FilePath and
        // later calls resume.
        if (StringUtils.isEmpty(testUrl)) {
            return;
        }

        if (!mIsPlay) {
            mIsPlay = true;
            mAudioPlayer.playUrl(mStrMp3FilePath);
        } else {
            mAudioPlayer.play();
        }
    }

    private void startRecord() {
        // The audio directory is created if missing; if that fails, the method returns before any
        // recording state changes.
        File f = new File(BaseSystemDir.DIR_AUDIO_FILE);
        if (!f.exists()) {
            if (!f.mkdirs()) {
                Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The PCM path is the same on every call, so each recording writes to one file and appends
        // that path to the list again.
        mRecordFilePath = BaseSystemDir.DIR_AUDIO_FILE + "/" + "record" + ".pcm";
        mRecordFilePaths.add(mRecordFilePath);
        // The platform's minimum buffer size sets both the AudioRecord buffer and the chunk read
        // on each loop pass.
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize);
        final byte[] data = new byte[bufferSize];
        final File file = new File(mRecordFilePath);
        //开始录音
        audioRecord.startRecording();
        mIsRecord = true;
        // The loop captures this instance and stops once mIsRecord is false or audioRecord no
        // longer points to it, such as after resolveStopRecord sets it to null.
        final AudioRecord recorder = audioRecord;
        mRecordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                }
                if (null != fos) {
                    while (mIsRecord && recorder == audioRecord) {

                        // read blocks until audio arrives; results of zero or below, which signal
                        // errors, are skipped instead of written.
                        int read = recorder.read(data, 0, bufferSize);
                        //如果读取音频数据没有出现错误，就将数据写入到文件
                        if (read > 0) {
                            try {
                                fos.write(data, 0, read);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The stream is closed only after the loop exits, so a thread that joins this
                    // one sees the complete PCM file.
                    try {
                        Log.i(TAG, "run: close file output stream !");
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        mRecordThread.start();
    }


    private void recordPause() {
        mIsRecord = false;
        if (audioRecord != null) {
            audioRecord.stop();
        }
    }

    /**
     * Recording must stop first: conversion joins the recording thread, and that thread exits only
     * after mIsRecord is cleared.
     */
    private void recordComplete() {
        resolveStopRecord();
        initPCMToWav();
    }

    private void initPCMToWav() {
        if (mRecordFilePaths.size() != 0) {
            File recordWavFile = new File(mRecordWavPath);
            // Converts only when no converted file exists yet; otherwise it reuses the existing
            // file and goes straight to review playback.
            if (TextUtils.isEmpty(mRecordWavPath) || !recordWavFile.exists()) {
                WaitDialog.show(this,"正在解析...").setCancelable(true);
                // A millisecond timestamp makes each conversion a new file, such as
                // 123record_decode.mp3; its extension later becomes the upload suffix.
                mRecordWavPath = BaseSystemDir.DIR_AUDIO_FILE + "/" + System.currentTimeMillis() + "record_decode" + ".mp3";
                Thread thread = new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        if (mRecordThread != null) {
                            try {
                                // Waits for the writer thread to close the PCM file before the
                                // converter reads it.
                                mRecordThread.join();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // Conversion runs off the UI thread; its result is not checked, and the
                        // success flag is set to true regardless.
                        AudioEncodeUtil1.convertPcms2Wav(mRecordFilePaths, mRecordWavPath);
                        mIsRecordDecodeSuccess = true;
                        // Dismissing the dialog and starting review playback must happen on the UI
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WaitDialog.dismiss();
                                judgePrepare();
                            }
                        });
                    }
                };
                thread.start();
            } else {
                judgePrepare();
            }
        } else {
            toast("暂无录音");
        }
    }

    /**
     * 判断录音转换是否成功并准备播放
     */
    private void judgePrepare() {
        // Review playback starts only if the success flag is set; the flag is initialized and
        // reset to true.
        if (mIsRecordDecodeSuccess) {
            WaitDialog.dismiss();
            toast("正在试听，点击“提交”即完成考试");
            prepareRecordPlayer(mRecordWavPath);
        }
    }

    /**
     * Loads the converted file into the same player used for the reference audio; exceptions
     * thrown here are logged and swallowed.
     */
    private void prepareRecordPlayer(String path) {
        try {
            mAudioPlayer.setVolume(100);
            LogUtils.e("路径 = " + path + "   " + (mAudioPlayer == null));
            mAudioPlayer.playUrl(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets only when mIsPlay is set, so a player that never started is left untouched.
     */
    private void resolveResetPlay() {
        //重置播放器
        if (mIsPlay) {
            mAudioPlayer.pause();
            mAudioPlayer.resetPlay();
        }

    }

    /**
     * Clearing mIsRecord first lets the writer loop exit. release frees the microphone, and
     * setting the field to null makes a second call, such as from onDestroy after recordComplete,
     * do nothing.
     */
    private void resolveStopRecord() {
        mIsRecord = false;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.rlytTitleBar;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * mIsPlay is cleared only if the player was actually playing.
     */
    private void stop() {
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
            mIsPlay = false;
        }
    }

    /**
     * Only http and https URLs are accepted; anything else shows an error and downloads nothing.
     */
    private void downLoadMp3File(String url) {
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            toast("文件错误");
            return;
        }
        // The substring keeps the leading slash: for a URL ending in /a.mp3, strFileName is
        // "/a.mp3" and the local path contains "//a.mp3".
        String strFileName = url.substring(url.lastIndexOf("/"));
        mStrMp3FilePath = BaseSystemDir.DIR_AUDIO_FILE + "/" + strFileName;//下载文件  存放本地路径
        //开始下载
        StyledDialogUtils.getInstance().loading(mContext);
        // The listener callbacks only post messages, so the UI work runs in mHandler whatever
        // thread the download uses.
        DownloadUtil.get().download(url, BaseSystemDir.DIR_AUDIO_FILE, strFileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File f) {
                Log.e(TAG, "下载完成");

                mHandler.sendEmptyMessage(DOWNLOAD_MP3_COMPLETE);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                Log.e(TAG, "" + e.getLocalizedMessage());
                mHandler.sendEmptyMessage(DOWNLOAD_MP3_FAILED);
            }
        });
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Cancelling the timer stops countdown ticks; the player and recorder are then stopped so the
     * microphone is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        stop();
        resolveStopRecord();
    }

    /**
     * Upload state: the running put task, the OSS client built from the voucher, and the object
     * key used in the submitted URL.
     */
    private OSSAsyncTask mOssTask;
    private OSSClient mOssClient = null;
    private String mFileName = "";

    /**
     * Submit step 1 fetches an STS voucher. An empty or unparsable response shows a toast.
     */
    private void getOssSign() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                        } else {
                            // The local bean here is the parsed voucher, not the test detail
                            // field; a null parse result shows the failure toast.
                            final SysVoucherBean bean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                            if (bean != null) {
                                uploadFile(bean);
                            } else {
                                toast("请求失败！");
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call request, IOException e) {
                        Log.e(TAG, e.getLocalizedMessage());
                        toast("请求失败！");
                    }
                });
    }

    /**
     * Shows the wait dialog on the calling thread, then builds the client and starts the upload on
     * a new thread.
     */
    private void uploadFile(final SysVoucherBean voucherBean) {
        WaitDialog.show(mContext, "");

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The STS voucher supplies a temporary key pair and token, plus the endpoint
                // domain and bucket used below.
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(voucherBean.getAccessKeyId(),
                        voucherBean.getAccessKeySecret(), voucherBean.getSecurityToken());
                // 构造上传请求
                mOssClient = new OSSClient(getApplicationContext(), voucherBean.getDomain(), credentialProvider);
                // The object key comes from createFileName, and the local source is the converted
                // file at mRecordWavPath.
                mFileName = createFileName();
                PutObjectRequest put = new PutObjectRequest(voucherBean.getBucket(), mFileName, mRecordWavPath);
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    // 此处progress是进度信息
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, final long totalSize) {
                        Log.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });
                // 异步上传
                mOssTask = mOssClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // On upload success the public URL is built from the object key and sent
                        // to addWorks. The type comes from the detail bean, not the string type
                        // extra.
                        WaitDialog.dismiss();
                        // 请求成功
                        Log.e(TAG, "UploadSuccess");

                        Log.e(TAG, result.getETag());
                        Log.e(TAG, result.getRequestId());
                        Log.e(TAG, mFileName);
                        addWorks(id,
                                signId,
                                bean.getType(),
                                "https://media.example/" + mFileName,
                                null,
                                null,
                                null,
                                null);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常
                        WaitDialog.dismiss();
                        // Upload callbacks can run off the UI thread, so the toast is posted with
                        // runOnUiThread.
                        runOnUiThread(() -> toast("上传失败"));
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
                            Log.e(TAG, serviceException.getErrorCode());
                            Log.e(TAG, serviceException.getRequestId());
                            Log.e(TAG, serviceException.getHostId());
                            Log.e(TAG, serviceException.getRawMessage());
                        }
                    }
                });

            }
        }).start();
    }

    /*
     * 创建文件文件名
     */
    private String createFileName() {
        // Defaults to ".mp3" when the converted path has no dot; otherwise it takes everything
        // from the last dot, such as ".mp3" from 123record_decode.mp3.
        String suffix = ".mp3";
        if (mRecordWavPath.lastIndexOf(".") > -1) {
            suffix = mRecordWavPath.substring(mRecordWavPath.lastIndexOf("."));
        }
        // For ksh "K1", type "2" and zkzh "Z9" the key is "K1/2/Z9.mp3", so the same values always
        // produce the same key.
        return ksh + "/" + this.type + "/" + zkzh + suffix;
    }

    /**
     * 提交考试
     */
    private void addWorks(String id,
                          int signId,
                          int type,
                          String musicTestAudio,
                          String writeEar,
                          String writeCard,
                          String indexVideo,
                          String secondVideo) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // id must be a numeric string, or Integer.parseInt throws NumberFormatException before the
        // request is built.
        builder.addParam("id", Integer.parseInt(id));
        builder.addParam("sign_id", signId);
        builder.addParam("type", type);
        // Optional fields are added only when non-empty; the upload path passes null for all but
        // the audio URL.
        if (!StringUtils.isEmpty(musicTestAudio)) {
            builder.addParam("music_test_audio", musicTestAudio);
        }
        if (!StringUtils.isEmpty(writeEar)) {
            builder.addParam("write_ear", writeEar);
        }
        if (!StringUtils.isEmpty(writeCard)) {
            builder.addParam("write_card", writeCard);
        }
        if (!StringUtils.isEmpty(indexVideo)) {
            builder.addParam("index_video", indexVideo);
        }
        if (!StringUtils.isEmpty(secondVideo)) {
            builder.addParam("second_vidoe", secondVideo);
        }
        builder.url(BaseNetUrlUtils.TEST_SUBIMT_NEW)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        // On success it posts the close event on the RxBus for other listeners and
                        // then finishes this screen.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                        } else {
                            Toast.makeText(TestShiChangNewActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
                            RxBus.getDefault().post(new EventEntity(EventBusConfig.CLOSE_SHICHANG));
                            finish();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call request, IOException e) {
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

}
