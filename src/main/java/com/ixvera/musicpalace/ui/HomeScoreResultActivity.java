/*
 * Shows a submitted work's scoring state. It reads a MyWorkBean from the launching intent,
 * requests score details from the server, then switches between a pay panel, a waiting panel and a
 * result panel according to the work's status. The fetched WorkScoBean decides whether the work
 * plays as video in the embedded GSY player or as streamed audio through MP3RadioStreamPlayer, and
 * it also supplies the prices and the media URL used for paying and sharing. Audio state lives in
 * mPlayEnd and mMusicPlayer: delegate callbacks write it, while the play buttons, the seek bar
 * listener and a one-second timer read it. Lifecycle overrides pause, resume and release the video
 * player, and onDestroy cancels the timer and frees the audio player.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.eldedex.umeng.widget.ShareMorePlatformPopupWindow;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.MyWorkBean;
import com.ixvera.musicpalace.bean.resp.WorkScoBean;
import com.ixvera.musicpalace.databinding.ActivityHomeScoreResultBinding;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMusic;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * mBinding is typed by the ActivityHomeScoreResultBinding parameter, so every view used below
 * comes from the activity_home_score_result layout named in getContentViewLayoutID.
 */
public class HomeScoreResultActivity extends BaseActivity<ActivityHomeScoreResultBinding> {

    private static final String TAG = "HomeScoreResultActivity";
    /**
     * Key shared by startWithData and initData; if the two sides used different keys, initData
     * would read null and stop before doing anything.
     */
    private static final String EXTRA_KEY_DATA = "EXTRA_KEY_DATA";

    /**
     * Score details from the server; stays null until getWorkSco succeeds with non-empty data, and
     * refreshUI, play, both share paths and choosePayWay all read it.
     */
    private WorkScoBean mWorkScoBean;
    /**
     * Work passed in through startWithData; its id keys both the score request and the order, and
     * its status picks the visible panel.
     */
    private MyWorkBean mWorkBean;

    private MP3RadioStreamPlayer mMusicPlayer;
    /**
     * True while no audio is loaded or playing: it starts true, the started and buffering
     * callbacks set it false, and stop or error set it back to true. clickPlay uses it to choose
     * between building a new player and toggling pause.
     */
    private boolean mPlayEnd = true;
    private Timer mTimer;
    /**
     * Set while the user drags the seek bar, so the timer does not overwrite the thumb position in
     * the middle of a drag.
     */
    private boolean mSeekBarTouch = false;
    private int mMaxProgress = 10000;
    private int mCurrProgress = 0;

    /**
     * The bean travels as a Parcelable extra and initData reads it back with getParcelableExtra,
     * so MyWorkBean must be Parcelable.
     */
    public static void startWithData(Context mContext, MyWorkBean bean) {
        Intent intent = new Intent(mContext, HomeScoreResultActivity.class);
        intent.putExtra(EXTRA_KEY_DATA, bean);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_score_result;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        // Without the work bean nothing is requested or wired, and the screen keeps the default
        // state from its layout.
        mWorkBean = getIntent().getParcelableExtra(EXTRA_KEY_DATA);
        if (mWorkBean == null) return;

        // The seek bar stays disabled until clickPlay starts audio; the timer also checks
        // isEnabled before moving it.
        mBinding.seekBar.setProgress(0);
        mBinding.seekBar.setSecondaryProgress(0);
        mBinding.seekBar.setEnabled(false);
        mBinding.ivBtnPlay2.setEnabled(true);

        // The request is asynchronous, and the player setup that follows does not wait for it;
        // refreshUI later gives the video player its URL when the response arrives.
        getWorkSco();


        initGsyVideoPlayer();

        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A seek happens only while audio is loaded. The bar's max was set to the player
                // duration at playback start, so the progress value passes straight to seekTo in
                // the player's own position units.
                mSeekBarTouch = false;
                if (!mPlayEnd) {
                    mMusicPlayer.seekTo(mBinding.seekBar.getProgress());
                }
            }
        });

        // Polls once a second, after a one-second delay, copying the player position into the seek
        // bar. The local copy of mMusicPlayer keeps the reference from changing between the null
        // check and the call. Positions of 0 or below are ignored, and nothing moves while the
        // user is dragging.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MP3RadioStreamPlayer player = mMusicPlayer;
                if (!mPlayEnd && player != null && mBinding.seekBar.isEnabled()) {
                    long position = player.getCurPosition();
                    if (position > 0 && !mSeekBarTouch) {
                        mBinding.seekBar.setProgress((int) position);
                    }
                }
            }
        }, 1000, 1000);
    }

    /**
     * Fetches score details for this work id. Empty data leaves mWorkScoBean null and skips
     * refreshUI. A server error and a transport failure are toasted.
     */
    private void getWorkSco() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_WORK_SCO)
                .addParam("id", mWorkBean.getId())
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) return;
                        // refreshUI runs only once the details have parsed, so the panels keep
                        // their layout defaults until a non-empty response arrives.
                        mWorkScoBean = JSONUtils.jsonString2Bean(data, WorkScoBean.class);
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("请求失败！");
                    }
                });
    }

    /**
     * The panel choice depends only on the passed-in work status, not on the fetched details: 0
     * shows the pay panel, 1 the waiting panel, and 2 the result panel with the score. Any other
     * status leaves the panels unchanged. The media section below needs mWorkScoBean: music_type
     * "2" hands the getImage URL to the video player, with the price image as its cover. Any other
     * type shows the audio controls and the share button.
     */
    private void refreshUI() {
        switch (mWorkBean.getStatus()) {
            case 0://未支付
                mBinding.llytPayOnline.setVisibility(View.VISIBLE);
                mBinding.llytWaitResult.setVisibility(View.GONE);
                mBinding.llytResult.setVisibility(View.GONE);
                mBinding.titleBar.tvTitle.setText("我要评分");
                break;
            case 1://待评分
                mBinding.llytPayOnline.setVisibility(View.GONE);
                mBinding.llytWaitResult.setVisibility(View.VISIBLE);
                mBinding.llytResult.setVisibility(View.GONE);
                mBinding.titleBar.tvTitle.setText("评分结果");
                break;
            case 2://已评分
                mBinding.llytPayOnline.setVisibility(View.GONE);
                mBinding.llytWaitResult.setVisibility(View.GONE);
                mBinding.llytResult.setVisibility(View.VISIBLE);
                mBinding.titleBar.tvTitle.setText("评分结果");
                mBinding.tvScore.setText(String.valueOf(mWorkBean.getScore()));
                break;
        }

        if (mWorkScoBean == null) return;
        if ("2".equals(mWorkScoBean.getMusic_type())) {//视频
            mBinding.gsyVideoPlayer.setUp(mWorkScoBean.getImage(), true, "");
            mBinding.gsyVideoPlayer.setVisibility(View.VISIBLE);
            mBinding.ivBtnPlay.setVisibility(View.GONE);
            ImageUtils.getPic(mWorkScoBean.getWeb_custom_scorepriceimg(), ivVideoPic, mContext, R.mipmap.banner_default);
            mBinding.rlytBackgroundPlayFrame.setVisibility(View.GONE);
        } else {
            mBinding.gsyVideoPlayer.setVisibility(View.GONE);
            mBinding.ivBtnPlay.setVisibility(View.VISIBLE);
            mBinding.rlytBackgroundPlayFrame.setVisibility(View.VISIBLE);
            mBinding.titleBar.ivRight.setVisibility(View.VISIBLE);
            mBinding.titleBar.ivRight.setImageResource(R.mipmap.fenxiang);
        }
        // The pay dialog later reads these same two price fields, choosing the VIP one for users
        // whose level is above zero.
        mBinding.tvPrice.setText(mWorkScoBean.getPrice().getWeb_custom_scoreprice());
        mBinding.tvVipPrice.setText(mWorkScoBean.getPrice().getWeb_custom_scorevipprice());
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    /**
     * Both play buttons go through clickPlay, so the small button and the disc button always
     * change icons together. The share button becomes visible only for audio works, in refreshUI.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnPayOnline.setOnClickListener(v -> choosePayWay());
        mBinding.ivBtnPlay.setOnClickListener(v -> {
            clickPlay();
        });
        mBinding.ivBtnPlay2.setOnClickListener(v -> {
            clickPlay();
        });
        mBinding.titleBar.ivRight.setOnClickListener(v -> openMoreSharePop());
    }

    /**
     * mIsPlay turns true once a video is prepared; it gates release in onDestroy and rotation
     * handling. mIsPause follows the activity lifecycle so that rotation is ignored while paused.
     * ivVideoPic is the cover view created in initGsyVideoPlayer and filled in refreshUI.
     */
    private OrientationUtils mOrientationUtils;
    private boolean mIsPlay;
    private boolean mIsPause;
    private ImageView ivVideoPic;

    /**
     * The first tap, whether after load or after playback ends, builds a new player through play
     * and enables seeking. Later taps toggle pause and swap both buttons' icons: pause icons while
     * playing, play icons while paused. Until a delegate callback clears mPlayEnd, repeated taps
     * call play again, which stops and releases the previous player first.
     */
    private void clickPlay() {
        if (mPlayEnd) {
            play();
            mBinding.seekBar.setEnabled(true);
        } else {
            if (mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(false);
                mBinding.ivBtnPlay.setImageResource(R.mipmap.zanting3);
                mBinding.ivBtnPlay2.setBackgroundResource(R.mipmap.cd_zanting);
            } else {
                mMusicPlayer.setPause(true);
                mBinding.ivBtnPlay.setImageResource(R.mipmap.bofang3);
                mBinding.ivBtnPlay2.setBackgroundResource(R.mipmap.cd_bofang);
            }
        }
    }

    /**
     * Each platform button shares the audio URL through shareToPlatform, except OnClickYinYueQuan,
     * which posts to the server through shareToCircle instead.
     */
    private void openMoreSharePop() {
        ShareMorePlatformPopupWindow window = new ShareMorePlatformPopupWindow(mContext);
        window.setListener(new ShareMorePlatformPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickPengYouQuan() {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void OnClickQQ() {
                shareToPlatform(SHARE_MEDIA.QQ);
            }

            @Override
            public void OnClickKongJian() {
                shareToPlatform(SHARE_MEDIA.QZONE);
            }

            @Override
            public void OnClickYinYueQuan() {
                shareToCircle();
            }

            @Override
            public void OnClickWeiXin() {
                shareToPlatform(SHARE_MEDIA.WEIXIN);
            }
        });
        // Anchored to the decor view with bottom and horizontal-centre gravity, so the popup sits
        // at the bottom of the whole window.
        window.showAtLocation(mContext.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Posts the work's media URL with type 1 and a fixed title. The reply data is ignored, and
     * only success or failure is toasted.
     */
    private void shareToCircle() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SHARE_CIRCLE)
                .addParam("file_url", mWorkScoBean.getImage())
                .addParam("title", "评分中心")
                .addParam("type", 1)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast("分享成功");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("分享失败");
                    }
                });
    }

    /**
     * Builds a music share whose play URL and target link are both the work's media URL, with the
     * app logo as thumbnail. The callback only toasts the outcome, and onStart does nothing.
     */
    private void shareToPlatform(SHARE_MEDIA platform) {
        UMusic music = new UMusic(mWorkScoBean.getImage());
        music.setTitle("音乐殿堂");
        music.setDescription("音乐殿堂APP  带你走进音乐殿堂！");
        UMImage image = new UMImage(mContext, R.mipmap.app_logo);
        music.setThumb(image);
        music.setmTargetUrl(mWorkScoBean.getImage());
        new ShareAction(mContext).setPlatform(platform)
                .withMedia(music)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    //分享成功的回调
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        toast("分享成功");
                    }

                    //分享失败的回调
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        toast("分享失败");
                    }

                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        toast("分享取消");
                    }
                }).share();
    }

    /**
     * The order request is built here but not sent; the builder is handed to ChoosePayWayDialog
     * after show. On success the panels switch locally to the waiting state without refetching.
     * payFail code -1 offers the recharge screen, -2 offers setting a pay password through
     * ResetPasswordActivity with type 2, and any other code toasts the message.
     */
    private void choosePayWay() {
        BaseOkHttpClient.Builder orderCreateBuilder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                .addParam("order_type", "score")
                .addParam("wid", mWorkBean.getId())
                .json();
        ChoosePayWayDialog dialog = new ChoosePayWayDialog(mContext, R.style.recharge_pay_dialog, true, new ChoosePayWayDialog.OnPayCallback() {
            @Override
            public void paySuccess(int outTradeNo, String tradeNo) {
                toast("支付成功！");
                mBinding.llytPayOnline.setVisibility(View.GONE);
                mBinding.llytWaitResult.setVisibility(View.VISIBLE);
                mBinding.llytResult.setVisibility(View.GONE);
                mBinding.titleBar.tvTitle.setText("评分结果");
            }

            @Override
            public void payCancel() {
                toast("取消支付！");
            }

            @Override
            public void payFail(int code, String msg) {
                if (code == -1) {
                    MessageDialog.show(mContext, "温馨提示", "您的余额不足，是否前往充值？", "立即充值", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    RechargeActivity.start(mContext);
                                    return false;
                                }
                            });
                } else if (code == -2) {
                    MessageDialog.show(mContext, "温馨提示", "您还没有设置支付密码", "立即设置", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    ResetPasswordActivity.startWithType(mContext, 2);
                                    return false;
                                }
                            });
                } else {
                    toast(msg);
                }
            }
        });
        dialog.show();
        dialog.setOrderCreateBuilder(orderCreateBuilder);
        // Users with a level above 0 see the VIP price, and everyone else the normal price. Both
        // prices come from the fetched details, so mWorkScoBean has to be loaded before the pay
        // button is used.
        if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
            dialog.setOrderInfo("作品审核", mWorkScoBean.getPrice().getWeb_custom_scorevipprice());
        } else {
            dialog.setOrderInfo("作品审核", mWorkScoBean.getPrice().getWeb_custom_scoreprice());
        }
        dialog.setTvShowPopupWindow(mContext.getWindow().getDecorView());
    }

    /**
     * Sets up the embedded video player once. Rotation stays disabled until onPrepared, the
     * built-in back button is hidden, and the cover ImageView created here is filled later by
     * refreshUI. The lock listener turns automatic rotation off while the screen is locked.
     */
    private void initGsyVideoPlayer() {
        mOrientationUtils = new OrientationUtils(this, mBinding.gsyVideoPlayer);
        mOrientationUtils.setEnable(false);

        ivVideoPic = new ImageView(mContext);

        mBinding.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        //创建播放开始前、结束后看到的图片
        GSYVideoOptionBuilder optionBuilder = new GSYVideoOptionBuilder()
                .setThumbImageView(ivVideoPic)
                .setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setVideoTitle("测试视频")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        mOrientationUtils.setEnable(true);
                        mIsPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo(); //关闭全屏，屏幕自动竖屏
                        }
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        toast("视频不可播放");
                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                });
        optionBuilder.build(mBinding.gsyVideoPlayer);
        //设置全屏按键功能
        mBinding.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "123456");
                // The orientation helper rotates the screen first, then the player switches to its
                // full-window view.
                mOrientationUtils.resolveByClick();
                mBinding.gsyVideoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
    }

    /**
     * Restores portrait first, then lets the video manager leave full screen if it was in full
     * screen; the activity closes only when it was not.
     */
    @Override
    public void onBackPressed() {
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The video pauses and resumes with the activity. mIsPause mirrors this, so
     * onConfigurationChanged skips rotation handling while the activity is in the background.
     */
    @Override
    protected void onPause() {
        mBinding.gsyVideoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        mIsPause = true;
    }

    @Override
    protected void onResume() {
        mBinding.gsyVideoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        mIsPause = false;
    }

    /**
     * The video player is released only if it ever reached onPrepared. The timer is cancelled
     * before the audio player is stopped and released, so no further tick is scheduled against it,
     * and each reference is set to null after release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIsPlay) {
            mBinding.gsyVideoPlayer.getCurrentPlayer().release();
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }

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

    //如果旋转了就全屏
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only after a video has been prepared and while the
        // activity is not paused, so audio works and unstarted videos ignore it.
        if (mIsPlay && !mIsPause) {
            mBinding.gsyVideoPlayer.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
        }
    }

    private double mSteep = 1;

    /**
     * Returns early when details are missing or the URL is empty, then discards any earlier player
     * so that only one stream exists at a time. CommonUtil.isMusic decides whether the URL is
     * taken as audio; otherwise a format toast is shown. The wait dialog opened here is closed by
     * the started or error callback, or when play throws IOException.
     */
    private void play() {
        try {
            if (mWorkScoBean == null || StringUtils.isEmpty(mWorkScoBean.getImage())) return;
            if (mMusicPlayer != null) {
                mMusicPlayer.stop();
                mMusicPlayer.release();
                mMusicPlayer = null;
            }
            if (CommonUtil.isMusic(mWorkScoBean.getImage())) {
                mMusicPlayer = new MP3RadioStreamPlayer();
                WaitDialog.show(mContext, "加载中...");
                mMusicPlayer.setUrlString(this, true, mWorkScoBean.getImage());

                mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                    // Each callback posts its view changes through runOnUiThread, so views are
                    // updated on the UI thread whatever thread the player calls from.
                    @Override
                    public void onRadioPlayerPlaybackStarted(final MP3RadioStreamPlayer player) {
                        LogUtils.e("TAG", "onRadioPlayerPlaybackStarted");
                        WaitDialog.dismiss();
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mPlayEnd = false;
                                // The seek bar max becomes the duration cast to int, in the same
                                // units that getCurPosition returns to the timer and that seekTo
                                // receives; a duration of 90000 gives a bar running from 0 to
                                // 90000.
                                mBinding.seekBar.setMax((int) player.getDuration());
                                mBinding.ivBtnPlay.setEnabled(true);
                                mBinding.ivBtnPlay.setImageResource(R.mipmap.zanting3);
                                mBinding.ivBtnPlay2.setBackgroundResource(R.mipmap.cd_zanting);
                            }
                        });
                    }

                    @Override
                    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
                        LogUtils.e("TAG", "onRadioPlayerStopped");
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A stop resets mPlayEnd, so the next tap creates a fresh player
                                // through play instead of unpausing.
                                mPlayEnd = true;
                                mBinding.ivBtnPlay.setImageResource(R.mipmap.bofang3);
                                mBinding.ivBtnPlay2.setBackgroundResource(R.mipmap.cd_bofang);
                            }
                        });
                    }

                    @Override
                    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
                        LogUtils.e("TAG", "onRadioPlayerError");
                        WaitDialog.dismiss();
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, "音频异常", Toast.LENGTH_SHORT).show();
                                mPlayEnd = true;
                                mBinding.ivBtnPlay.setImageResource(R.mipmap.bofang3);
                                mBinding.ivBtnPlay2.setBackgroundResource(R.mipmap.cd_bofang);
                            }
                        });
                    }

                    @Override
                    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
                        LogUtils.e("TAG", "onRadioPlayerBuffering");
                        // mPlayEnd is cleared at once on the calling thread as well as in the
                        // posted block, so a tap during buffering toggles pause instead of
                        // starting another player.
                        mPlayEnd = false;
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mPlayEnd = false;
                                mBinding.ivBtnPlay.setEnabled(true);
                                mBinding.ivBtnPlay.setImageResource(R.mipmap.zanting3);
                                mBinding.ivBtnPlay2.setBackgroundResource(R.mipmap.cd_zanting);
                            }
                        });
                    }
                });

                try {
                    mMusicPlayer.play();
                } catch (IOException e) {
                    e.printStackTrace();
                    WaitDialog.dismiss();
                }

            } else {
                ToastUtils.show(mContext, "音频格式不正确");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
