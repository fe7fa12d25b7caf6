/*
 * Runs a timed sight-singing exam screen that plays a chain of prompt clips, records the
 * microphone to a PCM file for up to 120 seconds, converts it, uploads it to object storage with
 * temporary credentials, and then submits the file's URL to the exam server. Control passes from
 * one step to the next through callbacks: start_2 completion, a 30-second countdown, start_3, then
 * start_4 (recording starts here), then the 120-second exam timer, preEndRecorder, conversion,
 * credential request, upload and addWorks. The mIsEnded flag ensures one submission runs at a
 * time, and each failure path clears it so the submit button can retry. Recording shares mIsRecord
 * and audioRecord between the UI thread and a writer thread.
 */
package com.ixvera.musicpalace.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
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
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.TestDetailBean;
import com.ixvera.musicpalace.databinding.ActivityTestShichangStartBinding;
import com.ixvera.musicpalace.record.utils.AudioEncodeUtil1;
import com.ixvera.musicpalace.utils.EventBusConfig;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TestShiChangStartActivity extends BaseActivity<ActivityTestShichangStartBinding> implements View.OnClickListener {

    //录音文件的采样率
    public static final int SAMPLE_RATE_INHZ = 44100;
    //录制通道
    public static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    //录制编码格式
    public static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Extra keys that start() writes and initData reads back; the other extras use literal keys
     * repeated in both methods.
     */
    public static String ID = "id";
    public static String SIGN_IN = "signId";
    private String id, type, zkzh, title;
    private int signId;
    private TestDetailBean bean;
    private String ksh;
    private CountDownTimer countdownTimer;
    private CountDownTimer testTimeTimer;
    private MediaPlayer mediaPlayer;
    private MediaPlayer startMediaPlayer;


    /**
     * A path is added each time startRecord gets past directory creation, so a non-empty list
     * means recording has begun; onClick uses this to gate submission and initPCMToWav uses it to
     * decide there is something to convert.
     */
    private List<String> mRecordFilePaths = new ArrayList<>();
    private String mRecordFilePath;
    private String mRecordWavPath = "";
    /**
     * Read only by judgePrepare.
     */
    private boolean mIsRecordDecodeSuccess = true;

    private OSSClient mOssClient = null;

    /**
     * Holds the pending upload handle; only uploadFile assigns it.
     */
    private OSSAsyncTask mOssTask;
    private String mFileName = "";
    /**
     * Set by preEndRecorder so the timer finishing and a submit tap cannot both start the end
     * sequence; every network or upload failure sets it back to false.
     */
    private boolean mIsEnded = false;

    /**
     * The TestDetailBean travels as a Serializable extra, and initData casts it back and
     * dereferences it at once, so callers must pass a non-null bean.
     */
    public static void start(Context mContext, String id, int singId, TestDetailBean bean, String ksh, String type, String zkzh, String title) {
        Intent intent = new Intent(mContext, TestShiChangStartActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(SIGN_IN, singId);
        intent.putExtra("detail", bean);
        intent.putExtra("ksh", ksh);
        intent.putExtra("type", type);
        intent.putExtra("zkzh", zkzh);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_shichang_start;
    }

    //需要沉浸式时重写此方法实现返回值为true即可
    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        // A missing signId extra defaults to 0.
        id = getIntent().getStringExtra(ID);
        signId = getIntent().getIntExtra(SIGN_IN, 0);
        bean = (TestDetailBean) getIntent().getSerializableExtra("detail");
        ksh = getIntent().getStringExtra("ksh");
        type = getIntent().getStringExtra("type");
        zkzh = getIntent().getStringExtra("zkzh");
        title = getIntent().getStringExtra("title");

        // Newlines in the incoming title are stripped so the header stays on one line.
        String titleText = title +
                "-视唱试题";
        if (titleText.contains("\n")) {
            titleText = titleText.replace("\n", "");
        }
        LogUtils.e("标题 = " + titleText);
        mBinding.tvTitle.setText(titleText);
        // Loads the bean's image into the header; a null bean throws here.
        Glide.with(mActivity)
                .asBitmap()
                .load(bean.getAdd_vocal())
                .into(mBinding.ivImg);

        // Starts the audio chain as soon as the screen's data is ready; nothing else kicks it off.
        initPlayer();
    }

    private void initDownTimer() {
        // 30,000 ms counted in 1,000 ms steps, so the label steps down roughly from 29S or 30S to
        // 1S.
        int totalTime = 30 * 1000;
        int interval = 1000;
        countdownTimer = new CountDownTimer(totalTime, interval) {
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, e.g. 5,400 ms gives 5, which is the
                // tick that starts the next prompt clip.
                long second = millisUntilFinished / 1000;
                mBinding.tvSecond.setText(second + "S");
                Log.e("TAG", "onTick: " + second);
                // With five seconds left, start_3 begins so its completion, start_4 and recording
                // follow without a gap after the countdown.
                if (second == 5) {
                    mediaPlayer.start();
                }
            }

            public void onFinish() {
                // Once this prepares the screen for the exam, the exam itself starts from
                // start_4's completion listener and not from this timer.
                countdownTimer.cancel();
                mBinding.tvSecond.setText("");
                mBinding.tvDown.setText("即将开始考试");
            }
        };
        countdownTimer.start();
        // The exam timer is only created here; it starts from start_4's completion listener, and
        // when it finishes it ends recording through the same guarded path as the submit button.
        testTimeTimer = new CountDownTimer(120 * 1000, interval) {
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                mBinding.tvSecond.setText(second + "S");
                mBinding.tvDown.setText("考试中");
            }

            public void onFinish() {
                preEndRecorder();
            }
        };
    }

    private void initPlayer() {
        // start_3 is the clip the countdown starts with five seconds left.
        mediaPlayer = MediaPlayer.create(mContext,
                R.raw.start_3);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // The finished start_3 player is released and the field is reused for start_4, so
                // onDestroy only ever has one mediaPlayer to release.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                mediaPlayer = MediaPlayer.create(mContext,
                        R.raw.start_4);

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mBinding.tvSecond.setText("120S");
                        mBinding.tvDown.setText("开始考试");
                        // The 120-second limit begins only once start_4 has finished, but
                        // recording began when start_4 started, so the PCM file also covers the
                        // clip's playback time.
                        testTimeTimer.start();
                        mBinding.tvPoint.setVisibility(View.VISIBLE);
                        startBlinkAnimation(mBinding.tvPoint);
                    }
                });
                mediaPlayer.start();
                // Recording starts alongside start_4; from this point mRecordFilePaths is
                // non-empty and the submit button is accepted.
                startRecord();
            }
        });

        // start_2 is the first clip; its completion creates both timers and starts the 30-second
        // countdown.
        startMediaPlayer = MediaPlayer.create(mContext,
                R.raw.start_2);
        startMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                initDownTimer();
            }
        });
        startMediaPlayer.start();
    }

    /**
     * Order matters. Recording must stop before conversion, and the upload reads mRecordWavPath,
     * which initPCMToWav sets before starting its thread. getOssSign runs from judgePrepare once
     * that conversion has finished.
     */
    private void preEndRecorder(){
        // A second call, from the timer finishing after a tap or vice versa, returns here, so
        // recording is not stopped twice and the upload does not run twice.
        if (mIsEnded) {
            return;
        }
        mIsEnded = true;
        // Cancelling stops the timer's onFinish from calling back in after a manual submit.
        testTimeTimer.cancel();
        mBinding.tvPoint.setVisibility(View.GONE);
        recordComplete();
    }

    private void initClick() {
        mBinding.rlytBack.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // clearFocus comes from the base activity.
        clearFocus();
        switch (v.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            case R.id.tv_submit:
                // Submitting before start_4 has begun recording only shows a toast, because there
                // is no PCM file to convert yet.
                if (mRecordFilePaths.size() != 0) {
                    preEndRecorder();
                } else {
                    toast("请先完成题目");
                }
                break;
        }
    }


    /**
     * Both fields are volatile because the UI thread changes them while the writer thread reads
     * them in its loop condition.
     */
    volatile boolean mIsRecord = false;// 设置正在录制的状态
    volatile AudioRecord audioRecord;
    private Thread mRecordThread;

    private void startRecord() {
        //创建保存录音的目录
        File file = new File(BaseSystemDir.DIR_AUDIO_FILE);
        // If the audio directory cannot be created, recording never starts and the path list stays
        // empty, so submission keeps being refused.
        if (!file.exists()) {
            boolean isSuc = file.mkdirs();
            if (!isSuc) {
                Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The PCM path is fixed, so each recording overwrites the same file, and a repeat call
        // adds the same path to the list again.
        mRecordFilePath = BaseSystemDir.DIR_AUDIO_FILE + "/record.pcm";
        mRecordFilePaths.add(mRecordFilePath);

        //计算所需最小缓冲区
        int bufferSizeInBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT);
        //创建AudioRecord对象，该对象负责管理录音资源,bufferSize 需要大于 getMinBufferSize
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                SAMPLE_RATE_INHZ,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                bufferSizeInBytes);

        // One buffer of the minimum size is reused for every read; the writer thread alone touches
        // it after this point.
        final byte[] data = new byte[bufferSizeInBytes];
        final File recordFile = new File(mRecordFilePath);
        audioRecord.startRecording();
        mIsRecord = true;
        // A local copy lets the writer loop detect when resolveStopRecord nulls the shared field
        // or another recording replaces it.
        final AudioRecord recorder = audioRecord;
        // 开启音频文件写入线程
        mRecordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream os = null;
                try {
                    // If the file cannot be opened, the thread ends without reading, and the
                    // recorder keeps running until resolveStopRecord stops it.
                    os = new FileOutputStream(recordFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (null != os) {
                    // The loop ends when mIsRecord turns false or audioRecord no longer refers to
                    // this recorder, which resolveStopRecord causes by setting it to null.
                    while (mIsRecord && recorder == audioRecord) {
                        // read returns the number of bytes filled, or a negative error code, which
                        // the check below skips rather than writing.
                        int read = recorder.read(data, 0, bufferSizeInBytes);
                        // 如果读取音频数据没有出现错误，就将数据写入到文件
                        if (read > 0) {
                            try {
                                os.write(data, 0, read);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Closing here, after the loop, is what initPCMToWav waits for when it joins
                    // this thread before converting.
                    try {
                        Log.i("TAG", "run: close file output stream !");
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mRecordThread.start();
    }

    /**
     * 录制完成，停止录音并转换格式
     */
    private void recordComplete() {
        resolveStopRecord();
        initPCMToWav();
    }

    private void initPCMToWav() {
        // With no recording there is nothing to convert, so the end sequence stops here and
        // mIsEnded stays true.
        if (mRecordFilePaths.size() == 0) {
            toast("暂无录音");
            return;
        }
        File file = new File(mRecordWavPath);
        // On a retry after a failed credential request or upload, the converted file already
        // exists, so conversion is skipped and the request is made again.
        if (TextUtils.isEmpty(mRecordWavPath) || !file.exists()) {
            WaitDialog.show(this, "正在解析...").setCancelable(true);
            // A timestamp keeps each converted file's name unique; its ".mp3" ending also becomes
            // the extension of the uploaded object key in createFileName.
            mRecordWavPath = BaseSystemDir.DIR_AUDIO_FILE + "/" + System.currentTimeMillis() + "record_decode.mp3";
            new Thread() {
                public void run() {
                    super.run();
                    // Joining waits for the writer thread to close the PCM file, so conversion
                    // never reads a file that is still being written.
                    if (mRecordThread != null) {
                        try {
                            mRecordThread.join();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // The converter gets the whole path list; it runs off the UI thread, and the
                    // result is passed back with runOnUiThread.
                    AudioEncodeUtil1.convertPcms2Wav(mRecordFilePaths, mRecordWavPath);
                    mIsRecordDecodeSuccess = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitDialog.dismiss();
                            judgePrepare();
                        }
                    });

                }
            }.start();
        } else {
            judgePrepare();
        }

    }

    /**
     * Dismisses the "正在解析..." dialog and requests upload credentials. The flag is always true
     * in this class.
     */
    private void judgePrepare() {
        if (mIsRecordDecodeSuccess) {
            WaitDialog.dismiss();
            getOssSign();
        }
    }


    /**
     * 释放资源，结束录制
     */
    private void resolveStopRecord() {
        // Clearing the flag first lets the writer loop exit; setting audioRecord to null also
        // breaks its identity check.
        mIsRecord = false;
        // The null check makes repeat calls, such as from onDestroy after a completed submit, do
        // nothing.
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any recording still running when the screen closes early, for example from the
        // back button.
        resolveStopRecord();
        // 倒计时在开场音频播完后才创建，提前退出时可能为空
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // mediaPlayer holds whichever clip is current: start_3, or start_4 once start_3 has
        // finished.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
        if (testTimeTimer != null) {
            testTimeTimer.cancel();
        }

        startMediaPlayer.stop();
        startMediaPlayer.release();
        startMediaPlayer = null;
    }

    //获取签名
    private void getOssSign() {
        // Fetches temporary STS credentials. An empty response, or one that does not parse, shows a
        // toast, and nothing is uploaded.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            // Clearing mIsEnded on each failure branch lets the submit button
                            // rerun the end sequence, which then goes straight to this request
                            // because the converted file remains.
                            mIsEnded = false;
                            toast("请求失败！");
                            return;
                        }
                        SysVoucherBean voucherBean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                        if (voucherBean != null) {
                            uploadFile(voucherBean);
                        } else {
                            mIsEnded = false;
                            toast("请求失败！");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("TAG", msg);
                        mIsEnded = false;
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TAG", e.getLocalizedMessage());
                        mIsEnded = false;
                        toast("请求失败！");
                    }
                });
    }

    private void uploadFile(SysVoucherBean voucherBean) {
        // The wait dialog is closed in both upload callbacks.
        WaitDialog.show(mContext, "");
        //上传录音文件
        new Thread(new Runnable() {
            @Override
            public void run() {

                OSSStsTokenCredentialProvider stsProvider =
                        new OSSStsTokenCredentialProvider(voucherBean.getAccessKeyId(),
                                voucherBean.getAccessKeySecret(), voucherBean.getSecurityToken());
                // The client is built on the worker thread from the temporary key, secret, token
                // and endpoint in the credential response.
                mOssClient = new OSSClient(getApplicationContext(), voucherBean.getDomain(), stsProvider);

                // The object key depends only on ksh, type and zkzh, so uploading again for the
                // same candidate writes to the same key.
                mFileName = createFileName();

                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest(voucherBean.getBucket(), mFileName, mRecordWavPath);

                // 异步上传时可以设置进度回调
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        Log.e("TAG", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });

                // asyncPutObject returns at once; the outcome arrives in the callbacks below,
                // which run off the UI thread.
                mOssTask = mOssClient.asyncPutObject(put,
                        new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                WaitDialog.dismiss();
                                Log.e("TAG", "UploadSuccess");
                                Log.e("TAG", result.getETag());
                                Log.e("TAG", result.getRequestId());
                                Log.e("TAG", mFileName);
                                // The submitted URL is a fixed bucket prefix followed by the
                                // object key, and the remaining optional submission fields are
                                // passed as null so addWorks leaves them out.
                                addWorks(id, signId, bean.getType(), "https://media-bucket.example/" + mFileName, null, null, null, null);
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException,
                                                  ServiceException serviceException) {
                                WaitDialog.dismiss();
                                // The flag reset and the toast are posted to the UI thread because
                                // this callback runs on the upload thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIsEnded = false;
                                        toast("上传失败，请重新提交");
                                    }
                                });
                                // 请求异常
                                if (clientException != null) {
                                    // 本地异常，如网络异常等
                                    clientException.printStackTrace();
                                }
                                if (serviceException != null) {
                                    // 服务异常
                                    Log.e("TAG", serviceException.getErrorCode());
                                    Log.e("TAG", serviceException.getRequestId());
                                    Log.e("TAG", serviceException.getHostId());
                                    Log.e("TAG", serviceException.getRawMessage());
                                }
                            }
                        });
            }
        }).start();
    }

    private String createFileName() {
        String originFilePath = mRecordWavPath;
        String ext = ".mp3";
        // The extension is taken from the last dot in the full path, for example
        // "/dir/123record_decode.mp3" gives ".mp3" and the key "ksh/type/zkzh.mp3"; with no dot,
        // ".mp3" is used.
        if (originFilePath.lastIndexOf(".") > -1) {
            ext = originFilePath
                    .substring(originFilePath.lastIndexOf("."));
        }
        String keyPrefix = ksh + "/" + type + "/" + zkzh;
        return keyPrefix + ext;
    }

    //考试提交
    private void addWorks(String id, int signId, int type, String music_test_audio, String write_ear, String write_card, String index_video, String second_vidoe) {
        BaseOkHttpClient.Builder newBuild = BaseOkHttpClient.newBuilder();
        // id must be a decimal integer string, otherwise parseInt throws before the request is
        // sent.
        newBuild.addParam("id", Integer.parseInt(id));
        newBuild.addParam("sign_id", signId);
        newBuild.addParam("type", type);
        // Each optional field is sent only when it is non-empty, so passing null omits it from the
        // request.
        if (!StringUtils.isEmpty(music_test_audio)) {
            newBuild.addParam("music_test_audio", music_test_audio);
        }
        if (!StringUtils.isEmpty(write_ear)) {
            newBuild.addParam("write_ear", write_ear);
        }
        if (!StringUtils.isEmpty(write_card)) {
            newBuild.addParam("write_card", write_card);
        }
        if (!StringUtils.isEmpty(index_video)) {
            newBuild.addParam("index_video", index_video);
        }
        if (!StringUtils.isEmpty(second_vidoe)) {
            newBuild.addParam("second_vidoe", second_vidoe);
        }
        newBuild.url(BaseNetUrlUtils.TEST_SUBIMT_NEW)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            mIsEnded = false;
                            toast("请求失败！");
                            return;
                        }
                        // Success is judged only by a non-empty data field.
                        Toast.makeText(TestShiChangStartActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
                        // The close event is posted for listeners on the bus, and this screen then
                        // finishes itself.
                        RxBus.getDefault().post(new EventEntity(EventBusConfig.CLOSE_SHICHANG));
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("TAG", msg);
                        mIsEnded = false;
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TAG", e.getLocalizedMessage());
                        // Unlike the other failure paths, this one resets the flag without showing
                        // a toast.
                        mIsEnded = false;
                    }
                });
    }

    public void startBlinkAnimation(View view) {

        // The keyframes go 1 to 0 to 1 in each 1,000 ms cycle, so REVERSE repeats look the same as
        // restarts and the point pulses once a second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 1f);

        animator.setDuration(1000);

        // INFINITE repeat keeps the pulse running after this method returns, with no end condition
        // here.
        animator.setRepeatCount(ValueAnimator.INFINITE);

        animator.setRepeatMode(ValueAnimator.REVERSE);

        animator.start();

    }
}
