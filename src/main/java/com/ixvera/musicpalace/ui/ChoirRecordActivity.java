/*
 * Records mono 16-bit PCM audio at 44100 Hz into a timestamped .pcm file in the app's audio
 * folder, then opens a result screen with that file's path. Tapping the begin button reveals the
 * exit, redo and complete controls and starts a take. A background thread reads buffers from
 * AudioRecord and appends them to the file while mIsRecord is true and the recorder it captured is
 * still the current audioRecord. A Timer counts seconds only while recording and posts to a
 * main-thread Handler, which shows the elapsed time and ends the take at MAX_RECORD_TIME.
 * resolveStopRecord halts the writer loop by clearing the flag and releasing the recorder.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityChoirRecordBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class ChoirRecordActivity extends BaseActivity<ActivityChoirRecordBinding> {
    private static final String TAG = "HomeInstrumentalRecordA";
    /**
     * Launches this screen from any Context, passing no extras.
     */
    public static void start(Context mContext) {
        Intent intent=new Intent(mContext, ChoirRecordActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choir_record;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected void initData() {
        ActivityManagerUtils.addOneActivity(this);
        // The timer starts before any take exists; its ticks do nothing until mIsRecord becomes
        // true.
        scheduleTimer();
    }

    private void scheduleTimer() {
        // Returning early when a timer exists keeps resetRecord from stacking a second timer,
        // which would count two seconds per real second.
        if (mTimer != null) {
            return;
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mIsRecord) {
                    currentTime++;
                    // With MAX_RECORD_TIME at 600, ticks 1 through 600 post a refresh and the
                    // 600th triggers the forced end; a tick at 601 still increments but posts
                    // nothing.
                    if(currentTime <= MAX_RECORD_TIME){
                        mHandler.sendEmptyMessage(REFRESH_DAOJISHI_INFO);
                    }
                }
            }
        },1000,1000);
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mActivity, true);
        initClick();
    }

    @Override
    protected void onDestroy() {
        // Stopping the recorder first makes the writer thread leave its loop and close the file.
        resolveStopRecord();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    private void initClick() {
        mBinding.titleBar.tvTitle.setText("音乐殿堂录音系统");
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.llRecordExit.setOnClickListener(v->onBackPressed());
        mBinding.llRecordAgain.setOnClickListener(v->{
            //重录
            resetRecord();
        });
        mBinding.llRecordComplete.setOnClickListener(v->{
            //完成
            recordComplete();
        });
        mBinding.btnRecordBegin.setOnClickListener(v->{
                mBinding.llRecordExit.setVisibility(View.VISIBLE);
                mBinding.llRecordAgain.setVisibility(View.VISIBLE);
                mBinding.llRecordComplete.setVisibility(View.VISIBLE);
                mBinding.tvRecordTime.setVisibility(View.VISIBLE);
                // Hiding the begin button leaves redo as the only way to start another take.
                mBinding.btnRecordBegin.setVisibility(View.GONE);

                startRecord();
        });
    }

    private String mRecordFilePath;
    /**
     * Opens a new PCM file, starts capture and spawns a writer thread that copies buffers to the
     * file until mIsRecord goes false. If the folder cannot be made, mIsRecord is cleared again.
     */
    private void startRecord(){
        // The flag is raised before the folder check and cleared again if the folder cannot be
        // made.
        mIsRecord = true;
        File dir = new File(BaseSystemDir.DIR_AUDIO_FILE);
        if (!dir.exists()) {
            boolean ret = dir.mkdirs();
            if (!ret) {
                mIsRecord = false;
                Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The millisecond timestamp gives each take its own file, so redo does not overwrite the
        // previous one.
        mRecordFilePath = BaseSystemDir.DIR_AUDIO_FILE + "/record_" + System.currentTimeMillis() + ".pcm";

        // The platform minimum for these format constants sizes both the byte array and every read
        // call.
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE_INHZ, CHANNEL_CONFIG,
                AUDIO_FORMAT, bufferSize);
        final byte[] data = new byte[bufferSize];
        final File file = new File(mRecordFilePath);
        audioRecord.startRecording();
        mIsRecord = true;
        // The writer loop compares this snapshot with the volatile field, so after the field is
        // nulled or replaced by a new take, this thread exits even if mIsRecord is true again.
        final AudioRecord recorder = audioRecord;
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream os = null;
                try {
                    os = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (null != os) {
                    while (mIsRecord && recorder == audioRecord) {
                        // read blocks until audio arrives; zero or a negative error code is
                        // skipped rather than written.
                        int read = recorder.read(data, 0, bufferSize);
                        // 如果读取音频数据没有出现错误，就将数据写入到文件
                        if (read > 0) {
                            try {
                                os.write(data, 0, read);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        Log.i(TAG, "run: close file output stream !");
                        // The stream is closed only after the loop, so the file holds every buffer
                        // written during the take.
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    private void recordComplete() {
        // mRecordFilePath stays null until a take has built its path, so completing before any
        // take does nothing.
        if (mRecordFilePath == null) {
            return; // no take was started: the audio folder could not be made
        }
        if(mTimer != null){
            // mTimer is created in initData and again by resetRecord when it is null, so a new
            // take restarts the per-second count.
            mTimer.cancel();
            mTimer =null;
        }

        resolveStopRecord();
        //跳转到音乐录音预览界面 传入音乐录音文件路径
        Intent intent = new Intent(mContext, VocalMusicRecordResultActivity.class);
        // The path is passed both as the "recordFilePath" extra and as the intent's data Uri.
        intent.putExtra("recordFilePath",mRecordFilePath);
        intent.setData(Uri.parse(mRecordFilePath));
        startActivity(intent);

    }

    /**
     * Stops the current take, zeroes the counter, makes sure a timer exists again, then repeats
     * the startRecord steps with a new file. If the folder cannot be made it returns with
     * mIsRecord already false from resolveStopRecord, so no take runs.
     */
    private void resetRecord() {
        resolveStopRecord();
        // Zeroing here makes both the displayed time and the 600-second cap count from the start
        // of the new take.
        currentTime = 0;
        scheduleTimer();
        File dir = new File(BaseSystemDir.DIR_AUDIO_FILE);
        if (!dir.exists()) {
            boolean ret = dir.mkdirs();
            if (!ret) {
                Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        mRecordFilePath = BaseSystemDir.DIR_AUDIO_FILE + "/record_" + System.currentTimeMillis() + ".pcm";

        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE_INHZ, CHANNEL_CONFIG,
                AUDIO_FORMAT, bufferSize);
        final byte[] data = new byte[bufferSize];
        final File file = new File(mRecordFilePath);
        audioRecord.startRecording();
        mIsRecord = true;
        final AudioRecord recorder = audioRecord;
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream os = null;
                try {
                    os = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (null != os) {
                    while (mIsRecord && recorder == audioRecord) {
                        int read = recorder.read(data, 0, bufferSize);
                        // 如果读取音频数据没有出现错误，就将数据写入到文件
                        if (read > 0) {
                            try {
                                os.write(data, 0, read);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        Log.i(TAG, "run: close file output stream !");
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    private void resolveStopRecord() {
        //结束录音
        mIsRecord = false;
        // With no recorder, only the flag is cleared, so onDestroy can call this after
        // recordComplete has already released it.
        if (null != audioRecord) {
            audioRecord.stop();
            audioRecord.release();
            // Nulling the field makes recorder == audioRecord false in the writer loop.
            audioRecord = null;
        }
    }



    private void forcedEndRecord(){
        // Runs on the main thread, from the Handler, once the cap is reached.
        toast("录制已结束");
        recordComplete();
    }



    private Timer mTimer;
    private static final int REFRESH_DAOJISHI_INFO = 0;
    /**
     * Elapsed seconds of the current take; raised on the timer thread and read on the main thread.
     */
    private int currentTime = 0;
    /**
     * 600 seconds is a ten-minute cap per take.
     */
    private int MAX_RECORD_TIME = 600; // 录制时长
    /**
     * A Handler built without a Looper binds to the creating thread, here the main thread during
     * field setup, so view updates run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_DAOJISHI_INFO:
                    // 更新已录制时长显示
                    mBinding.tvRecordTime.setText(DateUtils.formatSecond(currentTime));
                    // Refreshes are only posted up to the cap, so the last one carries exactly 600
                    // and matches here.
                    if(MAX_RECORD_TIME == currentTime){
                        //结束录制 跳转到预览界面
                        forcedEndRecord();
                    }
                    break;
            }
        }
    };

    /**
     * volatile lets the writer thread see the main thread clear or set the flag.
     */
    volatile boolean mIsRecord = false;
    volatile AudioRecord audioRecord;

    /**
     * The file holds raw samples with no header, so anything reading it must assume these three
     * settings, giving 44100 × 2 = 88200 bytes per second.
     */
    public static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    public static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    public static final int SAMPLE_RATE_INHZ = 44100;
}
