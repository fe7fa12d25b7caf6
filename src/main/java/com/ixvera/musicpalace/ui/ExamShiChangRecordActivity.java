/*
 * Shows the score picture it is passed, records one microphone take with a running mm:ss timer,
 * and uploads the finished file. The record button decides what to do by whether mRecorder is
 * null. startRecord creates a recorder and starts the once-a-second tick. stopRecord halts both
 * and enables submit only if the take is usable. upload sends mAudioFile and, on a non-empty
 * reply, posts the first returned path with the score type over RxBus before closing. onDestroy
 * cancels the tick and releases any recorder that is still open.
 */
package com.ixvera.musicpalace.ui;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExamSingBean;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.ActivityExamShichangRecordBinding;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 考核中心在线考试的视唱录音：看着曲谱（简谱或五线谱）录音，提交后上传录音，
 * 把曲谱类型和录音地址通过 RxBus 交给在线考试页面（ExamSingBean），然后关闭。
 */
public class ExamShiChangRecordActivity extends BaseActivity<ActivityExamShichangRecordBinding> {

    /**
     * These are the intent extra keys written by startWithData. The type is always read back with
     * a default of 1.
     */
    private static final String EXTRA_IMG = "img";
    private static final String EXTRA_TYPE = "type";

    private ImageView ivScore;
    private TextView tvTime;
    private Button btnRecord;
    private Button btnSubmit;

    /**
     * mRecorder is non-null only while a recording is running; the record button uses this to
     * choose between start and stop.
     */
    private MediaRecorder mRecorder;
    /**
     * Points at the latest take. It is set to null when stopping fails, which keeps submit
     * disabled.
     */
    private File mAudioFile;
    /**
     * Whole seconds elapsed in the current take; it is reset to 0 at each start.
     */
    private int mSeconds;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 1000 ms on the main looper, so it can touch tvTime directly. For
     * example, mSeconds 75 gives 75/60 = 1 and 75%60 = 15, which displays "01:15".
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds++;
            tvTime.setText(String.format("%02d:%02d", mSeconds / 60, mSeconds % 60));
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * img is the score picture address loaded in initData. type chooses the recording's file name
     * and the type sent back in ExamSingBean.
     */
    public static void startWithData(BaseActivity baseActivity, String img, int type) {
        Intent intent = new Intent(baseActivity, ExamShiChangRecordActivity.class);
        intent.putExtra(EXTRA_IMG, img);
        intent.putExtra(EXTRA_TYPE, type);
        baseActivity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_shichang_record;
    }

    @Override
    protected void initViewsAndEvents() {
        ivScore = mBinding.getRoot().findViewById(R.id.iv_record_score);
        tvTime = mBinding.getRoot().findViewById(R.id.tv_record_time);
        btnRecord = mBinding.getRoot().findViewById(R.id.btn_record);
        btnSubmit = mBinding.getRoot().findViewById(R.id.btn_record_submit);
        mBinding.getRoot().findViewById(R.id.tv_record_back).setOnClickListener(v -> finish());
        // A single button both starts and stops, depending on whether a recorder currently exists.
        btnRecord.setOnClickListener(v -> {
            if (mRecorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        btnSubmit.setOnClickListener(v -> upload());
    }

    @Override
    protected void initData() {
        // Loads the score picture from the passed address into ivScore, with R.mipmap.zhanwei
        // passed as the fallback resource.
        ImageUtils.getPic(getIntent().getStringExtra(EXTRA_IMG), ivScore, mContext, R.mipmap.zhanwei);
    }

    private void startRecord() {
        // one take per score type: a new recording replaces the last one
        mAudioFile = new File(getExternalFilesDir(null), "exam_sing_" + getIntent().getIntExtra(EXTRA_TYPE, 1) + ".m4a");
        mRecorder = new MediaRecorder();
        // MediaRecorder requires this exact order (source, format, encoder, output file, prepare,
        // start); changing the order throws IllegalStateException.
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mAudioFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            mRecorder.release();
            mRecorder = null;
            toast("录音失败，请检查录音权限");
            return;
        }
        // The timer is reset and started only after start() succeeded, so a failed attempt leaves
        // the previous display unchanged.
        mSeconds = 0;
        tvTime.setText("00:00");
        mHandler.postDelayed(mTick, 1000);
        btnRecord.setText("停止录音");
        // Submit stays off while recording, so a file that is still being written cannot be
        // uploaded.
        btnSubmit.setEnabled(false);
    }

    private void stopRecord() {
        // The tick is cancelled first so the shown time freezes at the length of the take.
        mHandler.removeCallbacks(mTick);
        try {
            // stop() throws RuntimeException when no valid audio was captured, for example when it
            // is tapped right after starting; the take is then discarded.
            mRecorder.stop();
        } catch (RuntimeException e) {
            mAudioFile = null;
        }
        // The recorder is released on both paths, and nulling it switches the button back to start
        // mode.
        mRecorder.release();
        mRecorder = null;
        btnRecord.setText("重新录音");
        // Submit is enabled only if stop() succeeded and the file reference survived.
        btnSubmit.setEnabled(mAudioFile != null);
    }

    private void upload() {
        // The file is sent as multipart field "file[]" under its own name. The reply is parsed as
        // a list of UploadPictureBean, and only the first entry's path is used.
        BaseOkHttpClient.newBuilder()
                .addFile("file[]", mAudioFile.getName(), mAudioFile)
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        List<UploadPictureBean> list = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                        // A null or empty list counts as failure; the page stays open so the user
                        // can retry.
                        if (list == null || list.isEmpty()) {
                            toast("上传失败");
                            return;
                        }
                        ExamSingBean bean = new ExamSingBean();
                        // The type travels as the string form of the int extra, using the same
                        // default of 1 as the file name.
                        bean.setType(String.valueOf(getIntent().getIntExtra(EXTRA_TYPE, 1)));
                        bean.setSingUrl(list.get(0).getPath());
                        // The bean is posted before finish so that a subscriber gets the path
                        // while this screen is closing.
                        RxBus.getInstance().post(bean);
                        toast("录音已提交");
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("上传失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending tick so it cannot run after destroy. A recorder still running is
        // released without stop().
        mHandler.removeCallbacks(mTick);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        super.onDestroy();
    }
}
