/*
 * Lists items that are either pictures or audio clips, and plays the clip of the selected row
 * through one shared MP3RadioStreamPlayer. A Timer fires every second and posts to the UI thread,
 * which reads the player position, divides it by mSteep to get seek bar units, and rebinds only
 * the selected row. Tapping play on another row selects that row and starts streaming; tapping the
 * selected row toggles pause, or restarts the clip if playback has ended. The player delegate
 * callbacks keep mPlayEnd and the seek bar scale current. destroyPlayer cancels the timer and
 * releases the player, and the timer keeps firing until it is called.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.ShiChangXiaoKaoItem;
import com.kongzue.dialog.v3.WaitDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class ShiChangXiaoKaoListAdapter extends AFinalRecyclerViewAdapter<ShiChangXiaoKaoItem> {
    private static final String TAG = "ShiChangXiaoKaoListAdap";
    /**
     * Index of the row that owns the player, or -1 before any row is chosen; only that row gets an
     * enabled seek bar.
     */
    private int mSelectIndex = -1;
    private MP3RadioStreamPlayer mMusicPlayer;
    /**
     * True while the user drags a seek bar, so timer ticks do not rebind the row and move the
     * thumb under the finger.
     */
    private boolean mSeekBarTouch = false;
    /**
     * True when nothing is playing: before the first start, after a stop or error callback, or
     * after play() throws. Buffering and the playback-started callback set it false.
     */
    private boolean mPlayEnd = true;
    /**
     * Seek bar maximum: the duration itself when it fits in an int, otherwise a fixed 10000 steps.
     */
    private int mMaxProgress = 10000;
    /**
     * Last known position in seek bar units, read by setContent when it binds the selected row.
     */
    private int mCurrProgress = 0;
    // Player position units per seek bar step, used when the duration exceeds the int range
    private double mSteep = 1;
    private Timer mTimer;

    public ShiChangXiaoKaoListAdapter(Activity activity) {
        super(activity);
        initTimer();
    }

    private void initTimer() {
        mTimer = new Timer();
        // The first tick comes after one second and then once a second. The Timer thread only
        // posts work, so all state reads and adapter calls run on the UI thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                m_Activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!mPlayEnd && mMusicPlayer != null) {
                            // Example: a duration of 5,000,000,000 exceeds Integer.MAX_VALUE, so
                            // mSteep is 500,000, and a position of 1,000,000,000 becomes progress
                            // 2000 of 10000.
                            mCurrProgress = (int) (mMusicPlayer.getCurPosition() / mSteep);
                            // Only a positive position triggers a rebind, and never while the user
                            // is dragging.
                            if (mCurrProgress > 0 && !mSeekBarTouch) {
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
        return new ShiChangXiaoKaoViewHolder(m_Inflater.inflate(R.layout.item_shi_chang_xiao_kao_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ShiChangXiaoKaoViewHolder customerViewHoder = (ShiChangXiaoKaoViewHolder) holder;
        customerViewHoder.setContent(position, getItem(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so an item's id changes when rows before it are inserted or
        // removed.
        return position;
    }

    public class ShiChangXiaoKaoViewHolder extends BaseRecyclerViewHolder {
        CardView cvPic;
        LinearLayout llytImgBg;
        ImageView ivPic;
        ImageView ivBtnPlay;
        AppCompatSeekBar seekBarPlayProgress;
        LinearLayout llytMusicPlay;

        public ShiChangXiaoKaoViewHolder(View itemView) {
            super(itemView);
            cvPic = itemView.findViewById(R.id.cv_pic);
            llytImgBg = itemView.findViewById(R.id.llyt_img_bg);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivBtnPlay = itemView.findViewById(R.id.iv_btn_play);
            seekBarPlayProgress = itemView.findViewById(R.id.seek_bar_play_progress);
            llytMusicPlay = itemView.findViewById(R.id.llyt_music_play);
        }

        public void setContent(final int position, final ShiChangXiaoKaoItem data) {
            // Picture rows show the rounded image and hide the audio controls, and audio rows do
            // the reverse. The listeners below are attached to both kinds, and the click handler
            // ignores picture rows.
            if (data.isImg()) {
                llytImgBg.setVisibility(View.VISIBLE);
                llytMusicPlay.setVisibility(View.GONE);
                ImageUtils.getCircularPic(data.getValue(), ivPic, m_Activity, 10, R.mipmap.banner_default);
            } else {
                llytImgBg.setVisibility(View.GONE);
                llytMusicPlay.setVisibility(View.VISIBLE);
            }

            // A fresh listener is set on every bind because holders are recycled and the closure
            // must refer to this holder's seek bar.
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
                    // Seeking converts back from seek bar units: progress 2000 with mSteep 500,000
                    // seeks to 1,000,000,000. After playback has ended, dragging moves only the
                    // bar.
                    if (!mPlayEnd) {
                        mCurrProgress = seekBarPlayProgress.getProgress();
                        mMusicPlayer.seekTo((long) (mCurrProgress * mSteep));
                    }
                }
            });

            // On the selected row, a paused or ended clip shows one icon and a playing clip shows
            // the other. Other rows get a disabled bar with max and progress 0, so they show no
            // progress.
            if (mSelectIndex == position) {
                if (!mPlayEnd) {
                    if (mMusicPlayer.isPause()) {
                        ivBtnPlay.setImageResource(R.mipmap.jingyin);
                    } else {
                        ivBtnPlay.setImageResource(R.mipmap.shengyin);
                    }
                } else {
                    ivBtnPlay.setImageResource(R.mipmap.jingyin);
                }
                seekBarPlayProgress.setEnabled(true);
                seekBarPlayProgress.setMax(mMaxProgress);
                seekBarPlayProgress.setProgress(mCurrProgress);
            } else {
                ivBtnPlay.setImageResource(R.mipmap.jingyin);
                seekBarPlayProgress.setEnabled(false);
                seekBarPlayProgress.setMax(0);
                seekBarPlayProgress.setProgress(0);
            }

            ivBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.isImg()) return;
                    // Tapping a different row resets progress, moves the selection and starts that
                    // row's clip. Tapping the selected row after playback ended restarts it from
                    // zero. Tapping it while playing toggles pause and rebinds all rows so the
                    // icon updates.
                    if (mSelectIndex == position) {
                        if (mPlayEnd) {
                            mCurrProgress = 0;
                            // The wait dialog is dismissed by the started or error callback, or by
                            // play() when it returns early or catches an exception.
                            WaitDialog.show((AppCompatActivity) m_Activity, "请稍候...");
                            play(data.getValue());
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
                        WaitDialog.show((AppCompatActivity) m_Activity, "请稍候...");
                        play(data.getValue());
                    }
                }
            });
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, and nothing in the adapter creates a new one,
     * so progress updates end here for good.
     */
    public void destroyPlayer() {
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

    private void play(String url) {
        // An empty URL returns before the current player is touched, so a clip that is already
        // playing keeps going.
        if (TextUtils.isEmpty(url)) {
            WaitDialog.dismiss();
            return;
        }
        // The previous player is stopped and released before the format check, so at most one
        // player exists, and a rejected URL still ends the current clip.
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        if (!CommonUtil.isMusic(url)) {
            WaitDialog.dismiss();
            ToastUtils.show(m_Context, "音频格式不正确");
            return;
        }
        mMusicPlayer = new MP3RadioStreamPlayer();
        // The callbacks that change playback state post their work through runOnUiThread before
        // they notify the adapter.
        mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
            @Override
            public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {
                LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                WaitDialog.dismiss();
                m_Activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPlayEnd = false;
                        long duration = mMusicPlayer.getDuration();
                        // For a duration of 180000, which fits in an int, the bar max becomes
                        // 180000 and mSteep stays 1, so positions map one to one onto the bar.
                        if (duration > Integer.MAX_VALUE) {
                            mMaxProgress = 10000;
                            mSteep = (double) duration / mMaxProgress;
                        } else {
                            mMaxProgress = (int) duration;
                            mSteep = 1;
                        }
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
                        mPlayEnd = true;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRadioPlayerError(MP3RadioStreamPlayer player) {
                LogUtils.e(TAG, "onRadioPlayerError");
                WaitDialog.dismiss();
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
                // This sets mPlayEnd on the calling thread without rebinding, so the icon updates
                // only at the next bind.
                mPlayEnd = false;
            }
        });
        mMusicPlayer.setUrlString(m_Activity, true, url);
        try {
            // If play() throws, mPlayEnd is reset, so the next tap on this row starts the clip
            // again instead of toggling pause.
            mMusicPlayer.play();
        } catch (IOException e) {
            e.printStackTrace();
            WaitDialog.dismiss();
            mPlayEnd = true;
            ToastUtils.show(m_Context, "播放失败");
        }
    }
}
