/*
 * Binds a list of MusicBean tracks to rows with a title, a play button and a seek bar, and plays
 * one track at a time through a single shared MP3RadioStreamPlayer. A tap on a row's button calls
 * play, which replaces any earlier player. The player's delegate callbacks move to the UI thread
 * to set mPlayEnd, size the seek bar from the duration and refresh the rows. A one-second Timer
 * polls the position into mCurrProgress and rebinds the selected row, while a drag on the seek bar
 * holds that refresh back and seeks on release. destroyPlayer cancels the timer and releases the
 * player.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.MusicBean;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class ZhenTiMusicAdapter extends AFinalRecyclerViewAdapter<MusicBean> {

    /**
     * One player serves every row; play replaces it, and destroyPlayer or a failed start sets it
     * to null.
     */
    private MP3RadioStreamPlayer mMusicPlayer;
    private static final String TAG = "ZhenTiMusicAdapter";
    /**
     * Adapter position of the row that owns playback; -1 means no row is selected, so every row
     * binds as idle.
     */
    private int mSelectIndex = -1;
    private Timer mTimer;
    /**
     * True during a drag, which keeps the timer from rebinding the row and pulling the thumb back
     * while the user moves it.
     */
    private boolean mSeekBarTouch = false;
    /**
     * Starts true; set false once playback starts or buffers, and true again on stop, error or a
     * failed start, which turns the next tap into a restart instead of a pause toggle.
     */
    private boolean mPlayEnd = true;
    private int mMaxProgress = 10000;
    /**
     * Position in seek bar steps, that is, player position divided by mSteep; set to 0 before each
     * new track.
     */
    private int mCurrProgress = 0;
    // Player position units per seek bar step, so long durations still fit into an int max
    private double mSteep = 1d;
    public ZhenTiMusicAdapter(Activity activity) {
        super(activity);
        initTimer();
    }

    private void initTimer() {
        mTimer = new Timer();
        // The first run comes after 1000 ms and then one every 1000 ms on the Timer's own thread,
        // so the work is posted to the UI thread before it reads fields or notifies the list.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                m_Activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!mPlayEnd){
                            if (mMusicPlayer != null) {
                                // With mSteep 300000, a position of 1,500,000,000 becomes step
                                // 5000; with mSteep 1 the position is used as is.
                                mCurrProgress = (int) (mMusicPlayer.getCurPosition() / mSteep);
                                if (mCurrProgress > 0) {
                                    if (!mSeekBarTouch) {
                                        // Only the selected row is rebound, and that re-runs
                                        // setContent, which moves its thumb to mCurrProgress.
                                        notifyItemChanged(mSelectIndex);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        },1000,1000);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ZhenTiMusicViewHolder(m_Inflater.inflate(R.layout.item_zhen_ti_music, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ZhenTiMusicViewHolder) holder).setContent(position, getItem(position));
    }

    public class ZhenTiMusicViewHolder extends BaseRecyclerViewHolder {

        TextView tvMusicTitle;
        ImageView ivBtnPlay;
        AppCompatSeekBar seekBarPlayProgress;

        public ZhenTiMusicViewHolder(View itemView) {
            super(itemView);
            tvMusicTitle = (TextView) itemView.findViewById(R.id.tv_music_title);
            ivBtnPlay = (ImageView) itemView.findViewById(R.id.iv_btn_play);
            seekBarPlayProgress = (AppCompatSeekBar) itemView.findViewById(R.id.seek_bar_play_progress);
        }

        /**
         * Runs on every bind, the timer refresh included, so both listeners are built again each
         * time and capture this position and item.
         */
        public void setContent(int position, MusicBean data) {
            tvMusicTitle.setText("《"+data.getTitle()+"》");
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
                    if (!mPlayEnd){
                        // Scales the thumb back to player units, so step 5000 with mSteep 300000
                        // seeks to 1,500,000,000.
                        mCurrProgress = seekBarPlayProgress.getProgress();
                        mMusicPlayer.seekTo((long) (mCurrProgress * mSteep));
                    }
                }
            });
            // Only the selected row gets a live seek bar; while playing, its icon is cd_bofang
            // when paused and cd_zanting otherwise.
            if (mSelectIndex == position){
                if (!mPlayEnd){
                    if (mMusicPlayer.isPause()){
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
                // Holders are recycled, so every other row is reset to idle with max and progress
                // 0.
                ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                seekBarPlayProgress.setEnabled(false);
                seekBarPlayProgress.setMax(0);
                seekBarPlayProgress.setProgress(0);
            }
            ivBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On the selected row, a tap restarts the track from 0 if playback has ended,
                    // or otherwise toggles pause.
                    if (mSelectIndex == position){
                        if (mPlayEnd){
                            mCurrProgress = 0;
                            play(data.getMusic());
                        } else {
                            if (mMusicPlayer.isPause()){
                                mMusicPlayer.setPause(false);
                            } else {
                                mMusicPlayer.setPause(true);
                            }
                            notifyDataSetChanged();
                        }
                    } else {
                        // A tap on another row moves the selection and starts its track from 0,
                        // and the earlier row binds as idle on the next refresh.
                        mCurrProgress = 0;
                        mSelectIndex = position;
                        play(data.getMusic());
                    }
                }
            });
        }
    }

    /**
     * initTimer runs only in the constructor, so position polling does not resume after this call.
     */
    public void destroyPlayer(){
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

    private void play(String url){
        // A null or empty URL returns at once and leaves the current player and selection as they
        // are.
        if (TextUtils.isEmpty(url))return;
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        // A URL that CommonUtil.isMusic rejects shows a toast and leaves mMusicPlayer null, while
        // mSelectIndex still points at the tapped row.
        if (CommonUtil.isMusic(url)) {
            mMusicPlayer = new MP3RadioStreamPlayer();
            mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                @Override
                public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer streamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                    m_Activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPlayEnd = false;
                            long duration = mMusicPlayer.getDuration();
                            // A duration above Integer.MAX_VALUE cannot be a seek bar max, so it
                            // is split into 10000 steps: 3,000,000,000 gives mSteep 300000. A
                            // smaller one maps one to one, so 240000 gives a max of 240000.
                            if (duration > Integer.MAX_VALUE){
                                mMaxProgress = 10000;
                                mSteep =  duration / 10000d;
                            } else {
                                mMaxProgress = (int) duration;
                                mSteep = 1d;
                            }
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
                    m_Activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPlayEnd = true;
                            notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onRadioPlayerBuffering(MP3RadioStreamPlayer streamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerBuffering");
                    // Runs on the calling thread without posting, and marks playback as under way
                    // before the started callback arrives.
                    mPlayEnd = false;
                }
            });
            mMusicPlayer.setUrlString(m_Activity, true, url);
            try {
                mMusicPlayer.play();
            } catch (IOException e) {
                e.printStackTrace();
                mMusicPlayer.stop();
                mMusicPlayer.release();
                mMusicPlayer = null;
                mPlayEnd = true;
                mSelectIndex = -1;
                notifyDataSetChanged();
                ToastUtils.show(m_Context, "播放失败");
            }
        } else {
            ToastUtils.show(m_Context, "音频格式不正确");
        }

    }
}
