/*
 * Shows the detail page of one online lesson: a video player, an HTML description and, for regular
 * lessons, reference answers, homework pictures and sharing. Callers start it through
 * startWithData, and initData reads the extras, configures the player, then requests either the
 * regular lesson detail through getInfo (also calling AddFootUtils.addFoot) or the H5 detail
 * through getH5VideoDetail. The regular response is kept in mInfoBean, which refreshUI and the
 * answer and homework popups read, and its first video URL is kept in mVideoUrl for the
 * music-circle share. Both responses feed the shared cover image, the player and the WebView
 * through initWebviewText. Lifecycle overrides pause, resume and release the player, and rotations
 * reach it only after playback is prepared and while the activity is in the foreground.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.eldedex.umeng.widget.ShareMorePlatformPopupWindow;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.HtmlUrlConstants;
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
import com.ixvera.musicpalace.bean.H5VideoDetailBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.databinding.ActivityHomeTeachOnlineDetailBinding;
import com.ixvera.musicpalace.utils.AddFootUtils;
import com.ixvera.musicpalace.widget.SavePicPopupWindow;
import com.ixvera.musicpalace.widget.ShowAnswerPopupWindow;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;

import okhttp3.Call;

public class HomeTeachOnlineDetailActivity extends BaseActivity<ActivityHomeTeachOnlineDetailBinding> {
    /**
     * These keys pair each startWithData overload with the reads in initData. The EXTRA_IS_H5
     * constant holds a string that differs from the constant's own name, so both sides must use
     * the constant and not a literal.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_UID = "EXTRA_KEY_UID";
    private static final String EXTRA_IS_H5 = "EXTRA_KEY_IS_H5";

    /**
     * mIsPlay turns true only in onPrepared and never resets. onConfigurationChanged uses it to
     * act only on a player that has actually started. mIsPause follows onPause/onResume
     * so rotation is ignored while the activity is in the background.
     */
    private boolean mIsPlay, mIsPause, isH5 = false;
    private static final String TAG = "HomeTeachOnlineDetailAc";
    /**
     * Only mVideoUrl starts as "". mTitleStr and mUid stay null unless the intent carries them,
     * and mVideoUrl changes only when refreshUI finds a first video URL.
     */
    private String mTitleStr,mUid,mVideoUrl = "";
    /**
     * Created on first use in showAnswerWindow and reused afterwards.
     */
    private ShowAnswerPopupWindow mShowAnswerWindow;
    private int mId;
    private OrientationUtils mOrientationUtils;
    private GetInfoBean mInfoBean;
    /**
     * Created in initGsyVideoPlayer and handed to the player as its cover. Both detail callbacks
     * load the lesson image into it, so it must exist before either request returns.
     */
    private ImageView ivVideoPic;

    /**
     * Opens a regular lesson with no uid, and isH5 then reads as false in initData.
     */
    public static void startWithData(Context context, String title, int id) {
        Intent intent = new Intent(context, HomeTeachOnlineDetailActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        context.startActivity(intent);
    }

    /**
     * This is the only overload that sets the H5 flag. A true value routes initData to
     * getH5VideoDetail and skips addFoot, and no uid is passed.
     */
    public static void startWithData(Context context, String title, int id,boolean isH5) {
        Intent intent = new Intent(context, HomeTeachOnlineDetailActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_IS_H5, isH5);
        context.startActivity(intent);
    }

    /**
     * Opens a regular lesson for a given uid, which getInfo adds as an extra uid parameter.
     */
    public static void startWithData(Context context, String title, int id,String uid) {
        Intent intent = new Intent(context, HomeTeachOnlineDetailActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_UID, uid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_teach_online_detail;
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
        mTitleStr = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // A missing id reads as 0, and that value is sent to the server unchanged.
        mId = getIntent().getIntExtra(EXTRA_KEY_ID,0);
        mUid = getIntent().getStringExtra(EXTRA_KEY_UID);
        isH5 = getIntent().getBooleanExtra(EXTRA_IS_H5,false);
        // Shows the caller's title at once. Both detail callbacks later overwrite it with the
        // title from the server.
        mBinding.titleBar.tvTitle.setText(mTitleStr);
        //初始化视频
        initGsyVideoPlayer();
        if (isH5){
            getH5VideoDetail();
        }else {
            //请求公开课详情数据
            getInfo();
            //添加足迹
            AddFootUtils.addFoot(mContext,"8","" + mId);
        }

        // The player's own back button is hidden, so leaving the page goes through the title bar
        // button wired in initClick.
        mBinding.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick(){
        //返回上一界面
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        //查看答案
        mBinding.tvBtnShowAnswer.setOnClickListener(view -> showAnswerWindow());
        //下载作业
        mBinding.tvBtnDownLoad.setOnClickListener(view -> showSavePicWindow());
        //右侧按钮
        mBinding.titleBar.ivRight.setOnClickListener(view->{
            openMoreSharePop();
        });
    }
    /**
     * Opens a bottom popup with five targets. Four of them map to a share platform through
     * shareToPlatform, and the music-circle button posts to GET_DOCUMENT_SHARE_CIRCLE through
     * shareToCircle.
     */
    private void openMoreSharePop() {
        ShareMorePlatformPopupWindow sharePopup = new ShareMorePlatformPopupWindow(mContext);
        sharePopup.setListener(new ShareMorePlatformPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickPengYouQuan() { //点击朋友圈
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
            @Override
            public void OnClickQQ() { //点击QQ分享
                shareToPlatform(SHARE_MEDIA.QQ);
            }
            @Override
            public void OnClickKongJian() { //点击QQ空间
                shareToPlatform(SHARE_MEDIA.QZONE);
            }
            @Override
            public void OnClickYinYueQuan() { //点击音乐圈
                shareToCircle();
            }
            @Override
            public void OnClickWeiXin() { //点击微信分享
                shareToPlatform(SHARE_MEDIA.WEIXIN);
            }
        });
        sharePopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Posts the current video URL and title to the music circle. A server error shows its message,
     * and a network failure shows "分享失败".
     */
    private void shareToCircle(){
        // mVideoUrl stays "" until refreshUI stores a video, so a lesson without video, or the H5
        // path that never sets it, posts an empty file_url.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SHARE_CIRCLE)
                .addParam("file_url",mVideoUrl)
                .addParam("title",mTitleStr)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        toast("分享成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG,message);
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG,e.getLocalizedMessage());
                        toast("分享失败");
                    }
                });
    }

    private void shareToPlatform(SHARE_MEDIA shareMedia){
        // The link carries only the lesson id; for example, mId 42 gives FREE_VIDEO_SHARE +
        // "?id=42&online=1". The "" + prefix turns a null title into the text "null" instead of
        // passing null.
        UMWeb web = new UMWeb(HtmlUrlConstants.FREE_VIDEO_SHARE + "?id=" + mId + "&online=1");
        web.setTitle("" + mTitleStr);
        web.setThumb(new UMImage(mContext, R.mipmap.app_logo));
        web.setDescription("音乐殿堂APP  带你走进音乐殿堂！");
        new ShareAction(mContext)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {}
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        toast("分享成功");
                    }
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        toast("分享失败");
                    }
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        toast("分享取消");
                    }
                }).share();
    }

    /**
     * This needs mInfoBean from getInfo, so before that response arrives, or on the H5 path where
     * mInfoBean stays null, it only shows a toast. The popup is built once and reused with the
     * latest answer.
     */
    private void showAnswerWindow() {
        if (mInfoBean != null && mInfoBean.getAnswer() != null && !mInfoBean.getAnswer().isEmpty()) {
            if (mShowAnswerWindow == null) {
                mShowAnswerWindow = new ShowAnswerPopupWindow(mContext);
            }
            mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView(),mInfoBean.getAnswer());
        } else {
            toast("没有参考答案");
        }
    }
    private void showSavePicWindow() {
        // Uses the same guard as showAnswerWindow, but on the work list. A new popup is created on
        // each click and filled after it is shown.
        if (mInfoBean != null && mInfoBean.getWork() != null && !mInfoBean.getWork().isEmpty()){
            SavePicPopupWindow mSavePicWindow = new SavePicPopupWindow(mContext);
            mSavePicWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0,0);
            mSavePicWindow.refreshList(mInfoBean.getWork());
        }else {
            toast("没有课程作业");
        }
    }

    /**
     * 获取公开课详情数据
     */
    private void getInfo(){
        // type is fixed to 1, and uid starts as the logged-in user's id from preferences.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_INFO)
                .addParam("type",1)
                .addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId())
                .addParam("id",mId);
        // When the caller passed a uid, it is added as a second uid parameter after the logged-in
        // one.
        if (!StringUtils.isEmpty(mUid)){
            builder.addParam("uid",mUid);
        }

        builder.json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // An empty body leaves mInfoBean untouched and skips refreshUI, so the bottom
                // buttons keep their layout visibility.
                if (StringUtils.isEmpty(data)){
                    toast("请求失败！");
                    return;
                }
                // If parsing yields null, refreshUI handles it by hiding the answer and homework
                // controls.
                mInfoBean = JSONUtils.jsonString2Bean(data,GetInfoBean.class);
                refreshUI();
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message);
                ToastUtils.show(mContext,message);
                // A server error closes the page after showing the message. A network failure
                // below only logs and leaves the empty page open.
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }
    /**
     * 获取第三方公开课详情数据
     */
    private void getH5VideoDetail(){
        // H5 lessons send only the id. The result is shown directly and never stored, so mInfoBean
        // and mVideoUrl keep their initial values.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_H5_VIDEO_DETAIL)
                .addParam("id",mId)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)){
                    toast("请求失败！");
                    return;
                }
                H5VideoDetailBean h5VideoDetailBean = JSONUtils.jsonString2Bean(data,H5VideoDetailBean.class);
                if (h5VideoDetailBean == null) {
                    return;
                }

                mBinding.tvClassName.setText(h5VideoDetailBean.getTitle());
                mBinding.titleBar.tvTitle.setText(h5VideoDetailBean.getTitle());

                mBinding.tvDescription.setText(h5VideoDetailBean.getContent());
                // The text view stays hidden, and initWebviewText renders the content as HTML
                // instead.
                mBinding.tvDescription.setVisibility(View.GONE);
                initWebviewText(h5VideoDetailBean.getContent());

                ImageUtils.getPic(h5VideoDetailBean.getImage(),ivVideoPic,mContext,R.mipmap.zhanwei);

                //视频
                if (h5VideoDetailBean.getVideo() != null && !StringUtils.isEmpty(h5VideoDetailBean.getVideo())){
                    mBinding.gsyVideoPlayer.setUp(h5VideoDetailBean.getVideo(), true, "");
                }

                //隐藏下方功能区
                mBinding.rlytBottomLayout.setVisibility(View.GONE);
                mBinding.tvBtnShowAnswer.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message);
                // Unlike getInfo, an error here keeps the activity open.
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }
    private void refreshUI(){
        // A null bean comes from a response that failed to parse. Hiding these three controls
        // keeps answer and download from showing with no data behind them.
        if (mInfoBean == null){
            mBinding.tvBtnShowAnswer.setVisibility(View.GONE);
            mBinding.tvBtnDownLoad.setVisibility(View.GONE);
            mBinding.tvWorkPicLabel.setVisibility(View.GONE);
            return;
        }
        // A charge_type of 0 shows the share icon, and any other value hides it.
        if (mInfoBean.getCharge_type() == 0){
            mBinding.titleBar.ivRight.setImageResource(R.mipmap.fenxiang);
            mBinding.titleBar.ivRight.setVisibility(View.VISIBLE);
        }else {
            mBinding.titleBar.ivRight.setVisibility(View.GONE);
        }

        mBinding.tvClassName.setText(mInfoBean.getTitle());
        mBinding.titleBar.tvTitle.setText(mInfoBean.getTitle());

        // Only a null content falls back to document_content. An empty string goes to
        // initWebviewText, which just hides the WebView.
        if (mInfoBean.getContent() == null){
            mBinding.tvDescription.setVisibility(View.GONE);
            initWebviewText(mInfoBean.getDocument_content());
        }else {
            mBinding.tvDescription.setVisibility(View.GONE);
            initWebviewText(mInfoBean.getContent());
        }

        ImageUtils.getPic(mInfoBean.getThumb(),ivVideoPic,mContext,R.mipmap.zhanwei);

        //视频
        if (mInfoBean.getVideo() != null && !"".equals(mInfoBean.getVideo())){
            // Only the first entry of the video list is played, and it is also the URL that the
            // music-circle share posts.
            if (mInfoBean.getVideo().size() > 0 && !StringUtils.isEmpty(mInfoBean.getVideo().get(0))){
                mBinding.gsyVideoPlayer.setUp(mInfoBean.getVideo().get(0), true, "");
                mVideoUrl = mInfoBean.getVideo().get(0);
            }
        }
        //没有参考答案和作业图片
        if (isNoAnswer() && isNoWork()){
            mBinding.rlytBottomLayout.setVisibility(View.GONE);
        }else {
            mBinding.rlytBottomLayout.setVisibility(View.VISIBLE);
            if (isNoAnswer()){
                mBinding.tvBtnShowAnswer.setVisibility(View.GONE);
            }
            if (isNoWork()){
                mBinding.tvBtnDownLoad.setVisibility(View.GONE);
                mBinding.tvWorkPicLabel.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Both checks dereference mInfoBean, so they may run only after refreshUI's null check.
     */
    private boolean isNoAnswer(){
        return  mInfoBean.getAnswer() == null || mInfoBean.getAnswer().isEmpty();
    }
    private boolean isNoWork(){
        return mInfoBean.getWork() == null || mInfoBean.getWork().isEmpty();
    }

    //===============================播放视频相关================================
    private void initGsyVideoPlayer() {
        // Rotation stays disabled until onPrepared enables it, so turning the device before
        // playback does not switch orientation.
        mOrientationUtils = new OrientationUtils(this, mBinding.gsyVideoPlayer);
        //是否可旋转
        mOrientationUtils.setEnable(false);
        //设置全屏视频图片
        ivVideoPic = new ImageView(mContext);
        // The builder configures gsyVideoPlayer in place. The callbacks below keep
        // mOrientationUtils and mIsPlay in step with playback.
        new GSYVideoOptionBuilder()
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
                        // From this point, onConfigurationChanged forwards rotations to the
                        // player.
                        mIsPlay = true;
                    }
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            // Returns the screen to portrait whenever fullscreen is left.
                            mOrientationUtils.backToProtVideo();
                        }
                    }
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        toast("视频不可播放");
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking disables orientation tracking so that rotating cannot leave
                        // fullscreen while locked, and unlocking enables it again.
                        if (mOrientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(mBinding.gsyVideoPlayer);
        // Replaces the player's own fullscreen handling. The orientation is rotated first, then
        // the window fullscreen player opens with the action bar and status bar hidden.
        mBinding.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                mOrientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mBinding.gsyVideoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
    }
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (mOrientationUtils != null) {
            // Portrait is restored before the fullscreen check. A back press from fullscreen
            // therefore rotates back and, when backFromWindowFull returns true, stops there
            // without closing the activity.
            mOrientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        // Goes through getCurrentPlayer so the pause reaches whichever player instance is active,
        // including a fullscreen one.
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
        // The player is released whether or not it reached onPrepared.
        mBinding.gsyVideoPlayer.getCurrentPlayer().release();
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The two true arguments hide the action bar and status bar, matching the
        // startWindowFullscreen call in the fullscreen button.
        if (mIsPlay && !mIsPause) {
            mBinding.gsyVideoPlayer.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
        }
    }

    //html
    private void initWebviewText(String text) {
        // Null or empty text hides the WebView and returns before any setting is touched.
        if (StringUtils.isEmpty(text)) {
            mBinding.webContent.setVisibility(View.GONE);
            return;
        } else {
            mBinding.webContent.setVisibility(View.VISIBLE);
        }
        // The body is wrapped by getHtmlData so that images scale to the screen width.
        String htmlData = getHtmlData(text);
        WebSettings webSettings = mBinding.webContent.getSettings();
        //加个这个可能就适应手机屏幕了
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应大小
        webSettings.setSupportZoom(true);                   //设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);           //设置出现缩放工具 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
        webSettings.setUseWideViewPort(true);               //将图片调整到适合webView的大小
        // JavaScript is enabled, so any scripts inside the HTML from the server run.
        webSettings.setJavaScriptEnabled(true);             // 设置WebView是否使用javascript
        // With a null base URL, relative links have nothing to resolve against, so only absolute
        // image and link URLs load.
        mBinding.webContent.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        //WebViewClient就是帮助WebView去处理一些页面控制和请求通知的
        mBinding.webContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            //当开始加载资源的时候，会制定资源的url
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        mBinding.webContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // A back press while the WebView has focus first walks its history. Only when there is no
        // history left does it fall through to the activity's onBackPressed.
        mBinding.webContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webContent.canGoBack()) {//表示按返回键 时的操作
                        mBinding.webContent.goBack();   //后退
                        return true;    //已处理
                    }
                }
                return false;
            }
        });
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        // setWebChromeClient keeps only the most recent client, so wvcc replaces the one set
        // above.
        mBinding.webContent.setWebChromeClient(wvcc);
    }
    //html
    public static String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }



}
