/*
 * Shows the detail page for one item, fetched by the id that startWithData puts in the intent.
 * initData reads the title and id, records a visit, and sets up the music list, the video player
 * and the web view before getInfo asks the server, because the response callback writes into all
 * three. On success refreshUI puts the introduction HTML into the web view, loads the thumb into
 * the cover image and gives the first video URL to the player. It also turns each music entry into
 * a list row. The lifecycle methods pause, resume and release the player. The flags mIsPlay and
 * mIsPause, with mOrientationUtils, decide when a rotation switches to full screen and when back
 * leaves full screen instead of closing the page.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.CommonSenseDetailAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.MusicBean;
import com.ixvera.musicpalace.bean.temp.CommonSenseDetailItem;
import com.ixvera.musicpalace.databinding.ActivityHomeCommonSenseDetailBinding;
import com.ixvera.musicpalace.utils.AddFootUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 常识详情
 */
public class HomeCommonSenseDetailActivity extends BaseActivity<ActivityHomeCommonSenseDetailBinding> {

    private static final String TAG = "HomeCommonSenseDetailAc";

    /**
     * Intent keys shared by startWithData and initData; renaming one without the other makes
     * initData read null for the title and 0 for the id.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";

    /**
     * No new-task flag is added, so callers should pass an Activity context; the platform refuses
     * startActivity from most other contexts without that flag.
     */
    public static void startWithData(Context context, String title, int id) {
        Intent intent = new Intent(context, HomeCommonSenseDetailActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        context.startActivity(intent);
    }

    private String mTitleStr;
    private int mId;
    /**
     * Stays null until a non-empty response is parsed; refreshUI returns early while it is null.
     */
    private GetInfoBean mInfoBean;

    /**
     * Created in initGsyVideoPlayer and handed to the player as its cover, so refreshUI can load
     * the thumb into it only after that setup has run.
     */
    private ImageView ivVideoPic;//视频首帧图片
    private OrientationUtils mOrientationUtils;//视频播放全屏工具类
    private CommonSenseDetailAdapter mCommonSenseDetailAdapter;
    /**
     * Set in onPrepared once a video is ready; onDestroy releases the player and
     * onConfigurationChanged goes full screen only when this is true.
     */
    private boolean mIsPlay;
    /**
     * True between onPause and onResume, so a rotation while the page is in the background does
     * not switch the player to full screen.
     */
    private boolean mIsPause;

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_common_sense_detail;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        mTitleStr = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // A missing id becomes 0, and 0 is then sent both as the visit id and as the request id.
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mBinding.titleBar.tvTitle.setText(mTitleStr);

        // Records the visit with the fixed type code "9" and the id converted to text, for example
        // id 42 becomes "42".
        AddFootUtils.addFoot(mContext, "9", mId + "");

        // These three setups must come before getInfo, because refreshUI uses the adapter, the
        // cover ImageView and the web view as soon as the response arrives.
        initDetailList();
        initGsyVideoPlayer();
        initWebView();

        getInfo();
    }

    /**
     * 详情列表
     */
    private void initDetailList() {
        mCommonSenseDetailAdapter = new CommonSenseDetailAdapter(mContext);
        // All four item animation durations are zero, so the rows swapped in by refreshList appear
        // at once without fade or move effects.
        mBinding.rlvList.getItemAnimator().setAddDuration(0);
        mBinding.rlvList.getItemAnimator().setChangeDuration(0);
        mBinding.rlvList.getItemAnimator().setRemoveDuration(0);
        mBinding.rlvList.getItemAnimator().setMoveDuration(0);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mCommonSenseDetailAdapter);
    }

    /**
     * 初始化 WebView
     */
    private void initWebView() {
        WebSettings webSettings = mBinding.webViewIntroduction.getSettings();
        // LOAD_NO_CACHE makes resources referenced by the introduction HTML load from the network
        // each time instead of from the web view cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        mBinding.webViewIntroduction.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * An empty body toasts and leaves the page blank. A server error toasts and closes the page. A
     * network failure is logged, toasts and closes the page.
     */
    private void getInfo() {
        // onSuccess parses the body into mInfoBean and redraws, while onError and onFailure close
        // the page after a toast, so a failed load never leaves a half-filled screen.
        BaseOkHttpClient.newBuilder()
            .url(BaseNetUrlUtils.GET_DOCUMENT_GET_INFO)
            .addParam("id", mId)
            .json()
            .build()
            .enqueue(mContext, new HttpBaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    if (StringUtils.isEmpty(data)) {
                        toast("请求失败！");
                        return;
                    }
                    // If parsing yields null, refreshUI's null check leaves the page unchanged.
                    mInfoBean = JSONUtils.jsonString2Bean(data, GetInfoBean.class);
                    refreshUI();
                }

                @Override
                public void onError(int code, String message) {
                    LogUtils.e(TAG, message);
                    ToastUtils.show(mContext, message);
                    finish();
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.e(TAG, e.getLocalizedMessage());
                    toast("请求失败！");
                    finish();
                }
            });
    }

    private void refreshUI() {
        if (mInfoBean == null) {
            return;
        }
        // The body is wrapped by getHtmlData so images shrink to the screen width; a null base URL
        // means relative links in the HTML have no origin to resolve against.
        mBinding.webViewIntroduction.loadDataWithBaseURL(null, getHtmlData(mInfoBean.getIntroduction()), "text/html", "utf-8", null);

        ImageUtils.getPic(mInfoBean.getThumb(), ivVideoPic, mContext, R.mipmap.zhanwei);
        // Only the first entry of the video list is played. A null list, an empty list or a blank
        // first URL leaves the player without a source, while the cover image is still loaded.
        if (mInfoBean.getVideo() != null && mInfoBean.getVideo().size() > 0 && !StringUtils.isEmpty(mInfoBean.getVideo().get(0))) {
            mBinding.gsyVideoPlayer.setUp(mInfoBean.getVideo().get(0), true, "");
        }

        // One row per music entry. With music null the loop is skipped and an empty list is passed
        // to refreshList.
        List<CommonSenseDetailItem> temps = new ArrayList<>();
        if (mInfoBean.getMusic() != null) {//添加音频
            for (MusicBean musicBean : mInfoBean.getMusic()) {
                temps.add(new CommonSenseDetailItem(musicBean));
            }
        }
        mCommonSenseDetailAdapter.refreshList(temps);
    }

    /**
     * 添加图片自适应WebView宽度的代码
     **/
    private String getHtmlData(String bodyHTML) {
        // Wraps the fragment in a full page whose viewport is the device width and whose images
        // are capped at 100% width; for example "<p>a</p>" becomes head + "<p>a</p>" + end. A null
        // fragment is concatenated as the text "null".
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
            "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * video
     */
    private void initGsyVideoPlayer() {
        // Rotation handling starts disabled and is enabled in onPrepared, so turning the device
        // before a video is ready does nothing.
        mOrientationUtils = new OrientationUtils(this, mBinding.gsyVideoPlayer);
        mOrientationUtils.setEnable(false);

        //封面
        ivVideoPic = new ImageView(mContext);

        //GSYVideoPlayer隐藏返回按钮
        mBinding.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        //增加封面
        new GSYVideoOptionBuilder()
            .setThumbImageView(ivVideoPic)//设置视频封面
            .setIsTouchWiget(true)//滑动功能
            .setRotateViewAuto(true)//是否自动旋转
            .setLockLand(true)
            .setAutoFullWithSize(true)//全屏是否全屏
            .setShowFullAnimation(false)//打开动画,是否使用全屏动画效果
            .setNeedLockFull(true)//是否需要全屏锁定屏幕功能
            .setCacheWithPlay(true)
            .setVideoTitle("测试视频")//设置视频标题
            .setVideoAllCallBack(new GSYSampleCallBack() {
                //开始播放了才能旋转和全屏
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    // Enabling orientation here and setting mIsPlay together allow rotation to
                    // full screen and release in onDestroy.
                    mOrientationUtils.setEnable(true);
                    mIsPlay = true;
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                    if (mOrientationUtils != null) {
                        //返回竖屏
                        mOrientationUtils.backToProtVideo();
                    }
                }
            })
            .setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    // A locked player disables orientation changes, so onConfigurationChanged does
                    // not rotate the video while the lock is on.
                    if (mOrientationUtils != null) {
                        //配合下方的onConfigurationChanged
                        mOrientationUtils.setEnable(!lock);
                    }
                }
            }).build(mBinding.gsyVideoPlayer);

        mBinding.gsyVideoPlayer.getFullscreenButton()
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    mOrientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mBinding.gsyVideoPlayer.startWindowFullscreen(mContext, true, true);
                }
            });
    }

    /**
     * 视频，返回事件
     */
    @Override
    public void onBackPressed() {
        // The screen is turned back to portrait first. If backFromWindowFull reports that it
        // closed a full-screen window, the press ends there and the activity stays open.
        if (mOrientationUtils != null) {
            //返回竖屏
            mOrientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The current player, which may be the full-screen one, is paused before the activity
        // pauses; the flag is set afterwards for onConfigurationChanged.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The page player is released only if it reached onPrepared, while the adapter's own
        // players are destroyed in every case.
        if (mIsPlay) {
            mBinding.gsyVideoPlayer.getCurrentPlayer().release();
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        mCommonSenseDetailAdapter.destroyPlayer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (mIsPlay && !mIsPause) {
            mBinding.gsyVideoPlayer.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
        }
    }
}
