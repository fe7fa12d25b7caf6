/*
 * Lists audio items, each with a play button and a seek bar, and plays at most one at a time
 * through a streaming MP3 player held by the adapter. A tap on a row's button selects that row and
 * starts, pauses, resumes or restarts playback. Player callbacks and a one-second timer post back
 * to the UI thread, update the shared playing flag and progress, and redraw rows. Because the
 * selected index, playing flag and progress are shared by every holder, only the selected row
 * shows live progress. destroyPlayer must run when the owning screen goes away, to stop the timer
 * thread and release the player.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.CommonSenseDetailItem;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class CommonSenseDetailAdapter extends AFinalRecyclerViewAdapter<CommonSenseDetailItem> {

    private final static String TAG = "CommonSenseDetailAdapte";

    /**
     * -1 means no row is selected yet, so every row starts with a disabled seek bar.
     */
    private int mSelectIndex = -1;

    private MP3RadioStreamPlayer mMusicPlayer;

    /**
     * True while the user drags a seek bar. The timer then skips redraws, so the thumb is not
     * pulled back mid-drag.
     */
    private boolean mSeekBarTouch = false;

    /**
     * True when nothing is playing: at the start, after a stop or error, and after a failed start.
     */
    private boolean mPlayEnd = true;

    private Timer mTimer;

    private int mMaxProgress = 10000;

    private int mCurrProgress = 0;

    private double mSteep = 1;

    public CommonSenseDetailAdapter(Activity context) {
        super(context);
        initTimer();
    }

    /**
     * Polls the player once per second, starting one second after construction. The timer thread
     * only posts work; the read and the redraw run on the UI thread.
     */
    private void initTimer() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                m_Activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!mPlayEnd && mMusicPlayer != null){
                            // Converts the player position into seek-bar units; when mSteep is 1
                            // the two are equal.
                            mCurrProgress = (int)(mMusicPlayer.getCurPosition() / mSteep);
                            // Only the selected row is redrawn, and not while the position is
                            // still 0 or a drag is in progress.
                            if (mCurrProgress > 0 && !mSeekBarTouch){
                                notifyItemChanged(mSelectIndex);
                            }
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CommonSenseDetailViewHolder(m_Inflater.inflate(R.layout.item_common_sense_detail, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        CommonSenseDetailViewHolder viewHolder = (CommonSenseDetailViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    /**
     * 销毁播放器
     */
    public void destroyPlayer() {
        // Once the timer is cancelled here it is not created again, since only the constructor
        // calls initTimer.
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
        // An empty url is ignored with no message. Any current player is stopped and released
        // first, so starting a new item ends the previous one.
        if (!TextUtils.isEmpty(url)) {
            if (mMusicPlayer != null){
                mMusicPlayer.stop();
                mMusicPlayer.release();
                mMusicPlayer = null;
            }
            // Urls that CommonUtil.isMusic rejects get a toast and no player.
            if (CommonUtil.isMusic(url)) {
                mMusicPlayer = new MP3RadioStreamPlayer();
                mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                    @Override
                    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {
                        LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                        m_Activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Callbacks from a player that a newer play call has since
                                // replaced are dropped.
                                if (player != mMusicPlayer) {
                                    return;
                                }
                                mPlayEnd = false;
                                long duration = player.getDuration();
                                // Durations over Integer.MAX_VALUE are scaled into 10000 seek-bar
                                // steps. For example, 3,000,000,000 gives mSteep 300,000, so a
                                // position of 1,500,000,000 shows as progress 5000. Smaller
                                // durations map one to one.
                                if (duration > Integer.MAX_VALUE){
                                    mMaxProgress = 10000;
                                    mSteep = duration / 10000.0;
                                }else {
                                    mMaxProgress = (int) duration;
                                    mSteep = 1;
                                }
                                // Redraws all rows, so the previous row resets and the new one
                                // shows the pause icon and its range.
                                notifyDataSetChanged();
                            }
                        });
                    }
                    @Override
                    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
                        LogUtils.e(TAG, "onRadioPlayerStopped");
                        m_Activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Stop and error both mark playback as ended; the redraw turns the
                                // selected row's button back to play.
                                mPlayEnd = true;
                                notifyDataSetChanged();
                            }
                        });
                    }
                    @Override
                    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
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
                    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
                        LogUtils.e(TAG, "onRadioPlayerBuffering");
                        // Buffering sets the flag directly, without posting to the UI thread.
                        mPlayEnd = false;
                    }
                });
                mMusicPlayer.setUrlString(m_Activity, true, url);
                try {
                    mMusicPlayer.play();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed start leaves the row selected but marked as ended, so the next tap
                    // on it tries to play again from 0.
                    mPlayEnd = true;
                    ToastUtils.show(m_Context, "播放失败");
                    notifyDataSetChanged();
                }
            } else {
                ToastUtils.show(m_Context, "音频格式不正确");
            }
        }
    }

    public class CommonSenseDetailViewHolder extends BaseRecyclerViewHolder {

        ImageView ivBtnPlay;
        TextView tvTitle;
        AppCompatSeekBar seekBarPlayProgress;

        public CommonSenseDetailViewHolder(@NonNull View view) {
            super(view);
            ivBtnPlay = view.findViewById(R.id.iv_btn_play);
            tvTitle = view.findViewById(R.id.tv_title);
            seekBarPlayProgress = view.findViewById(R.id.seek_bar_play_progress);
        }

        public void setContent(final int position, final CommonSenseDetailItem data) {
            tvTitle.setText(data.getMusic().getTitle());
            // The listener is set again on each bind because holders are recycled between rows.
            seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mSeekBarTouch = true;
                }

                // On release, the seek-bar value is scaled back by mSteep: with mSteep 300,000,
                // progress 5000 seeks to 1,500,000,000. Nothing seeks while playback has ended.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mSeekBarTouch = false;
                    if (!mPlayEnd){
                        mCurrProgress = seekBarPlayProgress.getProgress();
                        mMusicPlayer.seekTo((long)(mCurrProgress * mSteep));
                    }
                }
            });
            // The selected row shows the pause icon only while playing and not paused, and gets
            // the live range and progress. Other rows get a play icon and a disabled bar with max
            // 0.
            if (mSelectIndex == position){
                if (!mPlayEnd){
                    if (mMusicPlayer.isPause()){
                        ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                    }else {
                        ivBtnPlay.setImageResource(R.mipmap.cd_zanting);
                    }
                }else {
                    ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                }
                seekBarPlayProgress.setEnabled(true);
                seekBarPlayProgress.setMax(mMaxProgress);
                seekBarPlayProgress.setProgress(mCurrProgress);
            }else {
                ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                seekBarPlayProgress.setEnabled(false);
                seekBarPlayProgress.setMax(0);
                seekBarPlayProgress.setProgress(0);
            }
            ivBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On the selected row, a tap restarts from 0 if playback has ended, or else
                    // toggles pause and redraws to swap the icon. On another row, it selects that
                    // row and calls play, which stops the old player. Rows redraw when the new
                    // player reports start, stop or error.
                    if (mSelectIndex == position){
                        if (mPlayEnd){
                            mCurrProgress = 0;
                            play(data.getMusic().getMusic());
                        }else {
                            if (mMusicPlayer.isPause()){
                                mMusicPlayer.setPause(false);
                            }else {
                                mMusicPlayer.setPause(true);
                            }
                            notifyDataSetChanged();
                        }
                    }else {
                        mCurrProgress = 0;
                        mSelectIndex = position;
                        play(data.getMusic().getMusic());
                    }
                }
            });
        }
    }
}
