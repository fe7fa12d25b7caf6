/*
 * Shows homework entries, each as audio, video or an image grid, and plays audio entries inline
 * through one streaming player that all rows of this adapter share. Tapping a row's play button
 * stores its index in mSelectIndex, shows a wait dialog and calls play. The player's delegate
 * callbacks set mPlayEnd and rescale the seek bar range, then rebind every row so only the
 * selected row shows an active bar. A once-per-second timer, started when the selected row binds,
 * copies the player position into that row's bar. Delete asks for confirmation, sends a request
 * and, on success, removes the entry and shifts the selection. Bus messages stop or tear down
 * playback from outside.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.myclass.bean.WorkCenterContentBean;
import com.ixvera.musicpalace.ui.H5LookVideoActivity;
import com.ixvera.musicpalace.widget.CustomImageView05;
import com.ixvera.musicpalace.widget.CustomRecyclerView;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 课程作业
 */

public class WorkCenterContentAdapter extends AFinalRecyclerViewAdapter<WorkCenterContentBean> {
    /**
     * Log tag used by the player delegate callbacks.
     */
    private static final String TAG = "ShiChangXiaoKaoListAdap";
    /**
     * Progress polling timer; each new one cancels the previous one first, and destroyPlayer
     * cancels and clears it.
     */
    private Timer mTimer;

    //音乐播放控制器
    private MP3RadioStreamPlayer mMusicPlayer;
    //当前播放条目下标
    private int mSelectIndex = -1;
    //进度条拖动中
    private boolean mSeekBarTouch = false;
    //播放完毕
    private boolean mPlayEnd = true;
    /**
     * Either the player duration itself when it fits in an int, or 10000 slots when it does not;
     * see the scaling in play.
     */
    private int mMaxProgress = 10000; //进度条最大值
    /**
     * Held in seek bar units, that is the player position divided by mSteep, not in player units.
     */
    private int mCurrProgress = 0;
    /**
     * Player-position units per seek bar unit: position / mSteep gives the bar value and progress
     * * mSteep gives the seek target.
     */
    private double mSteep = 1.0; //步骤

    public WorkCenterContentAdapter(Activity activity) {
        super(activity);
        // Every instance listens for these bus strings, so one "stopPlay" post stops the player in
        // every subscribed adapter, not just this one. "destroyPlay", posted when the screen is
        // destroyed, also ends the subscription.
        RxBus.getInstance().toObservable(String.class).subscribe(new Observer<String>() {
            // Kept from onSubscribe so the "destroyPlay" branch can end this subscription.
            private Disposable mDisposable;

            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(String s) {
                if ("destroyPlay".equals(s)) {
                    destroyPlayer();
                    mDisposable.dispose();
                } else if ("stopPlay".equals(s)) {
                    stopPlay();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new WorkContentViewHolder(m_Inflater.inflate(R.layout.item_workcenter_content, parent, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only ever creates WorkContentViewHolder
     * instances.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((WorkContentViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Caches the row's views once; setContent rebinds them to whichever entry the recycled holder
     * now shows.
     */
    protected class WorkContentViewHolder extends BaseRecyclerViewHolder {
        TextView tvVoiceTime;
        ImageView ivBtnPlay;
        AppCompatSeekBar seekBarPlayProgress;
        LinearLayout llytMusicPlay;
        TextView tvStartTime;
        TextView tvEndTime;
        LinearLayout llytVoice;
        CustomRecyclerView rlvPhoto;
        CustomImageView05 ivVideo;
        ImageView ivStart;
        RelativeLayout rlytVideo;
        CircleImageView ivHeader;
        TextView tvName;
        TextView tvType;
        ImageView ivDelete;

        public WorkContentViewHolder(View itemView) {
            super(itemView);
            tvVoiceTime = (TextView) itemView.findViewById(R.id.tv_voice_time);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            ivBtnPlay = (ImageView) itemView.findViewById(R.id.iv_btn_play);
            seekBarPlayProgress = (AppCompatSeekBar) itemView.findViewById(R.id.seek_bar_play_progress);
            llytMusicPlay = (LinearLayout) itemView.findViewById(R.id.llyt_music_play);
            tvStartTime = (TextView) itemView.findViewById(R.id.tv_start_time);
            tvEndTime = (TextView) itemView.findViewById(R.id.tv_end_time);
            llytVoice = (LinearLayout) itemView.findViewById(R.id.llyt_voice);
            rlvPhoto = (CustomRecyclerView) itemView.findViewById(R.id.rlv_photo);
            ivVideo = (CustomImageView05) itemView.findViewById(R.id.iv_video);
            ivStart = (ImageView) itemView.findViewById(R.id.iv_start);
            rlytVideo = (RelativeLayout) itemView.findViewById(R.id.rlyt_video);
            ivHeader = (CircleImageView) itemView.findViewById(R.id.iv_header);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }

        /**
         * Rebuilds all row state on every bind, including a new photo grid adapter and new
         * listeners, because holders are reused; each listener captures this bind's mBean and
         * position.
         */
        private void setContent(WorkCenterContentBean mBean, int position) {
            rlvPhoto.setLayoutManager(new GridLayoutManager(m_Activity, 3));
            PhotoShowAdapter photoShowAdapter = new PhotoShowAdapter(m_Activity);
            rlvPhoto.setAdapter(photoShowAdapter);

            tvName.setText("" + mBean.getNickname());
            tvType.setText("" + mBean.getJob_title());
            ImageUtils.getPic(mBean.getHead_img(), ivHeader, m_Activity, R.mipmap.app_logo);

            tvVoiceTime.setText("" + mBean.getJob_time());
            // The delete icon appears when the logged-in user id equals the entry's user_id as
            // text; user type 1 then forces it visible for every entry.
            if (MusicPalaceApplication.mPreferenceProvider.getUId().equals(mBean.getUser_id() + "")) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
            if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
                ivDelete.setVisibility(View.VISIBLE);
            }
            if (mBean.getType() == 1) {//音频
                rlytVideo.setVisibility(View.GONE);
                rlvPhoto.setVisibility(View.GONE);
                llytVoice.setVisibility(View.VISIBLE);
            } else if (mBean.getType() == 2) {//视频
                rlytVideo.setVisibility(View.VISIBLE);
                rlvPhoto.setVisibility(View.GONE);
                llytVoice.setVisibility(View.GONE);
                // The query string appended to the job URL asks the server for a still frame of
                // the video, shown as its thumbnail with a placeholder until it loads.
                ImageUtils.getPic(mBean.getJob() + "?x-oss-process=video/snapshot,t_10000,m_fast", ivVideo, m_Activity, R.mipmap.zhanwei);
            } else if (mBean.getType() == 3) {//图片
                rlytVideo.setVisibility(View.GONE);
                rlvPhoto.setVisibility(View.VISIBLE);
                llytVoice.setVisibility(View.GONE);

                // For image entries the job field holds comma-separated URLs, e.g. "a.jpg,b.jpg"
                // gives two cells in the three-column grid; the ArrayList copy makes the list
                // resizable.
                String imgs = mBean.getJob();
                List<String> imgList = new ArrayList<>(Arrays.asList(imgs.split(",")));
                photoShowAdapter.refreshList(imgList);
            }
            // Opens the video screen with the entry's job URL under the "videoUrl" extra.
            ivVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(m_Activity, H5LookVideoActivity.class);
                    intent.putExtra("videoUrl", "" + mBean.getJob());
                    m_Activity.startActivity(intent);
                }
            });

            //定时更新进度
            if (position == mSelectIndex) {
            // Only the selected row's bind starts a timer, and cancelling the old one first keeps
            // one ticking per adapter; ticks run on a timer thread, so view work is posted to the
            // UI thread.
            if (mTimer != null) {
                mTimer.cancel();
            }
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    m_Activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!mPlayEnd) {
                                if (mMusicPlayer != null) {
                                    // With mSteep 1 the bar value equals the player position; with
                                    // mSteep 300000.0 a position of 600000 becomes bar value 2.
                                    mCurrProgress = (int) (mMusicPlayer.getCurPosition() / mSteep);

                                    // Skipped while the user drags, so the tick does not pull the
                                    // thumb away from the finger, and while the position is still
                                    // 0.
                                    if (mCurrProgress > 0 && !mSeekBarTouch) {
                                        // position is the one captured at bind time, so the bar is
                                        // updated only while this row is still the selected one.
                                        if (position == mSelectIndex) {
                                            seekBarPlayProgress.setEnabled(true);
                                            seekBarPlayProgress.setMax(mMaxProgress);
                                            seekBarPlayProgress.setProgress(mCurrProgress);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }, 1000, 1000);//每秒检测一次
            }

            seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {//调节拖放进度
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Raised for the whole drag; the timer tick checks it and leaves the bar
                    // alone.
                    mSeekBarTouch = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mSeekBarTouch = false;
                    if (!mPlayEnd) {
                        // Converted back to player units, e.g. bar value 2 with mSteep 300000.0
                        // seeks to 600000.
                        mCurrProgress = seekBarPlayProgress.getProgress();

                        long moveTime = (long) (mCurrProgress * mSteep); //跳转时间
                        mMusicPlayer.seekTo(moveTime);
                    }
                }
            });
            // The selected row shows cd_zanting only while its player runs unpaused, and cd_bofang
            // when paused or ended; its bar gets the current range and progress.
            if (mSelectIndex == position) {
                if (!mPlayEnd) {//播放中
                    if (mMusicPlayer.isPause()) {
                        ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                    } else {
                        ivBtnPlay.setImageResource(R.mipmap.cd_zanting);
                    }
                } else { //未播放/播放停止
                    ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                }
                seekBarPlayProgress.setEnabled(true);
                seekBarPlayProgress.setMax(mMaxProgress);
                seekBarPlayProgress.setProgress(mCurrProgress);
            } else {
                // Every other row shows the play icon with its bar disabled and reset to a zero
                // range.
                ivBtnPlay.setImageResource(R.mipmap.cd_bofang);

                seekBarPlayProgress.setEnabled(false);
                seekBarPlayProgress.setMax(0);
                seekBarPlayProgress.setProgress(0);
            }
            // Three cases: same row after playback ended restarts from zero, same row still
            // playing toggles pause, a different row becomes selected and starts playing.
            ivBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectIndex == position) {//当前音频
                        if (mPlayEnd) { //播放完毕
                            mCurrProgress = 0;
                            WaitDialog.show((AppCompatActivity) m_Activity, "请稍候...");
                            play(mBean.getJob());
                        } else {
                            // Both branches keep mPlayEnd false, since a paused track has not
                            // ended; the rebind then swaps the icon.
                            if (mMusicPlayer.isPause()) {
                                mPlayEnd = false;
                                mMusicPlayer.setPause(false);
                            } else {
                                mPlayEnd = false;
                                mMusicPlayer.setPause(true);
                            }
                            notifyDataSetChanged();
                        }
                    } else {
                        // play releases the previous player, so only the newly selected row keeps
                        // audio.
                        mCurrProgress = 0;
                        mSelectIndex = position;
                        WaitDialog.show((AppCompatActivity) m_Activity, "请稍候...");
                        play(mBean.getJob());
                    }
                }
            });

            //删除
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion runs only from the dialog's confirm button; the captured position
                    // is the one from the last bind.
                    MessageDialog.show((AppCompatActivity) m_Activity, "温馨提示", "您确定要删除吗？", "确定", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    deleteWork(mBean.getId() + "", position);
                                    return false;
                                }
                            });
                }
            });
        }
    }

    /**
     * 删除作业
     *
     * @param id
     * @param position
     */
    private void deleteWork(String id, int position) {
        // Sends the entry id as a JSON parameter; on success the entry at position is removed and
        // the list rebound, and errors or network failures only show a toast.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_WORK_DELETE)
                .addParam("id", id + "")
                .json()
                .build()
                .enqueue(m_Activity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(m_Activity, msg);
                        getList().remove(position);
                        // Keeps the selection on the same entry: with index 4 selected, deleting
                        // row 2 moves the selection to 3.
                        if (position < mSelectIndex) {
                            mSelectIndex--;
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(m_Activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(m_Activity, "网络异常，请稍后再试...");
                    }
                });
    }


    /**
     * 停止播放资源，并重置播放控制器
     */
    public void destroyPlayer() {
        // Differs from stopPlay: it also cancels the timer but leaves mPlayEnd and mCurrProgress
        // unchanged.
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
     * 停止播放资源，并重置播放控制器
     */
    public void stopPlay() {
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        // Resetting here makes the next bind show the play icon at zero; timer ticks do nothing
        // while mPlayEnd is true.
        mCurrProgress = 0;
        mPlayEnd = true;
    }

    /**
     * 播放音频
     *
     * @param url  音频路径
     */
    private void play(String url) {
        // An empty URL only closes the wait dialog opened by the play tap.
        if (!TextUtils.isEmpty(url)) {
            //播放前，停止、销毁播放内核
            if (mMusicPlayer != null) {
                mMusicPlayer.stop();
                mMusicPlayer.release();
                mMusicPlayer = null;
            }
            // CommonUtil.isMusic decides from the URL whether it can be streamed; otherwise a
            // format toast is shown and the dialog closed.
            if (CommonUtil.isMusic(url)) {
                mMusicPlayer = new MP3RadioStreamPlayer();

                //播放内核回调
                mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                    @Override
                    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {
                        LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                        WaitDialog.dismiss();
                        // Player state and the rebind are posted to the UI thread because the
                        // delegate callback may arrive on another thread.
                        m_Activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mPlayEnd = false;
                                long duration = mMusicPlayer.getDuration(); //需要除以步骤值

                                // Durations that overflow an int are split into 10000 slots, e.g.
                                // 3000000000 gives mSteep 300000.0; a duration of 240000 gives max
                                // 240000 and mSteep 1.
                                if (duration > Integer.MAX_VALUE) {
                                    mMaxProgress = 10000;
                                    mSteep = duration / 10000.0;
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
                                // After a stop the play icon returns, and the next tap on the same
                                // row restarts from zero through play.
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
                                ToastUtils.show(m_Context, "音频文件已损坏");
                                // The error path ends playback the same way as a stop, so the row
                                // can be tapped again.
                                mPlayEnd = true;
                                notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
                        LogUtils.e(TAG, "onRadioPlayerBuffering");
                        // Set directly on the callback's thread, unlike the other callbacks, which
                        // post their changes.
                        mPlayEnd = false;
                    }
                });

                mMusicPlayer.setUrlString(m_Activity, true, url);
                try {
                    mMusicPlayer.play();
                } catch (IOException e) {
                    // A failed start is logged, then the wait dialog is closed and the player
                    // released.
                    e.printStackTrace();
                    WaitDialog.dismiss();
                    stopPlay();
                }
            } else {
                ToastUtils.show(m_Context, "音频格式不正确");
                WaitDialog.dismiss();
            }
        } else {
            WaitDialog.dismiss();
        }
    }

}
