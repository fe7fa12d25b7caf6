/*
 * Shows a list of group headers and audio rows, and drives one shared StandardGSYVideoPlayer for
 * all of them, so only one row's audio is loaded at a time. The row holder binds its views and
 * click handlers. A tap on a row's play button records that row as selected and points the shared
 * view fields at its views, and the player callbacks then update those views. When a standard tone
 * URL is set, each play first runs that tone and only after it completes plays the row's own file,
 * with progress and total time shown for the second clip only.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvera.base.action.HandlerAction;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.TestPaperOtherItem;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.hjq.shape.view.ShapeTextView;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class TestPaperOtherNewAdapter extends AFinalRecyclerViewAdapter<TestPaperOtherItem>  implements HandlerAction {
    private static final String TAG = "TestPaperOtherAdapter";
    private TestPaperOtherListener mListener;

    //标准音的课程
    private String mStandardToneUrl;
    /**
     * Adapter position of the row that owns playback. It starts at -1, so no holder matches it
     * until a row is tapped.
     */
    private int mSelectIndex = -1;
    /**
     * True while the user drags a seek bar. The progress callback skips its updates so they don't
     * fight the drag.
     */
    private boolean mSeekBarTouch = false;
    /**
     * These view fields point at the views of the selected row. They are reassigned on a tap and
     * whenever the selected position is rebound, so the player callbacks write to the holder that
     * last showed that row.
     */
    private AppCompatSeekBar mPlayingSeekBar;
    private ImageView mPlayingImageView;
    private TextView mTvTime;
    private TextView mTvTimeTotal;
    /**
     * True before any playback and after a clip finishes. While true, seek drags are ignored, and
     * a tap on the selected row starts playback anew instead of toggling pause.
     */
    private boolean mPlayEnd = true;
    private int mCurrProgress = 0;
    private double mSteep = 1d;
    private long timeTotal;
    /**
     * File URL of the row last tapped. In tone mode, onAutoComplete plays it once the standard
     * tone ends.
     */
    private String mSelectPlayUrl;
    /**
     * False while the standard tone plays and true once the selected file plays. It gates the
     * progress and total-time display in tone mode.
     */
    private boolean mSelectUrlFinish = false;
    private int mType;
    private StandardGSYVideoPlayer mStandardGsyVideoPlayer;
    /**
     * Counter that cancels delayed play requests. Each new row selection and each release
     * increments it, and a pending play runs only if the value it captured still matches.
     */
    private int mPlayToken;

    /**
     * The listeners are registered on the player passed in here, so it must be non-null. The same
     * player instance serves every row for the adapter's lifetime.
     */
    public TestPaperOtherNewAdapter(Activity context, int type, StandardGSYVideoPlayer standardGsyVideoPlayer) {
        super(context);
        mType = type;
        mStandardGsyVideoPlayer = standardGsyVideoPlayer;
        initGSYVideoPlayerListener();
    }

    /**
     * The new URL takes effect on the next play. If the player is mid-playback, it is paused and
     * the selected row's bar, icon and elapsed time are reset. This relies on those view fields
     * having been set by an earlier tap.
     */
    public void setStandardToneUrl(String standardToneUrl) {
        this.mStandardToneUrl = standardToneUrl;
        if (mStandardGsyVideoPlayer.isInPlayingState()) {
            mStandardGsyVideoPlayer.onVideoPause();
            mPlayingSeekBar.setProgress(0);
            mPlayingImageView.setImageResource(R.mipmap.cd_bofang);
            mTvTime.setText("00:00");
        }
    }

    /**
     * Header items use view type 0 and all others 1. onCreateCustomerViewHolder picks the layout
     * by the same numbers, and the bind cast depends on that match.
     */
    @Override
    public int getItemViewType(int position) {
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
            return new TestPaperOtherViewHolder(m_Inflater.inflate(R.layout.item_test_paper_other_new, parent, false));
        }
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        if (getItem(position).isHeader()) {
            ((TestPaperOtherHeaderViewHolder) viewHolder).setContent(position, getItem(position));
        } else {
            ((TestPaperOtherViewHolder) viewHolder).setContent(position, getItem(position));
        }
    }

    /**
     * The token is incremented first, so a play posted within the last 500 ms does not start on
     * the released player.
     */
    public void release(){
        mPlayToken++;
        if(mStandardGsyVideoPlayer != null){
            mStandardGsyVideoPlayer.release();
        }
    }

    /**
     * An empty URL does nothing. Without a tone, the given URL is set up directly. With a tone,
     * the tone is set up instead and mSelectUrlFinish is cleared. The row's own file is then taken
     * from mSelectPlayUrl when the tone completes, not from this argument.
     */
    private void play(String url) {
        if (!TextUtils.isEmpty(url)) {
            mPlayEnd = false;
            if (TextUtils.isEmpty(mStandardToneUrl)) {
                mStandardGsyVideoPlayer.setUp(url, true, "");
                LogUtils.e(TAG, "播放音频地址：" + url);
            } else {
                mSelectUrlFinish = false;
                mStandardGsyVideoPlayer.setUp(mStandardToneUrl, true, "");
                LogUtils.e(TAG, "播放标准音地址：" + mStandardToneUrl);
            }
            mStandardGsyVideoPlayer.startPlayLogic();
        }
    }

    private void initGSYVideoPlayerListener() {
        mStandardGsyVideoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                LogUtils.e(TAG, "onProgress:" + progress + "--" +secProgress + "--" +currentPosition + "--" +duration);
                // Updates apply only while the manager reports playing, a row has been selected,
                // and no drag is active. The seek bar max is the duration in milliseconds, set in
                // onPrepared, so the position maps straight onto it. For example, a
                // currentPosition of 65000 sets progress 65000 and passes 65 seconds to the
                // formatter.
                if (mStandardGsyVideoPlayer.getGSYVideoManager().isPlaying() && mPlayingSeekBar != null && !mSeekBarTouch) {
                    if (TextUtils.isEmpty(mStandardToneUrl)) {
                        mPlayingSeekBar.setProgress((int) currentPosition);
                        mTvTime.setText(TimeFormatUtils.formatHMS1(currentPosition / 1000));
                    } else {
                        // During the tone phase the bar and elapsed time stay still, so they only
                        // ever track the row's file.
                        if (mSelectUrlFinish) {
                            mPlayingSeekBar.setProgress((int) currentPosition);
                            mTvTime.setText(TimeFormatUtils.formatHMS1(currentPosition / 1000));
                        }
                    }
                }
            }
        });

        mStandardGsyVideoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                LogUtils.e(TAG, "onStartPrepared");
                mPlayEnd = false;
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                LogUtils.e(TAG, "onPrepared" );
                Log.e(TAG,"onPrepared 音频时长 = " + (mStandardGsyVideoPlayer.getGSYVideoManager().getDuration() / 1000));
                // The max is set for every prepared clip, including the tone. The total-time
                // label, however, is written only for the row's file.
                mPlayingSeekBar.setMax((int) mStandardGsyVideoPlayer.getGSYVideoManager().getDuration());
                if (TextUtils.isEmpty(mStandardToneUrl)) {
                    mTvTimeTotal.setText(TimeFormatUtils.formatHMS1(mStandardGsyVideoPlayer.getGSYVideoManager().getDuration() / 1000));
                } else {
                    if (mSelectUrlFinish) {
                        mTvTimeTotal.setText(TimeFormatUtils.formatHMS1(mStandardGsyVideoPlayer.getGSYVideoManager().getDuration() / 1000));
                    }
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                LogUtils.e(TAG, "onAutoComplete" );
                // Completion is handled in two phases. The first completion in tone mode means the
                // tone ended, so the flag is set and the selected file starts. The next completion
                // means that file ended. Without a tone, any completion goes straight to the
                // reset. The reset restores the play icon, seeks to 0, zeroes the bar and elapsed
                // time, and sets mPlayEnd so the next tap replays from the start.
                if (!TextUtils.isEmpty(mStandardToneUrl)) {
                    LogUtils.e(TAG, "播放当前选择的地址：" + mSelectPlayUrl);
                    if(!mSelectUrlFinish){
                        mSelectUrlFinish = true;
                        mStandardGsyVideoPlayer.setUp(mSelectPlayUrl, true, "");
                        mStandardGsyVideoPlayer.startPlayLogic();
                    }else {
                        mPlayEnd = true;
                        mPlayingImageView.setImageResource(R.mipmap.cd_bofang);
                        mStandardGsyVideoPlayer.seekTo(0);
                        mPlayingSeekBar.setProgress(0);
                        if (mTvTime != null) {
                            mTvTime.setText("00:00");
                        }
                    }
                }else {
                    mPlayEnd = true;
                    mPlayingImageView.setImageResource(R.mipmap.cd_bofang);
                    mStandardGsyVideoPlayer.seekTo(0);
                    mPlayingSeekBar.setProgress(0);
                    if (mTvTime != null) {
                        mTvTime.setText("00:00");
                    }
                }
            }

            @Override
            public void onComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                LogUtils.e(TAG, "onPlayError" );
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }
        });
    }

    /**
     * Holder for an audio row. It is re-bound on recycling, so listeners and the shared-view
     * wiring are redone on every bind.
     */
    public class TestPaperOtherViewHolder extends BaseRecyclerViewHolder {

        ImageView ivBtnPlay;
        TextView tvTitle;
        TextView tvTime;
        TextView tvTimeTotal;
        AppCompatSeekBar seekBarPlayProgress;
        ShapeTextView btnShowAnswer;


        public TestPaperOtherViewHolder(View view) {
            super(view);
            ivBtnPlay = view.findViewById(R.id.iv_btn_play);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvTimeTotal = view.findViewById(R.id.tv_time_total);
            seekBarPlayProgress = view.findViewById(R.id.seek_bar_play_progress);
            btnShowAnswer = view.findViewById(R.id.btn_show_answer);
        }

        /**
         * mType 1 gives the button one label and any other value the other. The answer tap passes
         * the bound position and item to the listener.
         */
        public void setContent(int position, TestPaperOtherItem item) {
            if (mType == 1) {
                btnShowAnswer.setText("查看答案");
            } else {
                btnShowAnswer.setText("考点简介");
            }
            btnShowAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isFastClick drops rapid repeat taps before the listener is reached.
                    if (OnClickEventUtils.isFastClick()) return;
                    if (mListener != null) {
                        mListener.onShowAnswer(position,item);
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
                    // This clears the drag flag and seeks only while a clip is in progress. Seek
                    // values use the same millisecond scale as the bar max. A drop at position 0
                    // seeks to 1 instead.
                    Log.e(TAG, "mPlayEnd = " + mPlayEnd + "   进度= " + mPlayingSeekBar.getProgress());
                    mSeekBarTouch = false;
                    if (!mPlayEnd) {
                        mCurrProgress = mPlayingSeekBar.getProgress();
                        if(seekBar.getProgress() == 0){
                            mStandardGsyVideoPlayer.seekTo(1);
                        }else {
                            mStandardGsyVideoPlayer.seekTo(seekBar.getProgress());
                        }
                    }
                }
            });

            // Only the selected position wires the shared view fields to this holder and shows a
            // pause or play icon from the player's state. Every other row gets the play icon and a
            // disabled bar, so it cannot seek.
            if (mSelectIndex == position) {
                mPlayingSeekBar = seekBarPlayProgress;
                mPlayingImageView = ivBtnPlay;
                mTvTime = tvTime;
                mTvTimeTotal = tvTimeTotal;
                if (!mPlayEnd) {
                    seekBarPlayProgress.setMax((int) mStandardGsyVideoPlayer.getGSYVideoManager().getDuration());
                    if (mStandardGsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                        ivBtnPlay.setImageResource(R.mipmap.cd_zanting);
                    } else {
                        ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                    }
                } else {
                    ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                }
                seekBarPlayProgress.setEnabled(true);
            } else {
                ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                seekBarPlayProgress.setEnabled(false);
            }
            ivBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OnClickEventUtils.isFastClick()) return;
                    // The tapped file URL is stored before any branch, because tone mode reads it
                    // later when the tone completes.
                    mSelectPlayUrl = item.getFilePath();
                    // When switching to another row, the previously selected bar is zeroed and
                    // disabled, and its elapsed time is reset.
                    if (mSelectIndex != position) {
                        if (mPlayingSeekBar != null) {
                            mPlayingSeekBar.setProgress(0);
                            mPlayingSeekBar.setEnabled(false);
                            if (mTvTime != null) {
                                mTvTime.setText("00:00");
                            }
                        }
                    }
                    mPlayingSeekBar = seekBarPlayProgress;
                    mTvTime = tvTime;
                    mTvTimeTotal = tvTimeTotal;
                    mPlayingSeekBar.setEnabled(true);

                    // A tap on the already-selected row restarts a finished clip, or else toggles
                    // pause and resume on the manager.
                    if (mSelectIndex == position) { //播放当前位置
                        Log.e(TAG, "是否播放 = " + mPlayEnd +"   " + mStandardGsyVideoPlayer.isInPlayingState());
                        if (mPlayEnd) {
                            mCurrProgress = 0;
                            ivBtnPlay.setImageResource(R.mipmap.cd_zanting);
                            play(item.getFilePath());
                        } else {
                            // The format check runs only on this pause and resume path, not when
                            // playback first starts.
                            if(!CommonUtil.isMusic(mSelectPlayUrl)){
                                ToastUtils.show(m_Context, "音频格式不正确");
                                return;
                            }

                            if (mStandardGsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                                mStandardGsyVideoPlayer.getGSYVideoManager().pause();
                                ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                            } else {
                                // If start throws, a toast is shown and the method returns before
                                // the icon switches to pause.
                                try {
                                    mStandardGsyVideoPlayer.getGSYVideoManager().start();

                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastUtil.toast("音频文件不正确",m_Context);
                                    com.blankj.utilcode.util.LogUtils.e("音频文件不正确");
                                    return;
                                }

                                ivBtnPlay.setImageResource(R.mipmap.cd_zanting);
                            }
                        }
                    } else {
                        // For a new row, the old icon is reset and the play is posted 500 ms
                        // later, guarded by the token. A second row tapped within that window
                        // increments the token, so only the latest selection plays. The pause icon
                        // is shown at once, before playback begins.
                        if (mPlayingImageView != null) {
                            mPlayingImageView.setImageResource(R.mipmap.cd_bofang);
                        }
                        mPlayingImageView = ivBtnPlay;
                        mCurrProgress = 0;
                        mSelectIndex = position;
                        //延迟播放新选中的音频
                        final int playToken = ++mPlayToken;
                        postDelayed(()->{ if (playToken == mPlayToken) play(item.getFilePath());},500);
                        mPlayingImageView.setImageResource(R.mipmap.cd_zanting);
                    }

                }

            });
            // An empty title falls back to a placeholder label.
            if (StringUtils.isEmpty(item.getTitle())){
                tvTitle.setText("标题");
            }else {
                tvTitle.setText(item.getTitle());
            }

            // The item duration is parsed as a long and passed straight to formatHMS1, which
            // elsewhere receives seconds, so it is treated as seconds. An empty value resets both
            // time labels. An unparsable value resets only the total.
            timeTotal = 0;
            if (TextUtils.isEmpty(item.getDuration())) {
                tvTimeTotal.setText("00:00");
                tvTime.setText("00:00");
            } else {
                try {
                    long duration = Long.parseLong(item.getDuration());
                    timeTotal = duration;
                    tvTimeTotal.setText(TimeFormatUtils.formatHMS1(duration));
                } catch (Exception e) {
                    e.printStackTrace();
                    tvTimeTotal.setText("00:00");
                }
            }
        }
    }

    public class TestPaperOtherHeaderViewHolder extends BaseRecyclerViewHolder {
        TextView tvGroupName;

        public TestPaperOtherHeaderViewHolder(View view) {
            super(view);
            tvGroupName = view.findViewById(R.id.tv_group_name);
        }

        /**
         * Header rows show the item's title as the group name.
         */
        public void setContent(int position, TestPaperOtherItem item) {
            tvGroupName.setText(item.getTitle());
        }
    }

    /**
     * With a null listener, show-answer taps are ignored.
     */
    public void setListener(TestPaperOtherListener listener) {
        this.mListener = listener;
    }

    public interface TestPaperOtherListener {
        void onShowAnswer(int position,TestPaperOtherItem testPaperOtherItem);
    }
}
