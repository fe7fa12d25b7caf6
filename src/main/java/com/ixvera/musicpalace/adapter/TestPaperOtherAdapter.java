/*
 * Binds test-paper audio questions to RecyclerView rows: group header rows, and question rows that
 * each have a play button, a seek bar and an answer button. One shared MP3RadioStreamPlayer plays
 * only the row at mSelectIndex, and starting another row releases the old player first. Player
 * callbacks and a one-second timer write shared fields (mPlayEnd, mMaxProgress, mSteep,
 * mCurrProgress) on the UI thread and refresh rows, and row binding reads those same fields. The
 * owner must call release() when finished, to stop the timer thread and the player.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.TestPaperOtherItem;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 试卷 音频题目适配器
 */

public class TestPaperOtherAdapter extends AFinalRecyclerViewAdapter<TestPaperOtherItem> {

    private static final String TAG = "TestPaperOtherAdapter";
    //试卷类型
    private int mType;
    //上次播放index
    private int mSelectIndex = -1;

    private MP3RadioStreamPlayer mMusicPlayer;

    /**
     * True while the user drags a thumb, so timer ticks do not rebind the row and move the thumb
     * under the finger.
     */
    private boolean mSeekBarTouch = false;

    /**
     * True while nothing is playing; buffering and playback start set it false, while stop, error
     * or a failed play() set it true.
     */
    private boolean mPlayEnd = true;
    /**
     * Seek bar maximum for the selected row: the duration itself when it fits in an int, otherwise
     * 10000 with mSteep doing the scaling.
     */
    private int mMaxProgress = 10000;
    private int mCurrProgress = 0;
    /**
     * Player position units per seek-bar step; progress = position / mSteep and seek position =
     * progress * mSteep. Example: duration 3,000,000,000 exceeds Integer.MAX_VALUE, giving
     * mMaxProgress 10000 and mSteep 300000, so position 150,000,000 shows as progress 500.
     */
    private double mSteep = 1;
    private Timer mTimer;

    public TestPaperOtherAdapter(Activity activity, int type) {
        super(activity);
        this.mType = type;
        initTimer();
    }

    /**
     * The Timer runs on its own thread, so each tick posts to the UI thread before reading the
     * player and fields. First tick after one second, then every second.
     */
    private void initTimer() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                m_Activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!mPlayEnd) {
                            if (mMusicPlayer != null) {
                                // Only the selected row is refreshed, and only while playing, past
                                // position zero and not being dragged.
                                mCurrProgress = (int) (mMusicPlayer.getCurPosition() / mSteep);
                                if (mCurrProgress > 0) {
                                    if (!mSeekBarTouch) {
                                        notifyItemChanged(mSelectIndex);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are type 0 and question rows type 1; onCreateCustomerViewHolder and
        // onBindCustomerViewHolder branch the same way, so the holder casts match.
        if (getItem(position).isHeader()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new TestPaperOtherHeaderViewHolder(m_Inflater.inflate(R.layout.item_test_paper_other_header, parent, false));
        } else {
            return new TestPaperOtherViewHolder(m_Inflater.inflate(R.layout.item_test_paper_other, parent, false));
        }
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        if (getItem(position).isHeader()) {
            ((TestPaperOtherHeaderViewHolder) holder).setContent(position, getItem(position));
        } else {
            ((TestPaperOtherViewHolder) holder).setContent(position, getItem(position));
        }
    }

    /**
     * Cancels the progress timer and frees the player; initTimer is only called from the
     * constructor, so ticks do not resume after this.
     */
    public void release() {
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

    public class TestPaperOtherHeaderViewHolder extends BaseRecyclerViewHolder {

        TextView tvGroupName;

        public TestPaperOtherHeaderViewHolder(View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
        }

        public void setContent(int position, TestPaperOtherItem item) {
            tvGroupName.setText(item.getTitle());
        }
    }

    public class TestPaperOtherViewHolder extends BaseRecyclerViewHolder {
        ImageView ivBtnPlay;
        TextView tvTitle;
        AppCompatSeekBar seekBarPlayProgress;
        Button btnShowAnswer;

        public TestPaperOtherViewHolder(View itemView) {
            super(itemView);
            ivBtnPlay = itemView.findViewById(R.id.iv_btn_play);
            tvTitle = itemView.findViewById(R.id.tv_title);
            seekBarPlayProgress = itemView.findViewById(R.id.seek_bar_play_progress);
            btnShowAnswer = itemView.findViewById(R.id.btn_show_answer);
        }

        /**
         * Listeners are set again on every bind because they capture this bind's position and
         * item.
         */
        public void setContent(int position, TestPaperOtherItem item) {
            // Type 1 gets one answer-button label, every other type gets the other.
            if (mType == 1) {
                btnShowAnswer.setText("查看答案");
            } else {
                btnShowAnswer.setText("考点简介");
            }

            btnShowAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, answer clicks are ignored.
                    if (mListener != null) {
                        mListener.onShowAnswer(position, item);
                    }
                }
            });
            seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                    // Seeking only happens while playing; the thumb position is scaled back into
                    // player units by mSteep.
                    if (!mPlayEnd) {
                        mCurrProgress = seekBarPlayProgress.getProgress();
                        long pos = (long) (mCurrProgress * mSteep);
                        mMusicPlayer.seekTo(pos);
                    }
                }
            });

            // Only the selected row shows live state and is seekable; the others are disabled with
            // max 0 and progress 0.
            if (mSelectIndex == position) {
                if (!mPlayEnd) {
                    // While playing, the icon follows the pause state; an ended row shows the same
                    // icon as a paused one.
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
                ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                seekBarPlayProgress.setEnabled(false);
                seekBarPlayProgress.setMax(0);
                seekBarPlayProgress.setProgress(0);
            }

            ivBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same row after it ended: replay from 0. Same row while playing: toggle pause
                    // and refresh. Another row: select it and play, and play() releases the
                    // previous player.
                    if (mSelectIndex == position) {
                        if (mPlayEnd) {
                            mCurrProgress = 0;
                            play(item.getFilePath());
                        } else {
                            if (mMusicPlayer.isPause()) {
                                mMusicPlayer.setPause(false);
                            } else {
                                mMusicPlayer.setPause(true);
                            }
                            notifyDataSetChanged();
                        }
                    } else {
                        mCurrProgress = 0;
                        mSelectIndex = position;
                        play(item.getFilePath());
                    }
                }
            });
            // An empty title falls back to placeholder text.
            if (StringUtils.isEmpty(item.getTitle())) {
                tvTitle.setText("标题");
            } else {
                tvTitle.setText(item.getTitle());
            }
        }
    }

    /**
     * An empty path does nothing and leaves any current player running. Otherwise the old player
     * is stopped and released before anything else, so at most one exists; a path that fails
     * CommonUtil.isMusic shows a toast and returns with no player.
     */
    private void play(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (mMusicPlayer != null) {
                mMusicPlayer.stop();
                mMusicPlayer.release();
                mMusicPlayer = null;
            }
            if (!CommonUtil.isMusic(path)) {
                ToastUtils.show(m_Context, "音频格式不正确");
                return;
            }
            mMusicPlayer = new MP3RadioStreamPlayer();
            mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                @Override
                public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                    m_Activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Playback start is where the duration becomes known, so seek-bar
                            // scale and max are fixed here and every row is rebound.
                            mPlayEnd = false;
                            long duration = mMusicPlayer.getDuration();
                            // Durations over Integer.MAX_VALUE do not fit SeekBar's int range, so
                            // they are mapped onto 10000 steps; shorter ones use one step per
                            // unit.
                            if (duration > Integer.MAX_VALUE) {
                                mMaxProgress = 10000;
                                mSteep = duration / (double) mMaxProgress;
                            } else {
                                mMaxProgress = (int) duration;
                                mSteep = 1;
                            }
                            notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onRadioPlayerStopped(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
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
                public void onRadioPlayerError(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerError");
                    m_Activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPlayEnd = true;
                            notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onRadioPlayerBuffering(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerBuffering");
                    // Marks playback as active already during buffering, so seeking and timer
                    // ticks apply before the start callback.
                    mPlayEnd = false;
                }
            });
            mMusicPlayer.setUrlString(m_Activity, true, path);
            // If play() throws, the row is marked ended, a failure toast is shown and rows are
            // rebound, so the icon returns to the idle state.
            try {
                mMusicPlayer.play();
            } catch (IOException e) {
                e.printStackTrace();
                mPlayEnd = true;
                ToastUtils.show(m_Context, "音频播放失败");
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Optional receiver for answer-button clicks.
     */
    private TestPaperOtherListener mListener;

    public void setListener(TestPaperOtherListener listener) {
        mListener = listener;
    }

    /**
     * Callback for the answer button, given the row position and its item.
     */
    public interface TestPaperOtherListener {
        void onShowAnswer(int index, TestPaperOtherItem item);
    }
}
