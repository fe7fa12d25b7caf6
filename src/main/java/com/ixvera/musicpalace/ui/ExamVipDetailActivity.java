/*
 * Shows one exam paper's detail and plays its three audio tracks (ear training, sight-singing,
 * accompaniment) through one shared GSY player. initData reads the ids, posts them to fetch the
 * detail bean, wires three seek bars and starts a one-second timer. Each play button sets mType
 * and calls play, which rebuilds the player with this activity as its callback. The player
 * callbacks then use mType to update only the matching icon, seek bar and ended flag, and the
 * timer and seek listeners read those same flags. So mType must be set before play runs, and a
 * track only plays once the bean has arrived.
 */
package com.ixvera.musicpalace.ui;

import android.view.View;
import android.widget.SeekBar;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExamVipDetailBean;
import com.ixvera.musicpalace.databinding.ActivityExamVipDetailBinding;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * @describe:考级详情
 */
public class ExamVipDetailActivity extends BaseActivity<ActivityExamVipDetailBinding> implements VideoAllCallBack {

    /**
     * Filled from the "id" and "uid" intent extras in initData and sent as the "eid" and "uid"
     * request parameters; both may become null if the extras are absent.
     */
    private String mEid = "";
    private String mUid = "";
    private Timer mTimer;
    /**
     * One flag shared by all three seek bars; while any bar is being dragged, the timer stops
     * writing progress so it does not fight the user's thumb.
     */
    private boolean mSeekBarTouch;
    /**
     * Each ended flag is true while its track is not playing. play clears only the flag for the
     * chosen track, and the stop, complete and error callbacks set it back to true.
     */
    private boolean mPlayeEndSolfeggio = true;
    private boolean mPlayeEndVoice = true;
    private boolean mPlayeEnd = true;
    private ExamVipDetailBean mExamVipDetailBean;
    /**
     * "1" selects ear training, "2" sight-singing and "3" accompaniment. It starts empty, so until
     * a button is pressed, no branch keyed on it matches and no bar or icon is touched.
     */
    private String mType = "";

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mEid = getIntent().getStringExtra("id");
        mUid = getIntent().getStringExtra("uid");
        mBinding.titleBar.tvTitle.setText("试卷详情");
        // The request is asynchronous, so the listeners and timer below are set up before the bean
        // exists; clicks stay ignored until it is parsed.
        getDetail();
        mBinding.seekSolfeggio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                // A drag only seeks when this bar's track is playing; dragging an idle bar moves
                // the thumb but leaves the player's position alone.
                if (!mPlayeEndSolfeggio){
                    mBinding.gsyVideoPlayer.seekTo(mBinding.seekSolfeggio.getProgress());
                }

            }
        });
        mBinding.seekVocal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                if (!mPlayeEndVoice){
                    mBinding.gsyVideoPlayer.seekTo(mBinding.seekVocal.getProgress());
                }

            }
        });

        mBinding.seekInstrumental.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                if (!mPlayeEnd){
                    mBinding.gsyVideoPlayer.seekTo(mBinding.seekInstrumental.getProgress());
                }

            }
        });

        // Moves the active seek bar along with playback once a second
        mTimer = new Timer();
        // The first tick comes after one second and then repeats every second on the Timer's own
        // background thread until onDestroy cancels it.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mBinding.gsyVideoPlayer == null) {
                    return;
                }
                // When every flag is true, nothing is playing and no bar needs updating.
                if(mPlayeEndSolfeggio &&mPlayeEndVoice &&mPlayeEnd){
                    return;
                }

                long position = mBinding.gsyVideoPlayer.getGSYVideoManager().getCurrentPosition();
                // A zero position (not started yet) or an active drag skips the update. Otherwise
                // the bar matching mType is set one second ahead of the reported position, e.g. a
                // position of 4500 becomes progress 5500.
                if (position > 0 && !mSeekBarTouch) {
                    if("1".equals(mType)){
                        mBinding.seekSolfeggio.setProgress((int) position+1000);
                    }else if("2".equals(mType)){
                        mBinding.seekVocal.setProgress((int) position+1000);
                    }else if("3".equals(mType)){
                        mBinding.seekInstrumental.setProgress((int) position+1000);
                    }


                }


            }
        }, 1000, 1000);
    }

    private void getDetail() {

        // Posts eid and uid as JSON; a null uid is sent as an empty string, while a null eid is
        // sent as the text "null" because it is concatenated.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.WATCH_VIP_EXAM_DETAIL)
                .addParam("eid", "" + mEid)
                .addParam("uid", "" + (mUid != null ? mUid : ""))
                .post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {

                        // An empty body counts as failure, and mExamVipDetailBean keeps its
                        // previous value, which is null on first load.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }

                        // Stored for the click handlers, which read the three track URLs from its
                        // list.
                        mExamVipDetailBean = JSONUtils.jsonString2Bean(data, ExamVipDetailBean.class);
                    }

                    // Server-side error codes are ignored, so the bean stays null and the play
                    // buttons do nothing.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("服务器异常");

                    }
                });

    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // mType is set even when nothing plays (bean missing or track already playing), so later
        // callbacks follow the last button pressed. Pressing the button of the track that is
        // playing does nothing, because its flag is false.
        mBinding.ivVocal.setOnClickListener(v -> {//视唱
            mType = "2";
            if (mPlayeEndVoice && mExamVipDetailBean != null){
                play(mExamVipDetailBean.getList().getVocal_music());
            }

        });

        mBinding.ivSolfeggio.setOnClickListener(v -> {//练耳
            mType = "1";
            if (mPlayeEndSolfeggio && mExamVipDetailBean != null){
                play(mExamVipDetailBean.getList().getAudio_url());
            }

        });

        mBinding.ivInstrumental.setOnClickListener(v -> {//伴奏
            mType = "3";
            if (mPlayeEnd && mExamVipDetailBean != null){
                play(mExamVipDetailBean.getList().getInstrumental());
            }

        });


    }

    private void play(String url) {
        // An absent URL returns before any state changes, so the current track keeps playing.
        if (null == url || StringUtils.isEmpty(url)) {
            return;
        }
        // Pausing the shared player first lets a new track replace whichever one was playing.
        if (mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
            mBinding.gsyVideoPlayer.getGSYVideoManager().pause();
        }
        // All three tracks are reset to idle with the play icon; only the chosen one is switched
        // back below.
        mPlayeEndSolfeggio = true;
        mPlayeEndVoice = true;
        mPlayeEnd = true;
        mBinding.ivSolfeggio.setImageResource(R.mipmap.cd_bofang);
        mBinding.ivVocal.setImageResource(R.mipmap.cd_bofang);
        mBinding.ivInstrumental.setImageResource(R.mipmap.cd_bofang);
        // If building or starting throws, the trace is printed and all three flags stay true, so
        // the timer and seek listeners treat everything as stopped.
        try {
            // Rebuilding the options for each URL rebinds the same player view and registers this
            // activity for the prepared, stop, complete and error callbacks.
            getGSYVideoOptionBuilder(url)
                    .setVideoAllCallBack(this)
                    .build(mBinding.gsyVideoPlayer);
            mBinding.gsyVideoPlayer.startPlayLogic();
            mBinding.gsyVideoPlayer.setSpeedPlaying(0, true);
            // The chosen track shows the pause icon and is marked playing; this is what lets the
            // timer and its seek listener act.
            if("1".equals(mType)){
                mBinding.ivSolfeggio.setImageResource(R.mipmap.cd_zanting);
                mPlayeEndSolfeggio = false;
            }else if("2".equals(mType)){
                mBinding.ivVocal.setImageResource(R.mipmap.cd_zanting);
                mPlayeEndVoice = false;
            }else if("3".equals(mType)){
                mBinding.ivInstrumental.setImageResource(R.mipmap.cd_zanting);
                mPlayeEnd = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shared option set for every track: the stream is cached while it plays, the title is a
     * single space, automatic rotation and fullscreen animation are off, and the seek ratio is 1.
     */
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder(String url) {
        return new GSYVideoOptionBuilder()
                .setUrl(url)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setSeekRatio(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before releasing the player so no further tick reads it.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        stop();
    }

    private void stop() {
        // Releases the player's resources; release is skipped when the binding has no player view.
        if (mBinding.gsyVideoPlayer != null) {
            mBinding.gsyVideoPlayer.release();
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_vip_detail;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }


    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // The callback may arrive off the main thread, so view changes are posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // All bars are disabled first and then only the active track's bar is enabled. Its
                // max is set to the player's duration, so progress and the timer's positions share
                // one scale.
                mBinding.seekSolfeggio.setEnabled(false);
                mBinding.seekVocal.setEnabled(false);
                mBinding.seekInstrumental.setEnabled(false);
                if("1".equals(mType)){
                    mBinding.ivSolfeggio.setEnabled(true);
                    mBinding.seekSolfeggio.setEnabled(true);
                    mBinding.seekSolfeggio.setMax((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
                }else if("2".equals(mType)){
                    mBinding.ivVocal.setEnabled(true);
                    mBinding.seekVocal.setEnabled(true);
                    mBinding.seekVocal.setMax((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
                }else if("3".equals(mType)){
                    mBinding.ivInstrumental.setEnabled(true);
                    mBinding.seekInstrumental.setEnabled(true);
                    mBinding.seekInstrumental.setMax((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
                }

            }
        });

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {
        // A stop click from the player resets only the track named by mType: play icon, bar
        // disabled and flag true. This also halts the timer's updates for that bar.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if("1".equals(mType)){
                    mBinding.ivSolfeggio.setImageResource(R.mipmap.cd_bofang);
                    mBinding.seekSolfeggio.setEnabled(false);
                    mPlayeEndSolfeggio = true;
                }else if("2".equals(mType)){
                    mBinding.ivVocal.setImageResource(R.mipmap.cd_bofang);
                    mBinding.seekVocal.setEnabled(false);
                    mPlayeEndVoice = true;
                }else if("3".equals(mType)){
                    mBinding.ivInstrumental.setImageResource(R.mipmap.cd_bofang);
                    mBinding.seekInstrumental.setEnabled(false);
                    mPlayeEnd = true;
                }


            }
        });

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
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if("1".equals(mType)){
                    mBinding.ivSolfeggio.setImageResource(R.mipmap.cd_bofang);
                    mBinding.seekSolfeggio.setEnabled(false);
                    mPlayeEndSolfeggio = true;
                    // Besides resetting the track, the bar is pushed to the full duration so it
                    // shows as finished rather than stopping at the last one-second tick.
                    mBinding.seekSolfeggio.setProgress((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
                }else if("2".equals(mType)){
                    mBinding.ivVocal.setImageResource(R.mipmap.cd_bofang);
                    mBinding.seekVocal.setEnabled(false);
                    mPlayeEndVoice = true;
                    mBinding.seekVocal.setProgress((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
                }else if("3".equals(mType)){
                    mBinding.ivInstrumental.setImageResource(R.mipmap.cd_bofang);
                    mBinding.seekInstrumental.setEnabled(false);
                    mPlayeEnd = true;
                    mBinding.seekInstrumental.setProgress((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
                }
            }
        });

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
        // On a playback error the active track is reset to idle, and its bar's max is set again
        // from whatever duration the player reports at that point.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if("1".equals(mType)){
                    mBinding.ivSolfeggio.setImageResource(R.mipmap.cd_bofang);
                    mPlayeEndSolfeggio = true;
                    mBinding.seekSolfeggio.setEnabled(false);
                    mBinding.seekSolfeggio.setMax((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
                }else if("2".equals(mType)){
                    mBinding.ivVocal.setImageResource(R.mipmap.cd_bofang);
                    mPlayeEndVoice = true;
                    mBinding.seekVocal.setEnabled(false);
                    mBinding.seekVocal.setMax((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
                }else if("3".equals(mType)){
                    mBinding.ivInstrumental.setImageResource(R.mipmap.cd_bofang);
                    mPlayeEnd = true;
                    mBinding.seekInstrumental.setEnabled(false);
                    mBinding.seekInstrumental.setMax((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
                }

            }
        });

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }
}
