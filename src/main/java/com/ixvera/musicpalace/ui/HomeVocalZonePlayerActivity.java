/*
 * Plays one vocal training track and shows its sheet images, with the track and images fetched
 * from the server by an id passed in the intent. initData reads the id, sets up the seek bar and a
 * one-second timer that copies the playback position into it, then calls getInfo, whose success
 * callback stores mLyricDetail and has refreshUI build a web view of the images. The play button
 * calls play() while mPlayeEnd is true and otherwise toggles pause and resume. mPlayeEnd is the
 * shared state: play() clears it once playback starts and onPlayError sets it again. onDestroy
 * cancels the timer, destroys the web view and releases the player.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.SeekBar;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.LyricDetailBean;
import com.ixvera.musicpalace.databinding.ActivityHomeVocalZonePlayerBinding;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.widget.CatchHeightWebView;
import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Describe 声乐专区
 */
public class HomeVocalZonePlayerActivity extends BaseActivity<ActivityHomeVocalZonePlayerBinding> implements VideoAllCallBack {
    /**
     * Its 23 characters stay within the tag length that older Android versions allow for Log.
     */
    private static final String TAG = "HomeVocalZonePlayerActi";
    /**
     * Key written by startWithData and read back in initData.
     */
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    /**
     * Created in initData and cancelled in onDestroy; its task runs on the timer's own thread, not
     * the UI thread.
     */
    private Timer mTimer;
    /**
     * True while the user drags the seek bar, so the timer does not move the thumb out from under
     * the finger.
     */
    private boolean mSeekBarTouch;
    /**
     * Playback speed factor: 1.0 at start, and 0.5, 0.8, 1, 1.2 or 1.5 after a speed button is
     * tapped; play() applies it to each new track.
     */
    private float mSpeed = 1.0f;
    /**
     * Stays 0 when the intent has no extra, and that 0 is still sent as the request id.
     */
    private int mId = 0;
    /**
     * Created only when the detail has at least one image, so it stays null otherwise and
     * onDestroy checks for that.
     */
    private CatchHeightWebView mWebAnswer;
    /**
     * Null until getInfo succeeds; play() and refreshUI both return early while it is null.
     */
    private LyricDetailBean mLyricDetail;

    /**
     * True means no track is loaded, so the play button starts a new one through play() rather
     * than resuming the player.
     */
    private boolean mPlayeEnd = true;

    /**
     * @param activity 上下文
     * @param id       id
     */
    public static void startWithData(Context activity, int id) {
        Intent intent = new Intent(activity, HomeVocalZonePlayerActivity.class);
        intent.putExtra(EXTRA_KEY_ID, id);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_vocal_zone_player;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("歌名");
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        // The seek bar stays disabled until playback starts; the timer also skips its update while
        // the bar is disabled.
        mBinding.seekBarPlayProgress.setEnabled(false);
        mBinding.ivBtnPlay.setEnabled(true);
        mBinding.seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                // Progress holds positions in the player's own units, because the timer writes
                // getCurrentPosition into it and onPrepared sets max from getDuration; a thumb
                // left at 30000 seeks to that same position.
                if (!mPlayeEnd)
                    mBinding.gsyVideoPlayer.seekTo(mBinding.seekBarPlayProgress.getProgress());
            }
        });
        mTimer = new Timer();
        // First tick after 1000 ms, then one every 1000 ms until onDestroy cancels the timer.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!mPlayeEnd && mBinding.gsyVideoPlayer != null && mBinding.seekBarPlayProgress.isEnabled()) {
                    long currentPosition = mBinding.gsyVideoPlayer.getGSYVideoManager().getCurrentPosition();
                    Log.e(TAG, "播放位置 = " + currentPosition);
                    // A position of 0 is skipped, so the bar is not reset to the start before the
                    // player reports a real position.
                    if (currentPosition > 0) {
                        if (!mSeekBarTouch)
                            mBinding.seekBarPlayProgress.setProgress((int) currentPosition);
                    }
                }
            }
        }, 1000, 1000);
        // The request goes out last; the title and images are filled in later from its callback.
        getInfo();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.ivBtnPlay.setOnClickListener(v -> {
            // No track loaded yet (or the last one failed): enable the seek bar and load the first
            // music URL from the start.
            if (mPlayeEnd) {
                mBinding.seekBarPlayProgress.setEnabled(true);
                play();
            } else {
                // Pausing also disables the seek bar, which makes the timer stop updating it until
                // playback resumes.
                if (mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                    mBinding.gsyVideoPlayer.getGSYVideoManager().pause();
                    mBinding.seekBarPlayProgress.setEnabled(false);
                    mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                } else {
                    // If start() throws, a toast is shown and the handler returns, so the icon and
                    // seek bar keep their paused state.
                    try {
                        mBinding.gsyVideoPlayer.getGSYVideoManager().start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.toast("音频文件不正确", mContext);
                        LogUtils.e("音频文件不正确");
                        return;
                    }
                    // These lines run only when start() did not throw.
                    mBinding.seekBarPlayProgress.setEnabled(true);
                    mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting);
                }
            }
        });
        // Each speed button only stores its factor and then calls resolveTypeUI, which decides
        // whether it takes effect now.
        mBinding.btnSpeedVerySlow.setOnClickListener(v -> {
            //超慢
            mSpeed = 0.5f;
            resolveTypeUI();
        });
        mBinding.btnSpeedSloW.setOnClickListener(v -> {
            //慢
            mSpeed = 0.8f;
            resolveTypeUI();
        });
        mBinding.btnSpeed1.setOnClickListener(v -> {
            //原速
            mSpeed = 1f;
            resolveTypeUI();
        });
        mBinding.btnSpeedFast.setOnClickListener(v -> {
            //快
            mSpeed = 1.2f;
            resolveTypeUI();
        });
        mBinding.btnSpeedVeryFast.setOnClickListener(v -> {
            //超快
            mSpeed = 1.5f;
            resolveTypeUI();
        });
    }

    private void resolveTypeUI() {
        // While playing, the speed is applied at once and the label updated; otherwise only mSpeed
        // changes, and play() applies it when the next track starts.
        if (mBinding.gsyVideoPlayer != null && mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
            mBinding.tvSpeedValue.setText("当前速度为" + mSpeed);
            mBinding.gsyVideoPlayer.setSpeedPlaying(mSpeed, true);
        } else {
            toast("播放音乐后,才能进行速度设置");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused and resumed together with the activity.
        mBinding.gsyVideoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.gsyVideoPlayer.onVideoResume();
    }

    /**
     * 获取声乐详情
     */
    private void getInfo() {
        // Sends mId as the "id" parameter; onSuccess parses the reply, onError logs and shows the
        // server message, and onFailure only logs.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_INFO)
                .addParam("id", mId)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body counts as a failed request, and the screen keeps its
                        // placeholder title.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        // If parsing yields null, refreshUI returns at once and nothing on screen
                        // changes.
                        mLyricDetail = JSONUtils.jsonString2Bean(data, LyricDetailBean.class);
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is only logged, with no toast to the user.
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    private void refreshUI() {
        // 加载数据
        if (mLyricDetail == null) {
            return;
        }
        //标题
        mBinding.titleBar.tvTitle.setText(mLyricDetail.getTitle());
        // The web view is built only when the detail has at least one image URL.
        if (mLyricDetail.getImages() != null && !mLyricDetail.getImages().isEmpty()) {
            mWebAnswer = new CatchHeightWebView(mContext);
            // The WRAP_CONTENT height lets the view grow to fit the loaded images.
            mWebAnswer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mWebAnswer.setListener(new CatchHeightWebView.OnLoadFinishListener() {
                @Override
                public void onLoadFinished(int height) {
                    com.ixvera.commoncore.utils.LogUtils.e("----------onLoadFinished-----------", "" + height);
                }
            });
            // 设置Web视图
            WebSettings settings = mWebAnswer.getSettings();
            // No caching; JavaScript is on; pinch zoom is allowed while the on-screen zoom buttons
            // stay hidden.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            mWebAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            StringBuilder data = new StringBuilder();
            // Each URL becomes one img tag, in list order, inserted as given; two URLs give two
            // stacked images.
            for (String imageUrl : mLyricDetail.getImages()) {
                data.append("<img src=\"" + imageUrl + "\">");
            }
            mWebAnswer.loadDataWithBaseURL(null, getHtmlData(data.toString()), "text/html", "utf-8", null);
            // Added to the container once per successful getInfo, which runs once from initData.
            mBinding.cvListContainer.addView(mWebAnswer);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise keep touching the views after the
        // activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // The web view is taken out of the layout before destroy() is called on it.
        mBinding.cvListContainer.removeAllViews();
        if (mWebAnswer != null) {
            mWebAnswer.destroy();
            mWebAnswer = null;
        }
        // Releases the player through stop(), which checks it for null first.
        stop();
    }

    private void play() {
        // Runs only when the detail has a non-empty music list whose first entry is not empty;
        // only that first URL is ever played.
        if (mLyricDetail != null && mLyricDetail.getMusic() != null && !mLyricDetail.getMusic().isEmpty() && !StringUtils.isEmpty(mLyricDetail.getMusic().get(0))) {
            // A URL that CommonUtil.isMusic rejects shows a toast, and mPlayeEnd stays true.
            if (!CommonUtil.isMusic(mLyricDetail.getMusic().get(0))) {
                toast("音频格式不正确");
                return;
            }
            // Any sound already playing is paused before the player is set up for the URL.
            if (mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                mBinding.gsyVideoPlayer.getGSYVideoManager().pause();
            }
            try {
                // Registering this activity as the callback routes onPrepared and onPlayError back
                // to this screen.
                getGSYVideoOptionBuilder(mLyricDetail.getMusic().get(0))
                        //设置监听, 视频监听
                        .setVideoAllCallBack(this)
                        .build(mBinding.gsyVideoPlayer);
                mBinding.gsyVideoPlayer.startPlayLogic();
                // The speed chosen earlier, even one picked while nothing was playing, is applied
                // as the track starts.
                mBinding.gsyVideoPlayer.setSpeedPlaying(mSpeed, true);
                mPlayeEnd = false;
                mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void stop() {
        if (mBinding.gsyVideoPlayer != null)
            mBinding.gsyVideoPlayer.release();
    }

    /**
     * Player options for the given URL: it caches while playing, shows a blank title, allows touch
     * gestures, turns off auto rotation and the full-screen animation and locks, and sets the seek
     * ratio to 1.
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

    /**
     * The viewport allows zoom from 1.0 to 2.0, and the img rule caps each image at the page width
     * while keeping its aspect ratio.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }

    /**
     * Of the VideoAllCallBack methods only onPrepared and onPlayError have bodies; all the others
     * are left empty.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // View changes are posted to the UI thread with runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.ivBtnPlay.setEnabled(true);
                mBinding.seekBarPlayProgress.setEnabled(true);
                // Max is the track length cast to int, in the units the timer writes into
                // progress, so a full bar means the end of the track.
                mBinding.seekBarPlayProgress.setMax((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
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

    /**
     * Nothing happens here, so mPlayeEnd stays false when a track ends and the next tap goes to
     * the resume branch.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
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
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The controls go back to the stopped look, and mPlayeEnd is set. The next
                // tap therefore calls play() rather than the resume branch.
                mPlayeEnd = true;
                mBinding.ivBtnPlay.setEnabled(true);
                mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                mBinding.seekBarPlayProgress.setEnabled(false);

            }
        });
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
}
