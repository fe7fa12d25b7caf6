/*
 * Binds a list of AudioNewBean recordings to rows that show a name, numbered remarks, a play
 * button, a seek bar and time labels, and plays the chosen row's audio through one
 * StandardGSYVideoPlayer shared by all rows. A tap on a row's button selects that row by position
 * and then starts, pauses, resumes or reloads its track. The player's progress and lifecycle
 * callbacks are registered once in the constructor and draw into whichever row views the adapter
 * currently holds as the playing views. Binding re-points or clears those shared view references
 * as holders are recycled, so the callbacks follow the selected row. The host calls stop() or
 * release() to halt or free the player.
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

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvera.base.action.HandlerAction;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.AudioNewBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.ui.interfaces.OnSubmitScoreListener;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class TestResultNewGsyAdapter extends AFinalRecyclerViewAdapter<AudioNewBean> implements HandlerAction{

    private static final String TAG = "TAG";

    private OnSubmitScoreListener listener;

    private int type;

    /**
     * Views of the holder that now shows the selected row, and every player callback writes into
     * them; each may be null when no row is selected or the selected row's holder was rebound to
     * another item.
     */
    private ImageView mPlayingImageView;
    private TextView mTvTime, mTvTimeTotal;//播放时间
    private AppCompatSeekBar mPlayingSeekBar;//播放进度
    /**
     * Adapter position of the row whose track is loaded; -1 matches no position, so every row
     * binds as unselected until the first tap.
     */
    private int mSelectIndex = -1;
    /**
     * Set while the user drags a seek bar, so onProgress does not move the bar under the finger.
     */
    private boolean mSeekBarTouch = false;
    /**
     * True until a track starts and again after it plays to the end or fails. While true, a tap on the
     * selected row calls play() afresh instead of pausing or resuming.
     */
    private boolean mPlayEnd = true;
    /**
     * Track length in whole seconds, set in onPrepared; while it is 0, onProgress derives the time
     * label from currentPosition instead.
     */
    private long timeTotal;

    /**
     * The single player for all rows; loading another row's path replaces the current track.
     */
    private StandardGSYVideoPlayer mStandardGsyVideoPlayer;

    /**
     * The player must be non-null here, since its listeners are attached at once and are not
     * re-registered later.
     */
    public TestResultNewGsyAdapter(Activity activity, int type, OnSubmitScoreListener listener, StandardGSYVideoPlayer mStandardGsyVideoPlayer){
        super(activity);
        this.type = type;
        this.listener = listener;
        this.mStandardGsyVideoPlayer = mStandardGsyVideoPlayer;
        initGSYVideoPlayerListener();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ShiChangXiaoKaoViewHolder(
                m_Inflater.inflate(R.layout.item_test_result, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ShiChangXiaoKaoViewHolder) holder).setContent(position, getItem(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if items are inserted or removed before it.
        return position;
    }

    public class ShiChangXiaoKaoViewHolder extends BaseRecyclerViewHolder {

        ImageView ivBtnPlay;
        TextView tvType;
        AppCompatSeekBar seekBarPlayProgress;
        LinearLayout llytMusicPlay;
        TextView tvCommonOne;
        TextView tvCommonTow;
        TextView tvCommonThree;
        TextView tvStartTime;
        TextView tvEndTime;
        LinearLayout layoutCommon;

        public ShiChangXiaoKaoViewHolder(View itemView) {
            super(itemView);

            ivBtnPlay = itemView.findViewById(R.id.iv_btn_play);
            tvType = itemView.findViewById(R.id.tv_type);
            seekBarPlayProgress = itemView.findViewById(R.id.seek_bar_play_progress);
            llytMusicPlay = itemView.findViewById(R.id.llyt_music_play);
            tvCommonOne = itemView.findViewById(R.id.tv_common_one);
            tvCommonTow = itemView.findViewById(R.id.tv_common_tow);
            tvCommonThree = itemView.findViewById(R.id.tv_common_three);
            tvStartTime = itemView.findViewById(R.id.tv_start);
            tvEndTime = itemView.findViewById(R.id.tv_end);
            layoutCommon = itemView.findViewById(R.id.layout_common);
        }

        /**
         * Every call rebinds all of the holder's views, because holders are recycled, and replaces
         * the seek bar and button listeners so they capture this position and data.
         */
        public void setContent(int position, AudioNewBean data){
            tvType.setText(data.getName() + "");

            // Each non-empty remark becomes 评语N：text, with N its 1-based index in the list, so
            // empty entries leave gaps: ["a", "", "b"] gives 评语1：a, a newline, then 评语3：b. Only
            // the last index omits its newline, so an empty last entry leaves a trailing newline.
            String remarks = "";
            if (data.getRemarks() != null && data.getRemarks().size() > 0){
                for (int i = 0; i < data.getRemarks().size(); i++){
                    if (!StringUtils.isEmpty(data.getRemarks().get(i))){
                        if (i == data.getRemarks().size() - 1){
                            remarks = remarks + "评语" + (i+1) + "：" + data.getRemarks().get(i);
                        }else{
                            remarks = remarks + "评语" + (i+1) + "：" + data.getRemarks().get(i) + "\n";
                        }
                    }
                }
            }

            if (!StringUtils.isEmpty(remarks)){
                tvCommonOne.setText(remarks);
                tvCommonOne.setVisibility(View.VISIBLE);
            }else{
                tvCommonOne.setVisibility(View.GONE);
            }

            // Seek bar values are milliseconds, because the bar's max is set to the player's
            // duration.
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

                    Log.e("TAG", "mPlayEnd = " + mPlayEnd  + "   进度= " + mPlayingSeekBar.getProgress());
                    // Seeking happens only while a track is loaded; a drag to 0 seeks to 1 ms
                    // instead of 0.
                    if (!mPlayEnd){
                            if (seekBar.getProgress() == 0){
                                mStandardGsyVideoPlayer.seekTo(1);
                            }else{
                                mStandardGsyVideoPlayer.seekTo(seekBar.getProgress());
                            }
                    }
                }
            });

            if (position == 0){
                Log.e("TAG", "mSelectIndex = " + mSelectIndex);
            }
            // The selected row's state is read back from the player, so a row scrolled away and
            // back shows the live icon, position and time rather than defaults.
            if (mSelectIndex == position){
                // Player callbacks draw into the holder that currently shows the selected row.
                mPlayingImageView = ivBtnPlay;
                mPlayingSeekBar = seekBarPlayProgress;
                mTvTime = tvStartTime;
                mTvTimeTotal = tvEndTime;
                // A false mPlayEnd means a track is loaded, whether playing or paused; otherwise
                // the row just shows the play icon.
                if (!mPlayEnd){
                    if (mStandardGsyVideoPlayer.getGSYVideoManager().isPlaying()){
                        ivBtnPlay.setImageResource(R.mipmap.iv_test_play_zt);
                    }else{
                        ivBtnPlay.setImageResource(R.mipmap.iv_test_play);
                    }
                    long duration = mStandardGsyVideoPlayer.getGSYVideoManager().getDuration();
                    long current = mStandardGsyVideoPlayer.getGSYVideoManager().getCurrentPosition();
                    // A duration of 0 or less, as before preparation, leaves the bar's previous
                    // max in place.
                    if (duration > 0){
                        seekBarPlayProgress.setMax((int) duration);
                    }
                    seekBarPlayProgress.setProgress((int) current);
                    // Progress is in ms and the label in seconds: a position of 65000 ms is
                    // formatted as 65 seconds.
                    mTvTime.setText(TimeFormatUtils.formatHMS1(current / 1000));
                }else{
                    ivBtnPlay.setImageResource(R.mipmap.iv_test_play);
                }
                seekBarPlayProgress.setEnabled(true);
            }else{
                // A holder recycled from the selected row no longer receives player updates.
                if (mPlayingSeekBar == seekBarPlayProgress){
                    mPlayingImageView = null;
                    mPlayingSeekBar = null;
                    mTvTime = null;
                    mTvTimeTotal = null;
                }
                // Unselected rows always show a reset, disabled bar at 00:00 with the play icon,
                // so only the selected row's bar accepts drags.
                seekBarPlayProgress.setProgress(0);
                tvStartTime.setText("00:00");
                ivBtnPlay.setImageResource(R.mipmap.iv_test_play);
                seekBarPlayProgress.setEnabled(false);
            }

            ivBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that OnClickEventUtils reports as too quick are dropped.
                    if (OnClickEventUtils.isFastClick()){
                        return;
                    }

                    // When the selection moves, the previous row's bar and time are cleared before
                    // the shared references switch to this holder.
                    if (mSelectIndex != position){
                        if (mPlayingSeekBar != null){
                            mPlayingSeekBar.setProgress(0);
                            mPlayingSeekBar.setEnabled(false);
                            if (mTvTime != null){
                                mTvTime.setText("00:00");
                            }
                        }
                    }

                    // These must be set before play(), which reads mPlayingSeekBar, and before the
                    // player's callbacks arrive for the new track.
                    mPlayingSeekBar = seekBarPlayProgress;
                    mTvTime = tvStartTime;
                    mTvTimeTotal = tvEndTime;
                    mPlayingSeekBar.setEnabled(true);

                    if (mSelectIndex == position){
                        Log.e("TAG", "是否播放 = " + mPlayEnd + "   " + mStandardGsyVideoPlayer.isInPlayingState());
                        // After the track ended or failed, the same path is loaded again from the
                        // start.
                        if (mPlayEnd){
                            ivBtnPlay.setImageResource(R.mipmap.iv_test_play_zt);
                            play(data.getPath());
                        }else{
                            // Pause and resume are allowed only for paths that CommonUtil.isMusic
                            // accepts; any other path shows a toast and leaves playback unchanged.
                            if (!CommonUtil.isMusic(data.getPath())){
                                ToastUtils.show(m_Context, "音频格式不正确");
                                return;
                            }
                            if (mStandardGsyVideoPlayer.getGSYVideoManager().isPlaying()){
                                mStandardGsyVideoPlayer.getGSYVideoManager().pause();
                                ivBtnPlay.setImageResource(R.mipmap.iv_test_play);
                            }else{
                                // start() may throw on a bad file; the icon switches to the
                                // playing state only when it succeeds.
                                try{
                                    mStandardGsyVideoPlayer.getGSYVideoManager().start();
                                    ivBtnPlay.setImageResource(R.mipmap.iv_test_play_zt);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastUtil.toast("音频文件不正确",m_Context);
                                    com.blankj.utilcode.util.LogUtils.e("音频文件不正确");
                                }
                            }
                        }
                    }else{

                        // The old row's icon goes back to play, the selection moves, and the new
                        // path is loaded into the shared player in place of the old track.
                        if (mPlayingImageView != null){
                            mPlayingImageView.setImageResource(R.mipmap.iv_test_play);
                        }
                        mPlayingImageView = ivBtnPlay;
                        mSelectIndex = position;
                        play(data.getPath());
                        mPlayingImageView.setImageResource(R.mipmap.iv_test_play_zt);
                    }
                }
            });
        }
    }

    /**
     * Frees the shared player's resources; mSelectIndex and mPlayEnd are not reset here.
     */
    public void release(){
        if (mStandardGsyVideoPlayer != null){
            mStandardGsyVideoPlayer.release();
        }
    }

    /**
     * Loads and starts a track; a null or empty path does nothing and leaves mPlayEnd as it was.
     * mPlayEnd is cleared before startPlayLogic, so a tap during preparation is handled as pause
     * or resume rather than as a reload.
     */
    private void play(String path) {
        if (!TextUtils.isEmpty(path)) {
            mPlayEnd = false;
            // In GSYVideoPlayer's setUp, the second argument enables caching while playing and the
            // third is a title, left empty here.
            mStandardGsyVideoPlayer.setUp(path, true, "");
            LogUtils.e("TAG", "播放音频地址：" + path + "  进度 = " + mPlayingSeekBar.getProgress());
            mStandardGsyVideoPlayer.startPlayLogic();
        }
    }

    /**
     * Acts only when isInPlayingState() is true: it pauses and resets the playing row's bar, icon
     * and time. mPlayEnd stays false, so the next tap on that row resumes the paused track instead
     * of reloading it.
     */
    public void stop() {
        if (mStandardGsyVideoPlayer.isInPlayingState()) {
            mStandardGsyVideoPlayer.onVideoPause();
            if (mPlayingSeekBar != null){
                mPlayingSeekBar.setProgress(0);
            }
            if (mPlayingImageView != null){
                mPlayingImageView.setImageResource(R.mipmap.iv_test_play);
            }
            if (mTvTime != null){
                mTvTime.setText("00:00");
            }
        }
    }

    /**
     * Registers both listeners once; they run for whatever track the shared player holds and draw
     * into the current playing views.
     */
    private void initGSYVideoPlayerListener(){

        mStandardGsyVideoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                LogUtils.e(TAG, "onProgress: 是否播放 = " + mStandardGsyVideoPlayer.getGSYVideoManager().isPlaying() + "  " + progress + "--" + secProgress + "--" + currentPosition + "--" + duration + "  进度 = " + (mPlayingSeekBar != null ? mPlayingSeekBar.getProgress() : 0));
                // Updates happen only during playback and never while the user drags the bar.
                if (mStandardGsyVideoPlayer.getGSYVideoManager().isPlaying()){
                    if (mPlayingSeekBar != null && !mSeekBarTouch){
                        mPlayingSeekBar.setProgress((int) currentPosition);
                        // Example: with timeTotal 200 s and progress 25, the label shows 50 s;
                        // before onPrepared sets timeTotal, a currentPosition of 12500 ms shows as
                        // 12 s.
                        if (timeTotal != 0){
                            // progress is a percentage of the total length in seconds
                            long time = timeTotal * progress / 100;
                            mTvTime.setText(TimeFormatUtils.formatHMS1(time));
                        }else{
                            mTvTime.setText(TimeFormatUtils.formatHMS1(currentPosition / 1000));
                        }
                    }
                }
            }
        });

        mStandardGsyVideoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                LogUtils.e(TAG, "onStartPrepared" + "  进度 = " + (mPlayingSeekBar != null ? mPlayingSeekBar.getProgress() : 0));
                // Marks a track as loaded as soon as preparation starts, matching what play()
                // already set.
                mPlayEnd = false;
            }

            @Override
            public void onPrepared(String url, Object... objects) {

                Log.e("TAG", "onPrepared 音频时长 = " + mStandardGsyVideoPlayer.getGSYVideoManager().getDuration() / 1000 + "  进度 = " + (mPlayingSeekBar != null ? mPlayingSeekBar.getProgress() : 0));
                // The bar's range becomes the duration in ms, matching the ms positions that
                // onProgress writes: 185000 ms gives a max of 185000 and a timeTotal of 185.
                if (mPlayingSeekBar != null){
                    mPlayingSeekBar.setMax((int) mStandardGsyVideoPlayer.getGSYVideoManager().getDuration());
                    mPlayingSeekBar.setProgress(0);
                }
                timeTotal = mStandardGsyVideoPlayer.getGSYVideoManager().getDuration() / 1000;

                if (mTvTimeTotal != null){
                    mTvTimeTotal.setText(TimeFormatUtils.formatHMS1(mStandardGsyVideoPlayer.getGSYVideoManager().getDuration() / 1000));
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
                LogUtils.e(TAG, "onAutoComplete");
                mPlayEnd = true;
                if (mPlayingImageView != null){
                    mPlayingImageView.setImageResource(R.mipmap.iv_test_play);
                }
                // The player and views return to the start, so the finished row shows 00:00; with
                // mPlayEnd true, the next tap calls play() again.
                mStandardGsyVideoPlayer.seekTo(0);
                if (mPlayingSeekBar != null){
                    mPlayingSeekBar.setProgress(0);
                }
                if (mTvTime != null){
                    mTvTime.setText("00:00");
                }
            }

            @Override
            public void onComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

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

            @Override
            public void onPlayError(String url, Object... objects) {
                ToastUtil.showToast("播放出错了");
                // The icon is reset and mPlayEnd set, so a later tap on this row reloads the track
                // rather than resuming.
                mPlayEnd = true;
                if (mPlayingImageView != null){
                    mPlayingImageView.setImageResource(R.mipmap.iv_test_play);
                }
                LogUtils.e(TAG, "onPlayError");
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
        });

    }
}
