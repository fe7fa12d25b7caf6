/*
 * Streams one user's sung recording and shows its progress. initData reads the id, title and
 * singer name from the intent, starts loading the detail record that holds the audio path, resets
 * the seek bar and starts a 100 ms timer that copies the player position onto the seek bar and
 * time label. Either play button starts playback once the detail has loaded, or toggles pause
 * while playing. MP3RadioStreamPlayer delegate callbacks keep mPlayEnd and the button images in
 * step. The timer thread, the delegate and UI handlers share mMusicPlayer, mPlayEnd and
 * mSeekBarTouch, and onDestroy stops the player and cancels the timer.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.RecentNewsDetailBean;
import com.ixvera.musicpalace.databinding.ActivityHomeOtherSingBinding;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.ixvera.musicpalace.utils.musicplay.MusicController;
import com.blankj.utilcode.util.LogUtils;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class HomeOtherSingActivity extends BaseActivity<ActivityHomeOtherSingBinding> {

    private static final String TAG = "HomeOtherSingActivity";

    /**
     * Extra keys written by startWithData and read back in initData.
     */
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_USER_NAME = "EXTRA_KEY_USER_NAME";

    /**
     * Runs the progress-polling task on its own background thread until onDestroy cancels it.
     */
    private Timer mTimer;

    private int mId;

    private String mTitle;
    private MP3RadioStreamPlayer mMusicPlayer;
    /**
     * Stays null until the detail request succeeds, and play() does nothing while it is null.
     */
    private RecentNewsDetailBean mDetailInfo;

    /**
     * mPlayEnd starts true, so the first tap calls play() instead of toggling pause. mSeekBarTouch
     * is true while the user drags the thumb, which stops the timer from overwriting it.
     */
    private boolean mPlayEnd = true, mSeekBarTouch;

    public static void startWithData(Context context, String title, String userName, int id) {
        Intent intent = new Intent(context, HomeOtherSingActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_USER_NAME, userName);
        intent.putExtra(EXTRA_KEY_ID, id);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_other_sing;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        // A missing id falls back to 0 and is sent to the server unchanged.
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(mTitle);
        String userName = getIntent().getStringExtra(EXTRA_KEY_USER_NAME);
        // A missing name is concatenated as the text "null" after the prefix.
        mBinding.tvUserName.setText("演唱：" + userName);

        // The request is asynchronous, so a tap on play before the response arrives returns early
        // in play().
        getNewCircleInfo();

        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        // The seek bar stays disabled until onRadioPlayerPlaybackStarted enables it.
        mBinding.seekBarPlayProgress.setEnabled(false);
        mBinding.tvTime.setText("00:00");
        mBinding.tvTimeTotal.setText("00:00");
        mBinding.seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mSeekBarTouch = false;
                LogUtils.e("mPlayEnd = " + mPlayEnd);
                // Releasing the thumb while paused does not seek. The thumb then keeps the dragged
                // position until the timer moves it again after resuming.
                if (mMusicPlayer != null && mMusicPlayer.isPause()) {
                    return;
                }
                if (!mPlayEnd) {
                    // Progress is in the player's own position units, because the maximum was set
                    // from getDuration, so seekTo receives a value in those same units.
                    mMusicPlayer.seekTo(mBinding.seekBarPlayProgress.getProgress());
                }
            }
        });


        // 定时器
        mTimer = new Timer();
        // The first run happens immediately, then one run every 100 ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Reads the field once so that this tick uses one player even if play() or
                // onDestroy replaces the field meanwhile.
                MP3RadioStreamPlayer player = mMusicPlayer;
                if (!mPlayEnd && player != null && !mSeekBarTouch) {
                    if (player.isPause()) {
                        return;
                    }
                    // The label shows position / 1000000. For example, 90,000,000 becomes 90
                    // before formatHMS1 formats it.
                    final long position = player.getCurPosition();
                    Log.e(TAG, "播放位置 = " + position);
                    if (position > 0) {
                        // The seek bar is set straight from the timer thread, while the label
                        // change is posted to the view's thread.
                        mBinding.seekBarPlayProgress.setProgress((int) position);
                        // 对应的时间
                        mBinding.tvTime.post(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.tvTime.setText(TimeFormatUtils.formatHMS1(position / 1000000));
                            }
                        });
                    }
                }
            }
        }, 0, 100);
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.ivBtnPlay.setOnClickListener(v -> {
            clickPlay();
        });
        mBinding.ivBtnPlay2.setOnClickListener(v -> {
            clickPlay();
        });
    }

    /**
     * Whether playback has ended decides between starting a fresh play() and toggling pause on the
     * existing player.
     */
    private void clickPlay() {
        //点击播放,在播放结束时播放
        if (mPlayEnd) {
            //开始播放
            play();
        } else {
            //暂停与继续切换
            if (mMusicPlayer.isPause()) {
                // Resuming re-enables seeking and shows the pause icons. Pausing disables the seek
                // bar and shows the play icons, so a paused track cannot be dragged.
                mMusicPlayer.setPause(false);
                mBinding.seekBarPlayProgress.setEnabled(true);
                mBinding.ivBtnPlay.setImageResource(R.mipmap.zanting3);
                mBinding.ivBtnPlay2.setImageResource(R.mipmap.cd_zanting);
            } else {
                mMusicPlayer.setPause(true);
                mBinding.seekBarPlayProgress.setEnabled(false);
                mBinding.ivBtnPlay.setImageResource(R.mipmap.bofang3);
                mBinding.ivBtnPlay2.setImageResource(R.mipmap.cd_bofang);
            }
        }
    }

    private void resetAndStartPlay() {
        MusicController.resetStartPlay(mDetailInfo.getAudio());
    }

    private void startPlay() {
        MusicController.startPlay(mDetailInfo.getAudio());
    }

    /**
     * 播放数据
     */
    private void play() {
        // Does nothing until the detail has loaded and has a non-empty audio path.
        if (mDetailInfo == null || StringUtils.isEmpty(mDetailInfo.getAudio())) {
            return;
        }
        // Any previous player is stopped and released first, so only one stream plays at a time.
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }

        // Audio the CommonUtil.isMusic check rejects gets a format toast and no player.
        if (CommonUtil.isMusic(mDetailInfo.getAudio())) {
            mMusicPlayer = new MP3RadioStreamPlayer();
            // The stored audio path is turned into a full file URL through
            // BaseNetUrlUtils.getFileUrl.
            mMusicPlayer.setUrlString(this, true, BaseNetUrlUtils.getFileUrl(
                    mDetailInfo.getAudio()));
            mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                @Override
                public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer streamPlayer) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Setting mPlayEnd to false is what lets the timer start updating
                            // progress and makes later taps toggle pause.
                            mPlayEnd = false;
                            //播放
                            mBinding.ivBtnPlay.setEnabled(true);
                            mBinding.seekBarPlayProgress.setEnabled(true);
                            mBinding.ivBtnPlay2.setImageResource(R.mipmap.cd_zanting);
                            mBinding.ivBtnPlay.setImageResource(R.mipmap.zanting3);
                            // The seek bar maximum is the duration cast to int, the same unit as
                            // the positions the timer writes.
                            mBinding.seekBarPlayProgress.setMax((int) streamPlayer.getDuration());
                            mBinding.tvTimeTotal.setText(TimeFormatUtils.formatHMS1(streamPlayer.getDuration() / 1000000));
                        }
                    });
                }

                @Override
                public void onRadioPlayerStopped(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerStopped");
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stop and error both return to the ended state, so the next tap calls
                            // play() and builds a new player.
                            mPlayEnd = true;
                            mBinding.seekBarPlayProgress.setEnabled(false);
                            mBinding.ivBtnPlay.setImageResource(R.mipmap.bofang3);
                            mBinding.ivBtnPlay2.setImageResource(R.mipmap.cd_bofang);
                        }
                    });
                }

                @Override
                public void onRadioPlayerError(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerError");
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPlayEnd = true;
                            mBinding.seekBarPlayProgress.setEnabled(false);
                            mBinding.ivBtnPlay.setImageResource(R.mipmap.bofang3);
                            mBinding.ivBtnPlay2.setImageResource(R.mipmap.cd_bofang);
                        }
                    });
                }

                @Override
                public void onRadioPlayerBuffering(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerBuffering");
                    // Unlike the other callbacks, this one sets the flag directly rather than
                    // through runOnUiThread.
                    mPlayEnd = false;
                }
            });

            try {
                // An IOException is only printed, and the UI keeps its current state.
                mMusicPlayer.play();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(mContext, "音频格式不正确");
        }
    }

    /**
     * 获取动态详情
     */
    private void getNewCircleInfo() {
        // Posts the id as JSON. On success, a non-empty body is parsed into mDetailInfo; an empty
        // body leaves the field unchanged.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_NEW_CIRCLE_INFO)
                .addParam("id", mId)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                mDetailInfo = JSONUtils.jsonString2Bean(data, RecentNewsDetailBean.class);
            }

            @Override
            public void onError(int code, String msg) {
                // Server-reported errors are shown to the user, whereas transport failures below
                // are only logged.
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getMessage());
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and releasing the player ends the stream when the screen closes.
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        // Cancelling the timer stops further ticks from touching the destroyed views.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
