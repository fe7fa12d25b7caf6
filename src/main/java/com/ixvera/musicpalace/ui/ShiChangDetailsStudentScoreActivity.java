/*
 * Shows a scored singing exercise to a student. SingJobDetailPresenter fetches the detail, and its
 * getDetailDataSuccess callback stores the bean, renders the document thumbnail in a freshly built
 * web view and resets all playback state. Two audio sources share one MP3RadioStreamPlayer: the
 * student's recording from the play button and the teacher's spoken comment from the comment row.
 * flag records which source is current, and mPlayEnd forces a new player when the source changes
 * or the last one ended. A single Timer runs a 100 ms task that copies the player position to the
 * seek bar and a time label, while seek-bar drags are sent back to the player.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.SeekBar;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.SingJobDetailBean;
import com.ixvera.musicpalace.databinding.ActivityShichangDetailsStudentScoreBinding;
import com.ixvera.musicpalace.presenter.SingJobDetailPresenter;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWebView;
import com.kongzue.dialog.v3.WaitDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import tech.oom.library.sound.SoundPlayUtils;

/**
 * Serves as its own click listener for the back and paging buttons and as the presenter's view, so
 * every loaded item arrives through getDetailDataSuccess.
 */
public class ShiChangDetailsStudentScoreActivity extends BaseActivity<ActivityShichangDetailsStudentScoreBinding> implements View.OnClickListener, SingJobDetailPresenter.SingJobDetailView {
    /**
     * startWithTitle never puts group_id, so items opened that way page through the bean's
     * prev/next ids rather than the server-side group lookup.
     */
    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    private static final String EXTRA_KEY_TITLE = "strTitle";
    private static final String TAG = "ShiChangDetailsTeacherScoreActivity";

    /**
     * Starts as the intent extra (0 when absent) and is then overwritten by each loaded bean's id,
     * which is the id sent for group paging.
     */
    private int id;
    private String strTitle;
    private AgentWebView webAnswer;
    private SingJobDetailPresenter detailPresenter;
    private SingJobDetailBean detailBean;
    private String group_id;
    private float speed = 1.0f;

    /**
     * Only sets the id and title; the caller's Context must be able to start an activity.
     */
    public static void startWithTitle(Context context, int eid, String strTitle) {
        Intent intent = new Intent(context, ShiChangDetailsStudentScoreActivity.class);
        intent.putExtra(EXTRA_KEY_EID, eid);
        intent.putExtra(EXTRA_KEY_TITLE, strTitle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shichang_details_student_score;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is secure from its first frame; FLAG_SECURE
        // blocks screenshots and display on non-secure screens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewsAndEvents() {
        ImmersionBar.with(mActivity).transparentStatusBar().transparentNavigationBar().transparentBar().hideBar(BarHide.FLAG_HIDE_BAR).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        id = getIntent().getIntExtra(EXTRA_KEY_EID, 0);
        strTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        if (getIntent().hasExtra("group_id")) {
            group_id = getIntent().getStringExtra("group_id");
        }
        // The keyboard and seek-bar listeners are wired before the first request, so a fast
        // response finds the controls ready.
        detailPresenter = new SingJobDetailPresenter(this, this);
        mBinding.tvTime.setVisibility(View.VISIBLE);
        mBinding.tvTimeTotal.setVisibility(View.VISIBLE);
        initKeyBoard();
        initSeekBarChangeListener();
        detailPresenter.getDetailData(id, null, null);

        initClick();
        int w = MusicPalaceApplication.getWidth();
        int h = MusicPalaceApplication.getHeight();
        // Image area minimum height is 225/375 of the screen width minus a 28 dp margin; for a 750
        // px width that is 450 px less the margin's pixel size. Multiplying before dividing keeps
        // integer precision.
        int n = w * 225 / 375 - ScreenUtils.dip2px(mActivity, 28);
        Log.e("111", "w = " + w + "   h = " + h + "  n = " + n + "      " + ScreenUtils.dip2px(mActivity, 200));
        mBinding.llImage.setMinimumHeight(n);
        mBinding.tvTitle.setText(strTitle);
        // The comment row plays the teacher's audio and marks flag 1, so the timer then writes
        // elapsed time to tvLzText instead of the student's seek bar.
        mBinding.sllLzzy.setOnClickListener(view -> {
            if (detailBean != null && !TextUtils.isEmpty(detailBean.getTeacher_file_path())) {
                // Coming from the student's recording, the current player holds the wrong source,
                // so mPlayEnd is forced to make playMusic build a new player.
                if (flag == 0) {
                    mPlayEnd = true;
                }
                flag = 1;
                playUrl = detailBean.getTeacher_file_path();
                playMusic();
                // The student time label and play icon are reset because they only track flag 0
                // playback.
                mBinding.tvTime.setText("00:00");
                playEndUi();
            } else {
                toast("暂无评语");
            }
        });
    }

    private void initKeyBoard() {
        SoundPlayUtils.init(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The maximum is read now but the move is posted so it runs after the keyboard view is
        // laid out; with a maximum of 100 it moves to 70.
        int max = mBinding.keyboard.getMaxMovePosition();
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
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped so one press cannot fire two page requests.
        if (OnClickEventUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_to_left:
                // Progress is cleared before the request; the loaded item's callback resets the
                // rest of the playback state.
                mBinding.seekBarPlayProgress.setProgress(0);
                mBinding.seekBarPlayProgress.setSecondaryProgress(0);
                mBinding.tvTime.setText("00:00");
                // Without a group_id, paging follows the prev/next ids of the loaded item, where
                // null or 0 means there is none. With a group_id, the server picks the neighbour
                // from the loaded item's id and the direction.
                if (TextUtils.isEmpty(group_id)) {
                    if (detailBean != null && detailBean.getPrevId() != null && detailBean.getPrevId() != 0) {
                        detailPresenter.getDetailData(detailBean.getPrevId(), null, null);
                    } else {
                        toast("没有上一题");
                    }
                } else {
                    detailPresenter.getDetailData(id, group_id, "previous");
                }
                break;
            case R.id.rl_to_right:
                mBinding.seekBarPlayProgress.setProgress(0);
                mBinding.seekBarPlayProgress.setSecondaryProgress(0);
                mBinding.tvTime.setText("00:00");
                if (TextUtils.isEmpty(group_id)) {
                    if (detailBean != null && detailBean.getNextId() != null && detailBean.getNextId() != 0) {
                        detailPresenter.getDetailData(detailBean.getNextId(), null, null);
                    } else {
                        toast("没有下一题");
                    }
                } else {
                    detailPresenter.getDetailData(id, group_id, "next");
                }
                break;
        }

    }

    @Override
    public void teacherAddScoreSuccess(String filePath, int score) {

    }

    @Override
    public void getDetailDataSuccess(SingJobDetailBean detailBean) {
        // Kept for the play buttons and for prev/next lookups; it stays null until the first load
        // succeeds.
        this.detailBean = detailBean;
        strTitle = detailBean.getTitle();
        id = detailBean.getId();
        // The header shows sort number and title, for example sort 3 and title Scale gives "3
        // Scale".
        mBinding.tvTitle.setText(detailBean.getSort() + " " + strTitle);
        mBinding.tvTitleJb.setText(detailBean.getTitle());
        List<String> list = new ArrayList<>();
        if (detailBean.getDocument() != null) {
            list.add(detailBean.getDocument().getThumb());
        }
        showAnswer(list);
        mPlayEnd = true;
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        mBinding.tvTime.setText("00:00");
        mBinding.tvTimeTotal.setText("00:00");
        // With a null score the previous item's score text is left on screen.
        if (detailBean.getScore() != null)
            mBinding.tvScore.setText("" + detailBean.getScore());
        // The old player is stopped and dropped so the next play press starts the new item's
        // audio, which is why mPlayEnd was set just above.
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        // An is_collect of 1 shows the filled icon and any other value the empty one; a null value
        // leaves the icon unchanged.
        if (detailBean.getDocument() != null && detailBean.getDocument().getIs_collect() != null) {
            mBinding.ivCollection.setImageResource(detailBean.getDocument().getIs_collect() == 1 ?
                    R.mipmap.ic_shichang_sc : R.mipmap.ic_shichang_sc_no);
        }
        // No timer task survives into the new item.
        stopPlayTimerTask();
        playEndUi();
    }

    private String playUrl;

    private void initSeekBarChangeListener() {
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        mBinding.tvTime.setText("00:00");
        mBinding.tvTimeTotal.setText("00:00");
        mBinding.ivPlay.setEnabled(true);
        // Only the end of a drag seeks; progress is in the same units as getCurPosition because
        // the max was set from the player's duration.
        mBinding.seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mMusicPlayer != null) {
                    mMusicPlayer.seekTo(mBinding.seekBarPlayProgress.getProgress());
                }
            }
        });
        // Plays or pauses the student's own recording (file_path) as flag 0.
        mBinding.rlPlay.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) return;
            if (detailBean == null || TextUtils.isEmpty(detailBean.getFile_path())) {
                toast("音频文件为空");
                return;
            }
            // Switching back from the teacher comment forces a fresh player for the student file.
            if (flag == 1) {
                mPlayEnd = true;
            }
            flag = 0;
            playUrl = detailBean.getFile_path();
            playMusic();
        });
    }

    /**
     * A TimerTask can be scheduled only once, so this is nulled on stop and rebuilt on the next
     * start.
     */
    TimerTask mTimerTaskPlay;
    /**
     * 0 while the student's recording is the current source, 1 while the teacher comment is.
     */
    private int flag = 0;

    /**
     * After the checks, this either starts a new player through playWav when mPlayEnd is set, or
     * toggles pause on the existing one.
     */
    private void playMusic() {
        if (TextUtils.isEmpty(playUrl)) {
            toast("音频文件为空");
            return;
        }
        if (!CommonUtil.isMusic(playUrl)) {
            toast("音频文件格式不正确");
            return;
        }
        if (playUrl.endsWith(".png")) {
            toast("这是个图片，音频文件格式不正确");
            return;
        }
        // mPlayEnd is true initially, after a load, after a stop or error, and whenever the source
        // switches, so playWav rebuilds the player.
        if (mPlayEnd) {
            playWav();
            return;
        }
        // Resuming restarts the progress timer and pausing stops it, so the labels freeze while
        // paused.
        if (mMusicPlayer.isPause()) {
            mMusicPlayer.setPause(false);
            // The play icon belongs to the student's recording, so it changes only when flag is 0.
            if (flag == 0) {
                playStartUi();
            }
            stopPlayTimerTask();
            initPlayTimerTask();
        } else {
            mMusicPlayer.setPause(true);
            if (flag == 0) {
                playEndUi();
            }
            stopPlayTimerTask();
        }
    }

    private void playStartUi() {
        mBinding.ivPlay.setImageResource(R.mipmap.ic_scxq_stop);
    }

    private void playEndUi() {
        mBinding.ivPlay.setImageResource(R.mipmap.ic_scxq_start);
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Playback pauses when the screen leaves the foreground; onResume does not restart it, so the
     * user must press play again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            setPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The icon is reset even when no player exists.
     */
    private void setPause() {
        if (mMusicPlayer != null && !mMusicPlayer.isPause()) {
            mMusicPlayer.setPause(true);
        }
        playEndUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The sound pool is released first; endWav then stops the player and cancels the Timer
            // thread. Exceptions are swallowed so teardown always reaches super's result.
            SoundPlayUtils.release();
            endWav();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The web view is rebuilt for each item, and the old one is destroyed first. An empty list, as
     * when the bean has no document, leaves an empty body.
     */
    private void showAnswer(List<String> pics) {
        mBinding.frameLayout.removeAllViews();
        if (webAnswer != null) {
            webAnswer.destroy();
        }
        webAnswer = new AgentWebView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webAnswer.setLayoutParams(params);
        StringBuilder builder = new StringBuilder();
        for (String piUrl : pics) {
            builder.append("<img src=\"" + piUrl + "\">");
        }
        WebSettings webSettings = webAnswer.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Content is only static img tags, so no scripting is needed.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        webAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); // 取消滚动条白边效果
        // A null base URL means each img src must be an absolute URL to load.
        webAnswer.loadDataWithBaseURL(null, getHtmlData(builder.toString()), "text/html", "utf-8", null);
        mBinding.frameLayout.addView(webAnswer);
    }

    //拼接网页
    private String getHtmlData(String bodyHTML) {
        // The style stretches each image to full width with auto height, keeping its aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> <style>img{max-width: 100%; width:100%; height:auto;display:table-cell;vertical-align:middle;text-align: center;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * One Timer thread serves every task for this screen's life; endWav cancels and nulls it.
     */
    Timer mTimerPlay = new Timer();

    private void initPlayTimerTask() {
        // Reuses a pending task, but callers stop first so a fresh task is built each time.
        if (mTimerTaskPlay == null) {
            mTimerTaskPlay = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Skips ticks until a start or buffering callback clears mPlayEnd, and
                        // also skips after the player is released.
                        if (mPlayEnd || mMusicPlayer == null) return;
                        long position = mMusicPlayer.getCurPosition();
                        Log.e(TAG, "播放位置 = " + position);
                        if (position > 0) {
                            // Position and duration are divided by 1,000,000 before formatting, so
                            // a position of 90,000,000 is shown as formatHMS1(90).
                            if (flag == 0) {
                                mBinding.seekBarPlayProgress.setProgress((int) position);
                                mBinding.tvTime.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.tvTime.setText(TimeFormatUtils.formatHMS1(position / 1000000L));
                                    }
                                });
                            } else {
                                mBinding.tvLzText.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.tvLzText.setText(TimeFormatUtils.formatHMS1(position / 1000000L));
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // Runs immediately and then every 100 ms until stopPlayTimerTask cancels it.
        mTimerPlay.schedule(mTimerTaskPlay, 0, 100);
    }

    private void stopPlayTimerTask() {
        if (mTimerTaskPlay != null) {
            mTimerTaskPlay.cancel();
            mTimerTaskPlay = null;
        }
    }

    /**
     * True when there is no live playback to toggle; the player callbacks clear it on start or
     * buffering and set it on stop or error.
     */
    private boolean mPlayEnd = true;
    private MP3RadioStreamPlayer mMusicPlayer;

    /**
     * The Timer is cancelled here, so playback cannot be started again after this runs.
     */
    private void endWav() {
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        stopPlayTimerTask();
        if (mTimerPlay != null) {
            mTimerPlay.cancel();
            mTimerPlay = null;
        }
    }

    /**
     * Any existing player is released so only one stream plays at a time.
     */
    private void playWav() {
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        if (CommonUtil.isMusic(playUrl)) {
            mMusicPlayer = new MP3RadioStreamPlayer();
            // The wait dialog stays until the started or error callback, or a failed play call,
            // dismisses it.
            WaitDialog.show(mContext, "请稍候...");
            mMusicPlayer.setUrlString(mContext, true, BaseNetUrlUtils.getFileUrl(playUrl));
            mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                @Override
                public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {
                    LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                    // Playback is now live, so the timer task starts reporting and the next play
                    // press pauses instead of rebuilding.
                    mPlayEnd = false;
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitDialog.dismiss();
                            if (flag == 0) {
                                playStartUi();
                                // Seek-bar max and total time are set only for the student's
                                // recording, whose controls they are.
                                mBinding.seekBarPlayProgress.setMax((int) player.getDuration());
                                mBinding.tvTimeTotal.setText(TimeFormatUtils.formatHMS1(player.getDuration() / 1000000L));
                            }
                        }
                    });
                }

                @Override
                public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
                    LogUtils.e(TAG, "onRadioPlayerStopped");
                    // Playback is marked as ended for a stop or pause state, so the next play
                    // press builds a new player.
                    if (mMusicPlayer != null && (mMusicPlayer.getState() == MP3RadioStreamPlayer.State.Stopped || mMusicPlayer.getState() == MP3RadioStreamPlayer.State.Pause)) {
                        mPlayEnd = true;
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                playEndUi();
                            }
                        });
                    }
                }

                @Override
                public void onRadioPlayerError(MP3RadioStreamPlayer player) {
                    LogUtils.e(TAG, "onRadioPlayerError");
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast("播放错误");
                            WaitDialog.dismiss();
                            if (flag == 0) {
                                playEndUi();
                            }
                            // Set inside the UI runnable, so it takes effect only after the toast
                            // and dialog updates run.
                            mPlayEnd = true;
                        }
                    });
                }

                @Override
                public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
                    LogUtils.e(TAG, "onRadioPlayerBuffering");
                    // Buffering also counts as live, so the timer keeps polling the position while
                    // data loads.
                    mPlayEnd = false;
                }
            });
            try {
                mMusicPlayer.play();
                // The timer starts before playback begins; its ticks do nothing until mPlayEnd is
                // cleared.
                stopPlayTimerTask();
                initPlayTimerTask();
            } catch (IOException e) {
                e.printStackTrace();
                WaitDialog.dismiss();
                toast("播放错误");
            }
        } else {
            ToastUtils.show(mContext, "音频格式不正确");
        }
    }
}
