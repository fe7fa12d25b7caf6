/*
 * Drives the screen where a teacher reviews one sung assignment. It loads the assignment's details
 * through a presenter and plays the student's audio in an embedded player from a proxied URL. It
 * shows the assignment's document thumbnail in a web view and takes a typed score, a spoken
 * comment, or both. Recording writes raw 16-bit mono PCM at 44.1 kHz to a file from a background
 * thread, while a one-second timer task posts to the main-thread handler to show elapsed time and
 * stop at the limit. On submit, a recording not yet uploaded is converted to MP3 off the main
 * thread, uploaded, and its URL sent with the score; otherwise the score and any earlier URL are
 * sent directly.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Toast;

import cafe.adriel.androidaudioconverter.AndroidAudioPcmToMp3;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.SingJobDetailBean;
import com.ixvera.musicpalace.databinding.ActivityShichangDetailsTeacherScoreBinding;
import com.ixvera.musicpalace.presenter.SingJobDetailPresenter;
import com.ixvera.musicpalace.presenter.UploadFilePresenter;
import com.ixvera.musicpalace.record.utils.Constant;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWebView;
import com.kongzue.dialog.v3.WaitDialog;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import tech.oom.library.sound.SoundPlayUtils;

/**
 * Acts as the view for both presenters, so detail loading, score submission and upload results
 * come back to methods here. It is also the player's callback and progress listener, so playback
 * events drive the seek bar, time labels and play icon.
 */
public class ShiChangDetailsTeacherScoreActivity extends BaseActivity<ActivityShichangDetailsTeacherScoreBinding> implements View.OnClickListener, SingJobDetailPresenter.SingJobDetailView, UploadFilePresenter.UploadFileView, VideoAllCallBack, GSYVideoProgressListener {

    private static final String TAG = "ShiChangDetailsTeacherScoreActivity";
    //试唱作业id
    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    //试唱作业标题
    private static final String EXTRA_KEY_TITLE = "strTitle";
    /**
     * Message code the handler reacts to; the timer task sends it once per counted second while
     * recording.
     */
    private static final int REFRESH_DAOJISHI_INFO = 0;

    private String strTitle;//试唱作业名称
    private int id;    //试唱作业id
    /**
     * Only set when the launching intent carries a "group_id" extra; startWithTitle never adds
     * one, so from there it stays null and previous/next requests pass null.
     */
    private String group_id;   // 资源分组id
    /**
     * Set by startRecord when a recording begins and cleared on re-record and on loading a new
     * item; a non-null value tells submit that a spoken comment exists.
     */
    private String mRecordPcmPath; // 录制的 pcm 文件路径
    /**
     * URL returned by the upload; once non-null, a later submit skips conversion and reuses it,
     * until re-record or a new item clears it.
     */
    private String pyPath;//上传评语的路径
    /**
     * Computed in getDetailDataSuccess from the item's file path; this, not playUrl, is what
     * loadMusic hands to the player.
     */
    private String proxyStudentUrl; //学生作业音频代理后的url
    private String proxyTeacherUrl; //老师作业音频代理后的url
    /**
     * Filled from the item's file path when play is tapped and only used by playMusic's format
     * checks.
     */
    private String playUrl;//播放音频的url

    private SingJobDetailBean detailBean;

    /*是否正在录音*/
    volatile boolean mIsRecord = false;
    /**
     * Shared by all timer tasks; recordComplete cancels and nulls it, and initTimerTask creates a
     * new one when it finds null.
     */
    Timer mTimer = new Timer();
    /**
     * At most one task is scheduled at a time; initTimerTask does nothing while this is non-null,
     * so stopTimerTask must run before a fresh count can start.
     */
    private TimerTask mTimerTask;

    /**
     * 10 * 60 = 600 seconds; the handler forces the recording to end when the counter reaches
     * exactly this value.
     */
    private int MAX_RECORD_TIME = 10 * 60;      // 录音最大时长，单位：秒
    /**
     * Seconds counted while recording; incremented on the timer thread and read on the main thread
     * by the handler.
     */
    private int currentTime = 0;

    private UploadFilePresenter uploadFilePresenter;
    private SingJobDetailPresenter detailPresenter;
    private AgentWebView webAnswer;

    /**
     * True means no prepared playback exists, so the next play tap builds and starts the player
     * through loadMusic; false means taps toggle pause and resume. Set false in onStartPrepared
     * and true on a new item, on auto-completion and on a play error.
     */
    private boolean mPlayEnd;

    /**
     * Launches this screen with the assignment id and title extras; no group id is added.
     */
    public static void startWithTitle(Context context, int id, String strTitle) {
        Intent intent = new Intent(context, ShiChangDetailsTeacherScoreActivity.class);
        intent.putExtra(EXTRA_KEY_EID, id);
        intent.putExtra(EXTRA_KEY_TITLE, strTitle);
        context.startActivity(intent);
    }

    /**
     * A Handler built without a Looper binds to the thread that creates it; the activity is
     * constructed on the main thread, so messages sent from the timer thread are handled on the UI
     * thread where views may be touched.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            if (msg.what == REFRESH_DAOJISHI_INFO) {

                try {
                    mBinding.tvLzText.setText("" + DateUtils.formatSecond(currentTime));
                    // Example: the tick that raises currentTime to 600 sends the last message (the
                    // task posts only while currentTime <= 600); the label shows 600 seconds
                    // formatted, and the equality forces the end, which also cancels the whole
                    // timer so no later ticks arrive.
                    if (MAX_RECORD_TIME == currentTime) {
                        forcedEndRecord();
                        // The redo and finish buttons appear so the teacher can re-record or
                        // confirm after the automatic stop.
                        mBinding.sllCl.setVisibility(View.VISIBLE);
                        mBinding.sllWc.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE marks the window content as secure, so the system blocks screenshots and
        // showing it on non-secure displays; it is set before super.onCreate so it applies from
        // the first frame.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewsAndEvents() {
        initRecort();
        ImmersionBar.with(mActivity)
                .transparentStatusBar()
                .transparentNavigationBar()
                .transparentBar()
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // A missing extra gives id 0; this id is what the first detail request below uses, with no
        // group and no direction.
        id = getIntent().getIntExtra(EXTRA_KEY_EID, 0);
        strTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        if (getIntent().hasExtra("group_id")) {
            group_id = getIntent().getStringExtra("group_id");
        }
        detailPresenter = new SingJobDetailPresenter(this, this);
        uploadFilePresenter = new UploadFilePresenter(this, this);

        mBinding.tvTime.setVisibility(View.VISIBLE);
        mBinding.tvTimeTotal.setVisibility(View.VISIBLE);

        initKeyBoard();//初始化声音
        initSeekBarChangeListener();    // 初始化播放器监听
        // Its result arrives in getDetailDataSuccess, which sets detailBean; until then the submit
        // and record buttons only show a toast and return.
        detailPresenter.getDetailData(id, null, null);
        initClick();


        int w = MusicPalaceApplication.getWidth();
        int h = MusicPalaceApplication.getHeight();
        // Minimum image area height from a 375:225 proportion of the screen width, minus 28 dp.
        // Example: width 1080 px gives 1080*225/375 = 648, and at density 3 the 28 dp is 84 px, so
        // n = 564. Multiplying before dividing keeps integer precision.
        int n= w*225/375 - ScreenUtils.dip2px(mActivity,28);
        Log.e("111","w = " + w + "   h = " +h +"  n = " + n+"      "+ ScreenUtils.dip2px(mActivity,200));
        mBinding.llImage.setMinimumHeight(n);


        //标题
        mBinding.tvTitle.setText(strTitle);


        //提交评分
        mBinding.sllTjScore.setOnClickListener(view -> {
            if (detailBean == null) {
                toast("数据为空");
                return;
            }
            // Counts as already reviewed only when a score exists and a teacher file path is
            // non-empty; the record button below uses a different test (a non-zero score).
            if (detailBean.getScore() != null && !TextUtils.isEmpty(detailBean.getTeacher_file_path())) {
                toast("老师已点评");
                return;
            }
            String strScore = mBinding.etScore.getText().toString().trim();
            // At least one of a typed score or a started recording is required.
            if (TextUtils.isEmpty(strScore) && TextUtils.isEmpty(mRecordPcmPath)) {
                toast("请输入得分或录制您的评语");
                return;
            }

            // Stopping the recording joins the writer thread, so the PCM file is closed and
            // complete before conversion reads it; the redo and finish buttons are hidden
            // afterwards.
            stopTimerTask();
            resolveStopRecord();
            mBinding.sllCl.setVisibility(View.GONE);
            mBinding.sllWc.setVisibility(View.GONE);

            //录音转文件
            if (TextUtils.isEmpty(pyPath) && !TextUtils.isEmpty(mRecordPcmPath)) {
                initPcmToMp3();
            } else {
                // -1 marks that no score was typed; the same convention is used in
                // upLoadFileSuccess.
                int score = -1;
                if (!TextUtils.isEmpty(mBinding.etScore.getText().toString().trim())) {
                    score = Integer.parseInt(strScore);
                }
                detailPresenter.teacherAddScore(detailBean.getId(), pyPath, score);
            }

        });


        //重录
        mBinding.sllCl.setOnClickListener(view -> {
            // Re-record drops the old file path, MP3 path and uploaded URL, resets the count and
            // replaces the timer task; because mIsRecord was just cleared, the branch below runs.
            mIsRecord = false;
            mRecordPcmPath = null;
            mRecordMp3Path = "";

            currentTime = 0;
            pyPath = null;
            stopTimerTask();
            mBinding.tvLzText.setText("录制评语");
            initTimerTask();
            if (!mIsRecord) {
                mBinding.sllCl.setEnabled(false);

                // The redo button stays disabled until the delayed start runs, so it cannot be
                // tapped again during that half second.
                postDelayed(() -> {
                    mBinding.sllCl.setEnabled(true);
                    startRecord();
                }, 500);


            }
        });

        //完成
        mBinding.sllWc.setOnClickListener(view -> {
            // Finish stops the count and the recording and closes the file, but keeps
            // mRecordPcmPath so a later submit converts and uploads it.
            stopTimerTask();
            resolveStopRecord();
            mBinding.sllCl.setVisibility(View.GONE);
            mBinding.sllWc.setVisibility(View.GONE);


        });
        //录制评语
        mBinding.sllLzzy.setOnClickListener(view -> {
            if (detailBean == null) {
                toast("数据为空");
                return;
            }
            // Treats an item as reviewed when it has a non-zero score, unlike submit, which checks
            // score and teacher file path.
            if (detailBean.getScore() != null && detailBean.getScore() != 0) {
                toast("老师已点评");
                return;
            }

            if (!mIsRecord) {
                // Student playback is paused before recording starts.
                if (mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                    mBinding.gsyVideoPlayer.getGSYVideoManager().pause();
                    playEndUi();
                }
                currentTime = 0;
                // The timer task starts before the recording; ticks only count while mIsRecord is
                // true, so the 500 ms delay and any permission prompt are not counted.
                initTimerTask();
                mBinding.sllCl.setEnabled(false);

                postDelayed(() -> {
                    mBinding.sllCl.setEnabled(true);
                    startRecord();
                }, 500);

            } else {
                // Tapping while recording stops it; the redo and finish buttons are shown in both
                // branches.
                stopTimerTask();
                mIsRecord = false;
                resolveStopRecord();
            }

            mBinding.sllCl.setVisibility(View.VISIBLE);
            mBinding.sllWc.setVisibility(View.VISIBLE);

        });
    }

    private void initKeyBoard() {
        // Sets up the sound playback used by the keyboard, and routes the hardware volume keys to
        // the music stream.
        SoundPlayUtils.init(this);
        //指定音频频流类型，一般为STREAM_MUSIC（具体可参考AudioManager类）)
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        final int max = mBinding.keyboard.getMaxMovePosition();
        // The scroll is posted so it runs after the keyboard view has been laid out; example: a
        // max of 100 moves it to 100 / 2 + 20 = 70.
        mBinding.keyboard.post(new Runnable() {
            @Override
            public void run() {
                mBinding.keyboard.moveToPosition(max / 2 + 20);
            }
        });

    }




    private void initClick() {
        mBinding.rlBack.setOnClickListener(this);
        mBinding.rlToLeft.setOnClickListener(this);
        mBinding.rlToRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps arriving too soon after the previous one are ignored.
        if (OnClickEventUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_to_left:
                // Previous and next share the same steps: reset the progress UI, release the
                // player, show the play icon, then request the neighbouring item relative to the
                // current id; the reply resets the rest in getDetailDataSuccess.
                mBinding.seekBarPlayProgress.setProgress(0);
                mBinding.seekBarPlayProgress.setSecondaryProgress(0);
                mBinding.tvTime.setText("00:00");
                if (mBinding.gsyVideoPlayer != null) {
                    mBinding.gsyVideoPlayer.release();
                }
                playEndUi();
                detailPresenter.getDetailData(id, group_id, "previous");
                break;
            case R.id.rl_to_right:
                mBinding.seekBarPlayProgress.setProgress(0);
                mBinding.seekBarPlayProgress.setSecondaryProgress(0);
                mBinding.tvTime.setText("00:00");
                if (mBinding.gsyVideoPlayer != null) {
                    mBinding.gsyVideoPlayer.release();
                }
                playEndUi();
                detailPresenter.getDetailData(id, group_id, "next");
                break;
        }
    }

    @Override
    public void getDetailDataSuccess(SingJobDetailBean detailBean) {
        // The field is replaced even when the result is null, so after a failed load the submit
        // and record buttons report missing data.
        this.detailBean = detailBean;
        if (this.detailBean == null) {
            mBinding.etScore.setText("");
            toast("数据加载失败");
            return;
        }
        strTitle = this.detailBean.getTitle();
        // The id follows the item now shown, so the next previous/next request moves relative to
        // it.
        id = this.detailBean.getId();
        mBinding.tvTitle.setText(this.detailBean.getSort() + " " + strTitle);
        mBinding.tvTitleJb.setText(this.detailBean.getTitle());

        List<String> images = new ArrayList<>();
        // The image list holds at most one entry, the document thumbnail; with no document the web
        // view shows an empty page.
        if (this.detailBean.getDocument() != null) {
            images.add(this.detailBean.getDocument().getThumb());
        }
        showAnswer(images);

        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        mBinding.tvTime.setText("00:00");
        mBinding.tvTimeTotal.setText("00:00");

        // Any recording for the former item is stopped (joining its writer) and all comment state
        // is dropped, so a comment cannot be submitted against the new item.
        resolveStopRecord();
        mRecordPcmPath = null;
        mRecordMp3Path = "";

        currentTime = 0;
        pyPath = null;
        stopTimerTask();
        mBinding.tvLzText.setText("录制评语");

        // An existing non-zero score is shown and the field locked; otherwise the field is
        // editable and takes focus.
        if (this.detailBean.getScore() != null && this.detailBean.getScore() != 0) {
            mBinding.etScore.setText(this.detailBean.getScore() + "");

            mBinding.etScore.setFocusable(false);
            mBinding.etScore.setFocusableInTouchMode(false);
        } else {
            mBinding.etScore.setFocusable(true);
            mBinding.etScore.setFocusableInTouchMode(true);
            mBinding.etScore.requestFocus();
        }
        // Forces the next play tap to build a new player for this item's audio.
        mPlayEnd = true;
        // Playback goes through the application's proxy URL for the file path rather than the raw
        // path.
        proxyStudentUrl = MusicPalaceApplication.getProxy().getProxyUrl(this.detailBean.getFile_path());

    }

    @Override
    public void teacherAddScoreSuccess(String teacherFilePath, int score) {
        // Dismisses the wait dialog shown during conversion and upload.
        WaitDialog.dismiss();
        // Updating the local bean makes a second submit hit the already-reviewed check when a
        // teacher file path was stored.
        detailBean.setScore(score);
        detailBean.setTeacher_file_path(teacherFilePath);
        toast("提交成功");
    }

    /*
        播放音频
     */
    private void initSeekBarChangeListener() {

        // Resets progress and time labels to zero before any audio is loaded.
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        mBinding.tvTime.setText("00:00");
        mBinding.tvTimeTotal.setText("00:00");

        mBinding.ivPlay.setEnabled(true);


        mBinding.seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only apply to a prepared playback. The bar's max is the duration in
                // milliseconds (set in onPrepared), so progress is a position in ms; example: a
                // 180000 ms track dragged to the middle seeks to 90000.
                if (!mPlayEnd) {
                    // A drag to 0 is sent as 1 ms instead of 0.
                    if (seekBar.getProgress() == 0) {
                        mBinding.gsyVideoPlayer.seekTo(1);
                    } else {
                        mBinding.gsyVideoPlayer.seekTo(seekBar.getProgress());
                    }

                }
            }
        });
        mBinding.rlPlay.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            // Playing needs a loaded item with a non-empty file path.
            if (detailBean != null && !TextUtils.isEmpty(detailBean.getFile_path())) {
                playUrl = detailBean.getFile_path();
                playMusic();
            } else
                toast("音频文件为空");

        });

    }


    /*播放音乐*/
    private void playMusic() {
        // Checks the URL, its audio format and a .png ending, in that order, before any player
        // call.
        if (TextUtils.isEmpty(playUrl)) {
            toast("音频文件为空");
            return;
        }
        //判断音频文件
        if (!CommonUtil.isMusic(playUrl)) {
            toast("音频文件格式不正确");
            return;
        }

        if (playUrl.endsWith(".png")) {
            toast("这是个图片，音频文件格式不正确");
            return;
        }

        // With no prepared playback the audio is loaded and started; otherwise the tap toggles
        // between pause and resume.
        if (mPlayEnd) {
            loadMusic();
        } else {
            if (mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                mBinding.gsyVideoPlayer.getGSYVideoManager().pause();
                playEndUi();
            } else {
                try {
                    // Start failures are caught and reported by toast and log; the stop icon is
                    // still shown afterwards.
                    mBinding.gsyVideoPlayer.getGSYVideoManager().start();
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("音频文件不正确");
                    LogUtils.e("音频文件不正确");
                }
                playStartUi();
            }
        }
    }

    /**
     * 播放开始
     */
    private void playStartUi() {
        mBinding.ivPlay.setImageResource(R.mipmap.ic_scxq_stop);
    }

    /**
     * 播放结束
     */
    private void playEndUi() {
        mBinding.ivPlay.setImageResource(R.mipmap.ic_scxq_start);
    }

    /**
     * 播放停止
     */
    private void setPause() {
        // Stops only the timer task and shows the play icon; the player itself is paused
        // separately in onPause.
        stopTimerTask();
        playEndUi();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the whole timer and stops any recording before the sound pool and player are
        // released.
        recordComplete();
        try {
            //释放资源
            SoundPlayUtils.release();
            if (mBinding.gsyVideoPlayer != null) {
                mBinding.gsyVideoPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Only the elapsed-time task stops here. mIsRecord is left as is, so an active
            // recording keeps capturing; onResume restarts its counter.
            setPause();

            // Pauses the player with the activity; onResume resumes it.
            if (mBinding.gsyVideoPlayer != null) {
                mBinding.gsyVideoPlayer.onVideoPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only an active recording gets its counter restarted here.
        if (mIsRecord) {
            initTimerTask();
        }
        if (mBinding.gsyVideoPlayer != null) {
            mBinding.gsyVideoPlayer.onVideoResume();
        }
    }


    private void showAnswer(List<String> images) {
        // The previous web view is removed and destroyed before a new one is built, so only one
        // exists per item.
        mBinding.frameLayout.removeAllViews();
        if (webAnswer != null) {
            webAnswer.destroy();
        }
        webAnswer = new AgentWebView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        webAnswer.setLayoutParams(layoutParams);


        StringBuilder stringBuilder = new StringBuilder();
        for (String image : images) {
            // Each entry becomes an img tag with the string used unchanged as its src.
            stringBuilder.append("<img src=\"" + image + "\">");
        }

        WebSettings mWebSettings = webAnswer.getSettings();
        // No caching and JavaScript off; zooming is disabled in the settings.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setJavaScriptEnabled(false); // 是否支持js脚本
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setSupportZoom(false);  // 设置是否支持缩放
        mWebSettings.setBuiltInZoomControls(false); // 设置是否使用内置的缩放机制
        mWebSettings.setDisplayZoomControls(false);
        webAnswer.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // The page is loaded from an in-memory string with no base URL.
        webAnswer.loadDataWithBaseURL(null, getHtmlData(stringBuilder.toString()), "text/html", "utf-8", null);
        mBinding.frameLayout.addView(webAnswer);
    }

    /*添加格式化*/
    private String getHtmlData(String bodyHTML) {
        // The viewport fits the device width, and the style stretches each image to full width
        // with height following its aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0," +
                "maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> <style>img{max-width: 100%; width:100%; height:auto;" +
                "display:table-cell;vertical-align:middle;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    private void initTimerTask() {
        // Does nothing while a task is already scheduled, keeping a single counter.
        if (mTimerTask == null) {
            // recordComplete() cancels and clears the timer
            if (mTimer == null) {
                mTimer = new Timer();
            }
            mTimerTask = new TimerTask() {
                @Override
                public void run() {  //子线程
                    try {
                        // Ticks while not recording change nothing; while recording the count
                        // rises and posts a message only up to MAX_RECORD_TIME.
                        if (mIsRecord) {
                            currentTime++;
                            if (currentTime <= MAX_RECORD_TIME) {
                                mHandler.sendEmptyMessage(REFRESH_DAOJISHI_INFO);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };

            // First tick after 1 s, then every 1 s.
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }


    private void stopTimerTask() {
        // Cancels only this task and leaves the timer alive; clearing the field lets initTimerTask
        // schedule a new one.
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
    //================================= 开始录音 ========================================/
    // 录制通道，这里为单声道
    public static final int CHANNEL_CONFIG = android.media.AudioFormat.CHANNEL_IN_MONO;
    // 录制编码格式，这里为16位
    public static final int AUDIO_FORMAT = android.media.AudioFormat.ENCODING_PCM_16BIT;
    // 录制采样率
    public static final int SAMPLE_RATE_INHZ = 44100;

    /**
     * Volatile because the writer thread reads it in its loop condition while the main thread
     * replaces or nulls it.
     */
    volatile AudioRecord audioRecord;
    /**
     * Joined by resolveStopRecord so the file is closed before the recorder is released.
     */
    private Thread mWriteThread;

    private void startRecord() {
        // Recording starts only in the granted callback.
        PermissionHelper.requestPermission(PermissionHelper.PERMISSION_MICROPHONE, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // Any earlier recording is fully stopped (writer joined, recorder released) before
                // a new one starts.
                resolveStopRecord();
                mIsRecord = true;
                File file = new File(BaseSystemDir.DIR_AUDIO_FILE);
                // If the audio directory cannot be created the flag is cleared and nothing is
                // recorded.
                if (!file.exists()) {
                    boolean rst = file.mkdirs();
                    if (!rst) {
                        // 目录创建失败
                        mIsRecord = false;
                        Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Each recording gets a new file named from the current time in milliseconds.
                mRecordPcmPath = BaseSystemDir.DIR_AUDIO_FILE + "/" + "record_" + System.currentTimeMillis() + ".pcm";
                // The buffer is the device's minimum size for 44100 Hz mono 16-bit input; each
                // read fills at most that many bytes.
                int bufferSizeInBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT);
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSizeInBytes);
                byte[] data = new byte[bufferSizeInBytes];
                File recordFile = new File(mRecordPcmPath);

                audioRecord.startRecording();
                // The writer keeps its own reference and exits when the flag is cleared or the
                // field points to a different recorder, so an old thread never writes another
                // recording's data.
                final AudioRecord recorder = audioRecord;

                mWriteThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 将录制的 pcm 数据写入文件
                        FileOutputStream os = null;
                        try {
                            // If the file cannot be opened, only the stack trace is printed and
                            // the loop is skipped.
                            os = new FileOutputStream(recordFile);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (null != os) {
                            while (mIsRecord && recorder == audioRecord) {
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
                            try {
                                Log.i(TAG, "run: close file output stream !");
                                // Closing happens after the loop ends, which resolveStopRecord
                                // waits for before stopping the recorder.
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                mWriteThread.start();

            }

            @Override
            public void onDenied() {
                // On denial only a log line is written; the timer task started by the caller
                // counts nothing unless mIsRecord is set.
                TUIChatLog.i(TAG, "audio record checkPermission failed");
            }
        });


    }

    private void recordComplete() {

        // Cancelling the Timer itself drops every scheduled task; initTimerTask creates a new
        // Timer when it finds null.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        stopTimerTask();

        resolveStopRecord();
    }

    /**
     * The flag is cleared first so the writer thread's loop ends and closes the file; the recorder
     * is stopped only after that thread has finished. The field is then nulled, so repeated calls
     * do nothing.
     */
    private void resolveStopRecord() {
        mIsRecord = false;
        if (mWriteThread != null) {
            try {
                mWriteThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mWriteThread = null;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * Used when the time limit is reached, so it also cancels the shared timer.
     */
    private void forcedEndRecord() {
        recordComplete();
    }


    /**
     * Rebuilt for each conversion from the current time, and cleared on re-record and on loading a
     * new item.
     */
    private String mRecordMp3Path = "";

    /*pcm 转 mp3 后上传*/
    private void initPcmToMp3() {
        // The wait dialog stays until the score submit succeeds, the upload fails or conversion
        // fails.
        WaitDialog.show(ShiChangDetailsTeacherScoreActivity.this, "正在提交...").setCancelable(true);

        mRecordMp3Path = BaseSystemDir.DIR_AUDIO_FILE + "/" + System.currentTimeMillis() + "record" + "_decode" + Constant.SUFFIX_MP3;
        if (null == mRecordPcmPath || null == mRecordMp3Path) {
            ToastUtil.toast("文件不存在", mContext);
            return;
        }

        // Conversion runs on a new thread; its success callback hops back to the UI thread before
        // starting the upload.
        new Thread() {
            @Override
            public void run() {
                super.run();
                AndroidAudioPcmToMp3.with(mActivity)
                        .setFile(new File(mRecordPcmPath))
                        .setMp3File(new File(mRecordMp3Path))
                        .setFormat(AudioFormat.MP3)
                        .setCallback(new IConvertCallback() {
                            @Override
                            public void onSuccess(File convertedFile) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogUtils.e("转换成功 == " + convertedFile.getPath());
                                        // Starts the upload through the upload presenter; the
                                        // result arrives in upLoadFileSuccess or upLoadFileFail.
                                        uploadFilePresenter.getOssSign(convertedFile.getPath());
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Exception error) {
                                error.printStackTrace();
                                // pyPath stays null after a failure, so the next submit attempts
                                // conversion again.
                                WaitDialog.dismiss();
                                LogUtils.e("111", "转换失败 = " + error.getMessage());
                            }
                        })
                        .convert();
            }
        }.start();
    }


    @Override
    public void upLoadFileSuccess(String url) {
        // Storing the URL lets a later submit reuse it instead of converting and uploading again.
        pyPath = url;

        int score = -1;
        // The score field is read at this moment, so edits made during the upload are included.
        String strScore = mBinding.etScore.getText().toString().trim();
        if (!TextUtils.isEmpty(mBinding.etScore.getText().toString().trim())) {
            score = Integer.parseInt(strScore);
        }
        detailPresenter.teacherAddScore(detailBean.getId(), pyPath, score);

    }

    @Override
    public void upLoadFileFail() {
        // pyPath stays null, so a retry converts and uploads again.
        WaitDialog.dismiss();
    }




    //==================================== 播放器设置 开始 =========================================/
    private void loadMusic() {

        try {
            // Builds the player for the proxied student URL with this activity receiving callbacks
            // and progress; exceptions here and in the start below are only printed.
            getGSYVideoOptionBuilder(proxyStudentUrl)
                    .setVideoAllCallBack(ShiChangDetailsTeacherScoreActivity.this)
                    .setGSYVideoProgressListener(ShiChangDetailsTeacherScoreActivity.this)
                    .build(mBinding.gsyVideoPlayer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mBinding.gsyVideoPlayer.startPlayLogic();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*视频播放器设置*/
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder(String url) {
        // Caches while playing and uses a seek ratio of 1; rotation, landscape lock, fullscreen
        // animation and full-screen lock are off.
        return new GSYVideoOptionBuilder()
                .setUrl(url)//这里可以支持代理
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)  //自动根据视频角度开启横竖屏切换
                .setLockLand(false) //是否锁定横屏
                .setShowFullAnimation(false) //全屏动画
                .setNeedLockFull(false)
                .setSeekRatio(1);
    }

    /**
     * This and the other empty click, fullscreen and gesture callbacks do nothing; progress,
     * preparation, auto-completion and error are the ones that update this screen.
     */
    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
        com.ixvera.commoncore.utils.LogUtils.e(TAG, "onProgress:" + progress + "--" + secProgress + "--" + currentPosition + "--" + duration);
        // Updates only while playing. currentPosition is in ms, matching the bar's max; example:
        // 65000 ms sets progress 65000 and the time label from 65 seconds.
        if (mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
            mBinding.seekBarPlayProgress.setProgress((int) currentPosition);
            mBinding.tvTime.setText(TimeFormatUtils.formatHMS1((currentPosition / 1000)));
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        com.ixvera.commoncore.utils.LogUtils.e(TAG, "onStartPrepared");
        // Marks playback as prepared so later taps toggle pause/resume; the wait dialog stays
        // until onPrepared or onPlayError.
        mPlayEnd = false;
        WaitDialog.show(mActivity, "请稍候...");
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        WaitDialog.dismiss();
        com.ixvera.commoncore.utils.LogUtils.e(TAG, "onPrepared");
        Log.e(TAG, "onPrepared 音频时长 = " + (mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration() / 1000));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bar's max becomes the duration in milliseconds, which the seek listener and
                // onProgress both rely on.
                mBinding.seekBarPlayProgress.setMax((int) (mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration()));
                mBinding.tvTimeTotal.setText(TimeFormatUtils.formatHMS1(mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration() / 1000));
                playStartUi();
            }
        });
    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        com.ixvera.commoncore.utils.LogUtils.e(TAG, "onAutoComplete");
        // Marks playback as ended so the next tap reloads through loadMusic; the position and bar
        // go back to 0 and the total label is reset.
        mPlayEnd = true;
//        音频播放完成一次后，重置
        mBinding.gsyVideoPlayer.seekTo(0);
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.tvTimeTotal.setText("00:00");
        playEndUi();
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        WaitDialog.dismiss();
        com.ixvera.commoncore.utils.LogUtils.e(TAG, "onPlayError");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An error also marks playback as ended, so the next tap rebuilds the player.
                mPlayEnd = true;
                playEndUi();
            }
        });
    }

    //====================================播放器设置 结束 ==================================/


    private void initRecort() {

    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shichang_details_teacher_score;
    }

    @Override
    protected void initData() {

    }

}
