/*
 * Plays one track at a time from a list of URL strings, with a shared MP3RadioStreamPlayer behind
 * per-row play buttons and seek bars. Each item is itself the stream URL, and every row shows the
 * same fixed title text. play replaces the earlier player, and its delegate callbacks post to the
 * UI thread to update mPlayEnd, the seek bar range and the rows. A Timer polls the position once a
 * second and rebinds the selected row unless the user is dragging the seek bar. destroyPlayer ends
 * both the timer and the player.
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
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class ZhenTiMusicAdapter1 extends AFinalRecyclerViewAdapter<String> {

    /**
     * Shared by all rows; each play stops and releases the earlier instance before making a new
     * one.
     */
    private MP3RadioStreamPlayer mMusicPlayer;
    private static final String TAG = "ZhenTiMusicAdapter";
    /**
     * Row position that owns playback, or -1 when no row has been tapped yet.
     */
    private int mSelectIndex = -1;
    private Timer mTimer;
    /**
     * Set for the length of a seek bar drag so the periodic refresh does not overwrite the thumb.
     */
    private boolean mSeekBarTouch = false;
    /**
     * True before any playback and after stop, error or a failed start; while true, a tap on the
     * selected row starts the track again from 0.
     */
    private boolean mPlayEnd = true;
    private int mMaxProgress = 10000;
    /**
     * Current position in seek bar steps, reset to 0 whenever a track is started.
     */
    private int mCurrProgress = 0;
    // Player position units per seek bar step, so long durations still fit into an int max
    private double mSteep = 1d;
    public ZhenTiMusicAdapter1(Activity activity) {
        super(activity);
        initTimer();
    }

    private void initTimer() {
        mTimer = new Timer();
        // Runs after 1000 ms and then every 1000 ms on a background thread; the body is posted to
        // the UI thread because it touches adapter state and notifies the list.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                m_Activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!mPlayEnd){
                            if (mMusicPlayer != null) {
                                // Divides the player position by mSteep, so 750,000,000 with
                                // mSteep 300000 gives step 2500.
                                mCurrProgress = (int) (mMusicPlayer.getCurPosition() / mSteep);
                                // A position of 0 skips the refresh, so the row is not redrawn
                                // before playback moves.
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
         * data is the stream URL itself, and the listeners built here on each bind capture it
         * together with position.
         */
        public void setContent(int position, String data) {
            tvMusicTitle.setText("《》");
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
                        mCurrProgress = seekBarPlayProgress.getProgress();
                        // Turns the released thumb back into player units, e.g. step 2500 times
                        // mSteep 300000 seeks to 750,000,000.
                        mMusicPlayer.seekTo((long) (mCurrProgress * mSteep));
                    }
                }
            });
            // Only the selected row enables its seek bar and takes the computed max and progress;
            // its icon is cd_bofang when ended or paused and cd_zanting while playing.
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
                // Non-selected rows are reset to idle, because a recycled holder may still show
                // another row's progress.
                ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                seekBarPlayProgress.setEnabled(false);
                seekBarPlayProgress.setMax(0);
                seekBarPlayProgress.setProgress(0);
            }
            ivBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap on the same row either restarts after the end or flips pause; a
                    // tap on a new row selects it and plays it from 0.
                    if (mSelectIndex == position){
                        if (mPlayEnd){
                            mCurrProgress = 0;
                            play(data);
                        } else {
                            if (mMusicPlayer.isPause()){
                                mMusicPlayer.setPause(false);
                            } else {
                                mMusicPlayer.setPause(true);
                            }
                            // Rebinds all rows so the icon matches the new pause state at once,
                            // without waiting for the timer.
                            notifyDataSetChanged();
                        }
                    } else {
                        mCurrProgress = 0;
                        mSelectIndex = position;
                        play(data);
                    }
                }
            });
        }
    }

    /**
     * Cancels the timer before releasing the player so no further refresh is queued; initTimer is
     * called only from the constructor.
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
        // Null or empty URLs return without changing the player or the selection.
        if (TextUtils.isEmpty(url))return;
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        // If CommonUtil.isMusic rejects the URL, a toast is shown and mMusicPlayer stays null
        // after the earlier one was released.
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
                            // Longer than Integer.MAX_VALUE means 10000 steps of duration/10000
                            // each, so 3,000,000,000 gives mSteep 300000; otherwise one step per
                            // unit, so 180000 gives a max of 180000.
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
                            // Stop and error both mark playback ended and keep the selection, so
                            // the next tap on that row calls play again.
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
                    // Set directly on the player's calling thread, unlike the other callbacks,
                    // which post to the UI thread.
                    mPlayEnd = false;
                }
            });
            mMusicPlayer.setUrlString(m_Activity, true, url);
            try {
                mMusicPlayer.play();
            } catch (IOException e) {
                // On a failed start only the flag is reset; the player object and mSelectIndex are
                // kept, so the row stays selected and shows as ended.
                e.printStackTrace();
                mPlayEnd = true;
                notifyDataSetChanged();
                ToastUtils.show(m_Context, "播放失败");
            }
        } else {
            ToastUtils.show(m_Context, "音频格式不正确");
        }

    }
}
