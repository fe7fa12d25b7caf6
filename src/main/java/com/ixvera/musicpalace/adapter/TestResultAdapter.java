/*
 * Lists audio results with type labels and remarks, and plays one row's audio at a time through a
 * single shared MP3RadioStreamPlayer. Tapping a row's play button selects it and calls play(),
 * which replaces any earlier player; the player's delegate callbacks set mPlayEnd and size the
 * seek-bar range. A one-second Timer started in the constructor pushes playback position into the
 * selected row. All holders read and write the same adapter fields (mSelectIndex, mPlayEnd,
 * mCurrProgress, mSteep, mSeekBarTouch). destroyPlayer cancels the timer and releases the player;
 * until it is called the timer keeps firing.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.AudioBean;
import com.ixvera.musicpalace.ui.interfaces.OnSubmitScoreListener;
import com.kongzue.dialog.v3.WaitDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class TestResultAdapter extends AFinalRecyclerViewAdapter<AudioBean> {

    private static final String TAG = "ShiChangXiaoKaoListAdap";
    private int type;
    /**
     * 最开始没有选择的index
     */
    private int mSelectIndex = -1;

    /**
     * 音频播放器
     */
    private MP3RadioStreamPlayer mMusicPlayer;

    /**
     * 音频是否在拖动
     */
    private boolean mSeekBarTouch = false;

    /**
     * 音频是否播放完毕
     */
    private boolean mPlayEnd = true;

    /**
     * 最大进度
     */
    private int mMaxProgress = 10000;

    /**
     * 当前进度
     */
    private int mCurrProgress = 0;

    /**
     * 音频进度系数
     */
    private double mSteep = 1d;
    private OnSubmitScoreListener listener;
    /**
     * 进度刷新timer
     */
    private Timer mTimer;

    /**
     * initTimer runs at construction, so ticks start before any playback; they do nothing while
     * mPlayEnd keeps its initial true.
     */
    public TestResultAdapter(Activity activity, int type, OnSubmitScoreListener listener) {
        super(activity);
        this.type = type;
        this.listener = listener;
        initTimer();
    }

    private void initTimer() {
        // 计时器
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on a background thread; the work is posted to the UI thread so
                // field reads and notifyItemChanged happen where views are touched.
                m_Activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!mPlayEnd && mMusicPlayer != null) {
                            // Player position is divided by mSteep to get seek-bar units; with
                            // mSteep 300000, position 150,000,000 gives progress 500 out of 10000.
                            mCurrProgress = (int) (mMusicPlayer.getCurPosition() / mSteep);
                            // No refresh when progress is 0, or while the user drags, so the thumb
                            // is not pulled back under the finger.
                            if (mCurrProgress > 0) {
                                if (!mSeekBarTouch) {
                                    // Only the selected row rebinds; its setContent copies
                                    // mCurrProgress into its seek bar.
                                    notifyItemChanged(mSelectIndex);
                                }
                            }
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ShiChangXiaoKaoViewHolder(m_Inflater.inflate(R.layout.item_test_result, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ShiChangXiaoKaoViewHolder) holder).setContent(position, getItem(position));
    }



    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if its position changes.
        return position;
    }

    /**
     * 销毁播放器
     */
    public void destroyPlayer() {
        // Fields are nulled after cancel/release, so a second call does nothing.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
    }

    /**
     * 播放音频
     *
     * @param url 播放地址
     */
    private void play(String url) {
        // An empty url returns at once and leaves the current player and flags as they are.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (CommonUtil.isMusic(url)) {
            Log.e("TAG","地址 = " + url);
            // The old stream is stopped and released before a new one is made, so two rows never
            // play at once.
            if (mMusicPlayer != null) {
                mMusicPlayer.stop();
                mMusicPlayer.release();
                mMusicPlayer = null;
            }
            mMusicPlayer = new MP3RadioStreamPlayer();
            mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                @Override
                public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer streamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                    WaitDialog.dismiss();
                    m_Activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPlayEnd = false;
                            long duration = mMusicPlayer.getDuration();
                            // SeekBar max is an int. A longer duration is mapped onto 0..10000
                            // with mSteep = duration / 10000, so 3,000,000,000 gives mSteep
                            // 300000. Otherwise bar units equal player units and mSteep is 1.
                            if (duration > Integer.MAX_VALUE) {
                                mMaxProgress = 10000;
                                mSteep = duration / 10000d;
                            } else {
                                mMaxProgress = (int) duration;
                                mSteep = 1d;
                            }

                            // The whole list rebinds, so the selected row gets its new max and
                            // pause icon and all other rows reset.
                            notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onRadioPlayerStopped(MP3RadioStreamPlayer streamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerStopped");
                    m_Activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPlayEnd = true;
                            notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onRadioPlayerError(MP3RadioStreamPlayer streamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerError");
                    WaitDialog.dismiss();
                    m_Activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(m_Context, "音频文件已损坏");
                            // Playback is marked ended so the row falls back to the play icon and
                            // the next tap restarts from zero.
                            mPlayEnd = true;
                            notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onRadioPlayerBuffering(MP3RadioStreamPlayer streamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerBuffering");
                    // Set directly on the player's callback thread, not posted to the UI thread as
                    // the other callbacks are.
                    mPlayEnd = false;
                }
            });
            mMusicPlayer.setUrlString(m_Activity, true, url);
            // A failed start is logged, the wait dialog is dismissed and playback is marked ended.
            try {
                // The wait dialog stays up until playback starts or an error callback dismisses
                // it.
                mMusicPlayer.play();
            } catch (IOException e) {
                e.printStackTrace();
                WaitDialog.dismiss();
                mPlayEnd = true;
                notifyDataSetChanged();
            }
        } else {
            // A path that CommonUtil.isMusic rejects stops any current player and marks playback
            // ended before the format toast.
            WaitDialog.dismiss();
            if (mMusicPlayer != null) {
                mMusicPlayer.stop();
                mMusicPlayer.release();
                mMusicPlayer = null;
            }
            mPlayEnd = true;
            notifyDataSetChanged();
            ToastUtils.show(m_Context, "音频格式不正确");
        }
    }


    public class ShiChangXiaoKaoViewHolder extends BaseRecyclerViewHolder {
        ImageView ivBtnPlay;
        TextView tvType;
        TextView tvCommonOne, tvCommonTow, tvCommonThree;
        AppCompatSeekBar seekBarPlayProgress;
        LinearLayout llytMusicPlay, layoutCommon;

        public ShiChangXiaoKaoViewHolder(View itemView) {
            super(itemView);
            ivBtnPlay = itemView.findViewById(R.id.iv_btn_play);
            tvType = itemView.findViewById(R.id.tv_type);
            seekBarPlayProgress = itemView.findViewById(R.id.seek_bar_play_progress);
            llytMusicPlay = itemView.findViewById(R.id.llyt_music_play);
            tvCommonOne = itemView.findViewById(R.id.tv_common_one);
            tvCommonTow = itemView.findViewById(R.id.tv_common_tow);
            layoutCommon = itemView.findViewById(R.id.layout_common);
        }

        public void setContent(int position, AudioBean data) {
            // Types 1, 2 and 3 get labels; any other type leaves tvType unchanged, so a recycled
            // view keeps the earlier row's label.
            if (data.getType() == 1) {
                tvType.setText("主试音频");

            } else if (data.getType() == 2) {
                tvType.setText("加试音频");

            } else if (data.getType() == 3) {
                tvType.setText("视唱音频");
            }
            // Non-empty remarks are joined, each followed by a newline, so ["a", "", "b"] becomes
            // "a\nb\n". If every entry is empty, or the list is null or empty, the text view is
            // hidden.
            if (data.getRemark() != null && data.getRemark().size() > 0) {
                String common ="";
                for (int i = 0; i < data.getRemark().size(); i++){
                    if (StringUtils.isEmpty(data.getRemark().get(i))) {
                        continue;
                    }
                    common += data.getRemark().get(i) + "\n";
                }
                if (!StringUtils.isEmpty(common)) {
                    tvCommonOne.setText("" + common);
                    tvCommonOne.setVisibility(View.VISIBLE);
                } else {
                    tvCommonOne.setVisibility(View.GONE);
                }
            } else {
                tvCommonOne.setVisibility(View.GONE);
            }
            // Reattached on each bind. Only the selected row's bar is enabled, so in practice only
            // that row can toggle mSeekBarTouch.
            seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mSeekBarTouch = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mSeekBarTouch = false;
                    // 播放中才跳转进度
                    if (!mPlayEnd) {
                        mCurrProgress = seekBarPlayProgress.getProgress();
                        // Bar units go back to player units by multiplying by mSteep; progress 500
                        // with mSteep 300000 seeks to 150,000,000.
                        mMusicPlayer.seekTo((long) (mCurrProgress * mSteep));
                    }
                }
            });

            // The selected row shows the pause icon only while playing and not paused, and gets
            // the live range and progress.
            if (mSelectIndex == position) {
                if (!mPlayEnd) {
                    if (mMusicPlayer.isPause()) {
                        ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                    } else {
                        ivBtnPlay.setImageResource(R.mipmap.cd_zanting);
                    }
                } else {
                    ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                }
                seekBarPlayProgress.setEnabled(true);
                seekBarPlayProgress.setMax(mMaxProgress);
                seekBarPlayProgress.setProgress(mCurrProgress);
            } else {
                // Unselected rows get a disabled bar with max and progress 0, which clears values
                // left by a recycled selected row.
                ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                seekBarPlayProgress.setEnabled(false);
                seekBarPlayProgress.setMax(0);
                seekBarPlayProgress.setProgress(0);
            }

            ivBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing path shows a toast and does not touch current playback or
                    // selection.
                    if (StringUtils.isEmpty(data.getPath())) {
                        ToastUtils.show(m_Context, "音频文件不存在");
                        return;
                    }
                    // Tapping the selected row restarts from zero if playback has ended, otherwise
                    // it toggles pause and rebinds to swap the icon.
                    if (mSelectIndex == position) {
                        if (mPlayEnd) {
                            mCurrProgress = 0;
                            WaitDialog.show((AppCompatActivity) m_Activity, "请稍候...");
                            play(data.getPath());
                        } else {
                            if (mMusicPlayer.isPause()) {
                                mMusicPlayer.setPause(false);
                            } else {
                                mMusicPlayer.setPause(true);
                            }
                            notifyDataSetChanged();
                        }
                    } else {
                        // Tapping another row moves the selection and starts its audio; play()
                        // stops the earlier row's player.
                        mCurrProgress = 0;
                        mSelectIndex = position;
                        WaitDialog.show((AppCompatActivity) m_Activity, "请稍候...");
                        play(data.getPath());
                    }

                }
            });
        }
    }
}
