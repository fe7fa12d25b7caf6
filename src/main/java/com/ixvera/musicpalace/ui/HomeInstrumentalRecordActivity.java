/*
 * Records raw microphone audio to a file and then hands it to a result screen. A tap on begin
 * reveals the control buttons and the time label, then startRecord opens a 44100 Hz mono 16-bit
 * AudioRecord. It also starts a thread that copies the recorder's buffers into a new
 * record_<millis>.pcm file under the audio folder. A one-second Timer counts seconds only while
 * mIsRecord is true, and a main-thread Handler updates the label and ends the take at
 * MAX_RECORD_TIME. mIsRecord and audioRecord are shared by the UI, timer and writer threads, and
 * clearing them ends the writer loop.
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
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityChoirRecordBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class HomeInstrumentalRecordActivity extends BaseActivity<ActivityChoirRecordBinding> {
    private static final String TAG = "HomeInstrumentalRecordA";
    /**
     * Message code the timer posts to mHandler for each counted second.
     */
    private static final int REFRESH_DAOJISHI_INFO = 0;
    /**
     * Null means no timer is running, which scheduleTimer checks before creating one.
     */
    private Timer mTimer;

    /**
     * Limit in one-second ticks, so 600 means ten minutes. At 44100 two-byte samples per second, a
     * full take writes 600 × 88200 = 52,920,000 bytes of PCM.
     */
    private int MAX_RECORD_TIME = 600;
    /**
     * Seconds counted in the current take; written on the timer thread and read on the main thread
     * for the label and the result extras.
     */
    private int currentTime = 0;
    private String mRecordFilePath;
    // 采样率
    public static final int SAMPLE_RATE_INHZ = 44100;
    // 设置音频的录制的声道CHANNEL_IN_STEREO为双声道，CHANNEL_IN_MONO为单声道
    public static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    //采样位数
    public static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    // 录音对象
    volatile AudioRecord audioRecord;
    /**
     * Volatile because the timer and writer threads poll it while the main thread sets it.
     */
    volatile boolean mIsRecord = false; // 停止录音为false，开始录音为true

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeInstrumentalRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        ActivityManagerUtils.addOneActivity(this);
        scheduleTimer();
    }

    /**
     * Returns early while mTimer is non-null, so repeated calls never stack timers. After
     * recordComplete nulls the timer, resetRecord gets a fresh one.
     */
    private void scheduleTimer() {
        if (mTimer != null) {
            return;
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mIsRecord) {
                    currentTime++;
                    // Past the limit the tick posts nothing; the message for tick 600 is the one
                    // the Handler turns into forcedEndRecord.
                    if (currentTime > MAX_RECORD_TIME) {
                        return;
                    } else {
                        mHandler.sendEmptyMessage(REFRESH_DAOJISHI_INFO);
                    }
                }
            }
        }, 1000L, 1000L);
    }


    /**
     * Created during construction on the main thread, so it uses that thread's looper and
     * handleMessage may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_DAOJISHI_INFO) {
                mBinding.tvRecordTime.setText(DateUtils.formatSecond(currentTime));
                // The timer posts counts from 1 up to MAX_RECORD_TIME only, so this matches once,
                // on the last second.
                if (MAX_RECORD_TIME == currentTime) {
                    forcedEndRecord();
                }
            }
        }
    };

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void onDestroy() {
        // Releases any live AudioRecord before the timer is cancelled; this does nothing if
        // recordComplete already stopped the recorder.
        resolveStopRecord();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    private void initClick() {
        mBinding.titleBar.tvTitle.setText("音乐殿堂录音系统");
        mBinding.titleBar.rlytBack.setOnClickListener(v -> this.onBackPressed());
        mBinding.llRecordAgain.setOnClickListener(v -> resetRecord());
        mBinding.llRecordComplete.setOnClickListener(v -> recordComplete());
        // Begin is hidden after one tap, so startRecord runs once per screen; later takes go
        // through resetRecord.
        mBinding.btnRecordBegin.setOnClickListener(v -> {
            mBinding.llRecordExit.setVisibility(View.VISIBLE);
            mBinding.llRecordAgain.setVisibility(View.VISIBLE);
            mBinding.llRecordComplete.setVisibility(View.VISIBLE);
            mBinding.tvRecordTime.setVisibility(View.VISIBLE);
            mBinding.btnRecordBegin.setVisibility(View.GONE);
            startRecord();
        });

    }

    /**
     * Sets mIsRecord before the directory check, so the timer can start counting before the
     * AudioRecord exists. A failed check clears it again, so nothing is counted.
     */
    private void startRecord() {
        mIsRecord = true;
        File musicPath = new File(BaseSystemDir.DIR_AUDIO_FILE);
        if (!musicPath.exists()) {
            boolean mkdirs = musicPath.mkdirs();
            if (!mkdirs) {
                mIsRecord = false;
                Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        mRecordFilePath = BaseSystemDir.DIR_AUDIO_FILE + "/record_" + System.currentTimeMillis() + ".pcm";
        // The buffer and each read use the minimum buffer size the device reports for these
        // settings.
        int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT, minBufferSize);
        // 定义buff,其大小也是minBufferSize
        final byte[] data = new byte[minBufferSize];
        final File file = new File(mRecordFilePath);
        audioRecord.startRecording();
        mIsRecord = true;
        // Keeps this take's recorder so the writer can tell when audioRecord has been replaced or
        // cleared.
        final AudioRecord recorder = audioRecord;
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    // If the file cannot be opened, fos stays null and the thread ends without
                    // reading.
                    fos = new FileOutputStream(file);// 创建文件
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (null != fos) {
                    // Runs until mIsRecord is cleared or audioRecord no longer points at this
                    // recorder. The second check ends an old writer when resetRecord swaps in a
                    // new AudioRecord and sets mIsRecord back to true.
                    while (mIsRecord && recorder == audioRecord) {
                        int read = recorder.read(data, 0, minBufferSize);
                        // read returns the number of bytes filled or a negative error code; errors
                        // are skipped, and only the filled part of the buffer is written.
                        if (read > 0) {
                            try {
                                fos.write(data, 0, read);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    try {
                        Log.i(TAG, "run: close file output stream !");
                        fos.close();// 关闭写入流
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Cancels and nulls the timer first so no further tick can call back in, then stops recording.
     * currentTime is left as the take's length for the result screen.
     */
    private void recordComplete() {
        if (mRecordFilePath == null) {
            return; // no take was started: the audio folder could not be made
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        resolveStopRecord();
        Intent intent = new Intent(mContext, QiYueRecordResultActivity.class);
        intent.putExtra("browse_time", currentTime);
        intent.putExtra("recordFilePath", mRecordFilePath);
        // The path goes both as an extra and as the intent's data Uri.
        intent.setData(Uri.parse(mRecordFilePath));
        startActivity(intent);
    }

    /**
     * Starts a new take: stops the current recorder, zeroes the counter and reschedules the timer
     * if it was cancelled. It then opens a new file and writer thread the same way startRecord
     * does, and the old writer exits because audioRecord no longer matches its recorder.
     */
    private void resetRecord() {
        resolveStopRecord();
        currentTime = 0;
        scheduleTimer();
        File musicPath = new File(BaseSystemDir.DIR_AUDIO_FILE);
        if (!musicPath.exists()) {
            boolean mkdirs = musicPath.mkdirs();
            if (!mkdirs) {
                Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        mRecordFilePath = BaseSystemDir.DIR_AUDIO_FILE + "/record_" + System.currentTimeMillis() + ".pcm";
        int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT, minBufferSize);
        // 定义buff,其大小也是minBufferSize
        final byte[] data = new byte[minBufferSize];
        final File file = new File(mRecordFilePath);
        audioRecord.startRecording();
        mIsRecord = true;
        final AudioRecord recorder = audioRecord;
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);// 创建文件
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (null != fos) {
                    while (mIsRecord && recorder == audioRecord) {
                        int read = recorder.read(data, 0, minBufferSize);
                        if (read > 0) {
                            try {
                                fos.write(data, 0, read);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    try {
                        Log.i(TAG, "run: close file output stream !");
                        fos.close();// 关闭写入流
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Clears mIsRecord first so the timer stops counting and the writer loop ends, then stops and
     * releases the recorder; nulling it makes a second call do nothing.
     */
    private void resolveStopRecord() {
        mIsRecord = false;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * Reached from the Handler on the last allowed second; ends the take as if complete had been
     * tapped.
     */
    private void forcedEndRecord() {
        toast("录制已结束");
        recordComplete();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choir_record;
    }


    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

}
