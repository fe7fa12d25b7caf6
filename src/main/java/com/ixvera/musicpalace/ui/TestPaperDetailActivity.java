/*
 * Shows one test-paper item chosen by the eid and model extras of the launching intent. initData
 * reads those extras, wires the seek bar and a once-per-second progress timer, sets up the WebView
 * and requests the course info. On success the parsed bean is kept in mCourseInfo, which the body
 * HTML, the answer popup, the paper-image popup and the audio player all read, so until it arrives
 * those actions toast or do nothing. Audio comes from an MP3RadioStreamPlayer whose delegate
 * callbacks set mPlayeEnd and the button state on the UI thread. The timer and the seek listener
 * only touch the player while mPlayeEnd is false, and onDestroy cancels the timer and stops and
 * releases the player.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.SeekBar;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.TestPaperDetailBean;
import com.ixvera.musicpalace.databinding.ActivityTestPaperDetailBinding;
import com.ixvera.musicpalace.widget.SavePicPopupWindow;
import com.ixvera.musicpalace.widget.ShowNewAnswerPopupWindow;
import com.kongzue.dialog.v3.WaitDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Serves as its own click listener and as the player's delegate, so UI events and playback
 * callbacks both arrive at this one instance.
 */
public class TestPaperDetailActivity extends BaseActivity<ActivityTestPaperDetailBinding> implements MP3RadioStreamDelegate, View.OnClickListener {
    private static final String TAG = "TAG";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    /**
     * Extra keys written by startWithTitle and read back in initData; the two places must use the
     * same keys.
     */
    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";

    /**
     * Both default to 0 when the extra is missing, and are sent unchanged as the eid and model
     * request parameters.
     */
    private int mEid;
    private int mModel;
    private int max = 1000;
    /**
     * True before the first playback start and after a stop or error. While true, a play click
     * builds a new player instead of toggling pause, and the timer and seek listener leave the
     * player alone.
     */
    private boolean mPlayeEnd = true;
    /**
     * Null until the course request succeeds and parses; every popup and play() checks it first.
     */
    private TestPaperDetailBean mCourseInfo;
    /**
     * Built on the first answer view and reused for later ones.
     */
    private ShowNewAnswerPopupWindow mShowAnswerWindow;

    /**
     * Entry point for other screens: title fills the title bar, and eid and model select which
     * course info is requested.
     */
    public static void startWithTitle(Context mContext, String title, int eid, int model) {
        Intent intent = new Intent(mContext, TestPaperDetailActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_EID, eid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_paper_detail;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(title);
        mEid = getIntent().getIntExtra(EXTRA_KEY_EID, 0);
        mModel = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        // Progress starts at zero before any data arrives; the bar's max is only set from the
        // stream duration once playback has started.
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        mBinding.ivBtnPlay.setEnabled(true);
        // 拖动结束后跳转到对应的播放位置
        mBinding.seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            // 开始拖动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.i(TAG, "onStartTrackingTouch");
                mSeekBarTouch = true;
            }

            // 结束滚动圆点
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.i(TAG, "onStopTrackingTouch");
                // Clearing the flag lets the timer write progress again; the seek passes the bar's
                // raw progress, which uses the same scale as the max taken from getDuration.
                mSeekBarTouch = false;
                if (!mPlayeEnd) {
                    mMp3RadioStreamPlayer.seekTo(mBinding.seekBarPlayProgress.getProgress());
                }
            }
        });

        // 每秒按当前播放位置刷新进度条
        mTimer = new Timer();
        // Fires one second after creation and then every second for the activity's life, until
        // onDestroy cancels the timer.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Copied to a local so the null check and getCurPosition use the same reference,
                // even if play() or onDestroy replaces the field meanwhile.
                MP3RadioStreamPlayer player = mMp3RadioStreamPlayer;
                if (!mPlayeEnd && player != null && mBinding.seekBarPlayProgress.isEnabled()) {
                    long position = player.getCurPosition();
                    Log.e(TAG, "11111 = " + position + "    " + !mSeekBarTouch);
                    // A zero position is skipped, and the bar is left alone while the user drags,
                    // so a drag is not overwritten before onStopTrackingTouch seeks.
                    if (position > 0 && !mSeekBarTouch) {
                        mBinding.seekBarPlayProgress.setProgress((int) position);
                        Log.e(TAG, "设置成 = " + mBinding.seekBarPlayProgress.getProgress() + "    ");
                    }
                }
            }
        }, 1000, 1000);
        // The WebView is configured before the request is sent, so refreshUI can load content
        // whenever the response arrives.
        initWebView();
        getCourseInfo();
    }

    /**
     * JavaScript is on and zoom is off; the viewport meta added in getHtmlData fits the content to
     * the screen width instead.
     */
    private void initWebView() {
        WebSettings settings = mBinding.webContent.getSettings();
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        //不缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        //隐藏缩放按钮
        settings.setDisplayZoomControls(false);
        mBinding.webContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.ivBtnPlay.setOnClickListener(this);
        mBinding.btnShowAnswer.setOnClickListener(this);
        mBinding.btnDownLoadTestPaper.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.iv_btn_play:
                // With no active stream the click starts a new one; otherwise it toggles pause and
                // swaps the icon, cd_bofang2 while running and cd_zanting2 while paused.
                if (mPlayeEnd) {
                    play();
                } else {
                    if (mMp3RadioStreamPlayer.isPause()) {
                        mMp3RadioStreamPlayer.setPause(false);
                        mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang2);
                    } else {
                        mMp3RadioStreamPlayer.setPause(true);
                        mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting2);
                    }
                }
                break;
            case R.id.btn_show_answer:
                showAnswerWindow();
                break;
            case R.id.btn_down_load_test_paper:
                showSavePicWindow();
                break;
            default:
                break;
        }
    }

    private void showAnswerWindow() {
        // A null bean, a null answer or an empty answer all lead to the same toast.
        if (mCourseInfo == null || mCourseInfo.getAnswer() == null || mCourseInfo.getAnswer().isEmpty()) {
            toast("没有参考答案");
            return;
        }

        if (mShowAnswerWindow == null) {
            mShowAnswerWindow = new ShowNewAnswerPopupWindow(mContext);
        }
        mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView(), mCourseInfo.getAnswer());
    }

    private void showSavePicWindow() {
        if (mCourseInfo == null || mCourseInfo.getExam_paper() == null || mCourseInfo.getExam_paper().isEmpty()) {
            toast("没有课程作业");
            return;
        }
        // A new popup is built on every click, and it gets the paper list after it is shown.
        SavePicPopupWindow savePicPopupWindow = new SavePicPopupWindow(mContext);
        savePicPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        savePicPopupWindow.refreshList(mCourseInfo.getExam_paper());
    }

    private void getCourseInfo() {
        // Sends eid and model as JSON parameters; the result comes back through the callback
        // below.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_COURSE_INFO)
                .addParam("eid", mEid)
                .addParam("model", mModel)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty payload is treated as a failure even though the server reported
                        // success.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        // Parsing can yield null, in which case the page stays blank and later
                        // actions see no data.
                        mCourseInfo = JSONUtils.jsonString2Bean(data, TestPaperDetailBean.class);
                        WaitDialog.dismiss();
                        if (mCourseInfo != null) {
                            refreshUI();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures are only logged; the user gets no message.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    private void refreshUI() {
        if (mCourseInfo == null) {
            return;
        }
        // The body is wrapped in a full HTML page and loaded with a null base URL, so relative
        // links inside it do not resolve against a server.
        String html_data = getHtmlData(mCourseInfo.getBody());
        mBinding.webContent.loadDataWithBaseURL(null, html_data, "text/html", "utf-8", null);
    }

    private String getHtmlData(String bodyHtml) {
        // The viewport fixes the width to the device and blocks user scaling, and the style caps
        // images at the page width while keeping their aspect ratio; a 1600px-wide image on a
        // 400px-wide page is drawn 400px wide.
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHtml + "</body></html>";
    }

    /**
     * Created in initData and cancelled in onDestroy.
     */
    private Timer mTimer;

    /**
     * Replaced on each fresh play() and shared by the timer thread, the seek listener and the
     * delegate callbacks.
     */
    private MP3RadioStreamPlayer mMp3RadioStreamPlayer;

    @Override
    protected void onDestroy() {
        // The timer is cancelled first, so its task stops polling before the player is stopped,
        // released and cleared.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mMp3RadioStreamPlayer != null) {
            mMp3RadioStreamPlayer.stop();
            mMp3RadioStreamPlayer.release();
            mMp3RadioStreamPlayer = null;
        }
    }

    private void play() {
        // Returns silently unless the first music entry has a non-empty URL; only that first entry
        // is ever played.
        if (mCourseInfo == null) {
            return;
        }
        if (mCourseInfo.getMusic() == null || mCourseInfo.getMusic().isEmpty()) {
            return;
        }
        if (StringUtils.isEmpty(mCourseInfo.getMusic().get(0).getMusic())) {
            return;
        }
        com.blankj.utilcode.util.LogUtils.e("音频 = " + mCourseInfo.getMusic().get(0).getMusic());

        // CommonUtil.isMusic decides whether the URL is accepted; a rejected URL gets a format
        // toast and no player.
        if (CommonUtil.isMusic(mCourseInfo.getMusic().get(0).getMusic())) {
            // Any earlier player is stopped and released before a new one is made, so only one
            // stream plays at a time.
            if (mMp3RadioStreamPlayer != null) {
                mMp3RadioStreamPlayer.stop();
                mMp3RadioStreamPlayer.release();
                mMp3RadioStreamPlayer = null;
            }
            mMp3RadioStreamPlayer = new MP3RadioStreamPlayer();
            mMp3RadioStreamPlayer.setUrlString(this, true, mCourseInfo.getMusic().get(0).getMusic());
            // The delegate is set before play() so the started, buffering, stopped and error
            // callbacks reach this activity.
            mMp3RadioStreamPlayer.setDelegate(this);
            try {
                // The wait dialog stays up until the started or error callback dismisses it, or
                // until play() throws.
                WaitDialog.show(mActivity, "请稍候...");
                mMp3RadioStreamPlayer.play();
            } catch (IOException e) {
                e.printStackTrace();
                WaitDialog.dismiss();
                toast("播放失败");
            }
        } else {
            toast("音频格式不正确");
        }
    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
        Log.i(TAG, "onRadioPlayerPlaybackStarted");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WaitDialog.dismiss();
                // Clearing mPlayeEnd here rather than in play() means the button toggles pause and
                // the timer polls only once the stream has actually started.
                mPlayeEnd = false;
                mBinding.ivBtnPlay.setEnabled(true);
                mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang2);
                int duration = (int) mMp3RadioStreamPlayer.getDuration();
                // The cast duration is made non-negative before it becomes the bar's max, for
                // example -250000 becomes 250000.
                duration = Math.abs(duration);
                mBinding.seekBarPlayProgress.setMax(duration);
            }
        });
    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
        Log.i(TAG, "onRadioPlayerStopped");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stop and error both return to the idle state, so the next click starts a fresh
                // player; of the two, only the error path dismisses the wait dialog.
                mPlayeEnd = true;
                mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting2);
                mBinding.ivBtnPlay.setEnabled(true);
            }
        });
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
        Log.i(TAG, "onRadioPlayerError");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WaitDialog.dismiss();
                mPlayeEnd = true;
                mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting2);
                mBinding.ivBtnPlay.setEnabled(true);
            }
        });
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
        Log.i(TAG, "onRadioPlayerBuffering");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The button stays disabled during buffering until the started, stopped or error
                // callback enables it again.
                mBinding.ivBtnPlay.setEnabled(false);
            }
        });
    }


    /**
     * True only while the user holds the seek bar thumb; the timer thread reads it to skip
     * progress updates.
     */
    private boolean mSeekBarTouch;
}
