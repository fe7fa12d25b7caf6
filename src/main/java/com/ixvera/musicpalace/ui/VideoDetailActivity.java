/*
 * Shows one media item: a video player on top, an embedded web page below, and a title bar with
 * back and share buttons. Intent extras pick which of three detail endpoints is queried, and the
 * reply sets the video address and cover image that sharing and saving use later. Integer events
 * from a shared bus open the camera or gallery, and the picked image is uploaded and its server
 * path handed to the web fragment. The lifecycle callbacks pause, resume and release the player
 * and dispose of the bus subscription.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.eldedex.umeng.widget.ShareMorePlatformPopupWindow;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.MoreVideoDetailBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.TeachVideoBean;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.ActivityVideoDetailBinding;
import com.ixvera.musicpalace.frag.NormalWebViewFragment;
import com.ixvera.musicpalace.utils.AddFootUtils;
import com.ixvera.musicpalace.widget.SavePicPopupWindow;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Title bar, layout and gradient status bar come from the base class overrides. Setup runs in
 * initData, then initViewsAndEvents, as called by BaseActivity.
 */
public class VideoDetailActivity extends BaseActivity<ActivityVideoDetailBinding>
        implements View.OnClickListener {
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_SHOW_TYPE = "EXTRA_KEY__SHOW_TYPE";
    private static final String TAG = "VideoDetailActivity";
    /**
     * Id read from the intent with default 0. It goes into every detail request, the web page
     * path, the footprint record and the share link.
     */
    private int mId;
    /**
     * Chooses the detail request in initData; values other than TYPE_ZHUAN_QU and TYPE_MORE_OTHER,
     * including the default 0, take the getInfo branch.
     */
    private int mType;
    public static final int TYPE_ZHUAN_QU = 1; // 专区跳转
    public static final int TYPE_OTHER = 2;
    public static final int TYPE_MORE_OTHER = 3;
    /**
     * When true, the web page path gets an extra type=1 parameter; see intFragment.
     */
    private boolean isShowType = false;

    /**
     * Assigned only by getInfo, so on the other two request branches it stays null and the
     * save-cover button only shows the no-data toast.
     */
    private GetInfoBean mAidDetail;

    //判断是否在播放
    private boolean isPlay;
    /**
     * Set in onPause and cleared in onResume; onConfigurationChanged only forwards rotation while
     * this is false.
     */
    private boolean isPause;

    /**
     * Cover view created in code and given to the player as its thumbnail; each detail request
     * loads its image here.
     */
    private ImageView ivVideoPic;
    /**
     * Handles rotation for the player. It starts disabled and is enabled once the video is
     * prepared.
     */
    private OrientationUtils mOrientationUtils;
    private String mTitleStr;
    /**
     * Stays null until a detail reply carries a non-empty video address, and later replies keep
     * the earlier value when theirs is empty. shareToCircle sends it as file_url.
     */
    private String mVideoUrl;

    /**
     * Kept so uploadUserAvatar can pass the uploaded image back to the page.
     */
    private NormalWebViewFragment webViewFragment;
    /**
     * Replaced by each camera or gallery result; a null result becomes an empty list, so
     * uploadUserAvatar never receives null.
     */
    private ArrayList<LocalMedia> mSelectList = new ArrayList<>();

    /**
     * The only place the four extras are written; initData reads them back with the same keys.
     */
    public static void startWithData(Context context, int id, int type, String title, boolean showType) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_SHOW_TYPE, showType);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Holds the RxBus subscription so onDestroy can dispose it and stop events reaching a finished
     * activity.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void initData() {
        mTitleStr = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(mTitleStr);
        // A missing id extra gives 0, and 0 is still sent to the server.
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, 0);
        isShowType = getIntent().getBooleanExtra(EXTRA_KEY_SHOW_TYPE, false);

        mBinding.titleBar.ivRight.setImageResource(R.mipmap.fenxiang);
        mBinding.titleBar.ivRight.setVisibility(View.VISIBLE);
        // The player must be built before any request runs, because each success handler calls
        // setUp on it and loads into ivVideoPic.
        initGsyVideoPlayer();

        // The web page is added right away and does not wait for the detail reply. It depends only
        // on mId and isShowType.
        intFragment();

        // Example: type 1 calls getTeachDetail, type 3 calls getMoreVideo, and type 2 or a missing
        // type calls getInfo and also records a footprint with the category string "1".
        if (mType == TYPE_ZHUAN_QU) {
            getTeachDetail();
        } else if (mType == TYPE_MORE_OTHER) {
            getMoreVideo();
        } else {
            getInfo();
            AddFootUtils.addFoot(mContext, "1", mId + "");
        }


        // Listens for every Integer posted on the shared bus while this activity lives, not only
        // events posted from this screen.
        RxBus.getInstance().toObservable(Integer.class).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Integer key) {
                // Only these two values react; other integers on the bus are ignored.
                if (key == 1044) {
                    //拍照之后
                    SelectImageTools.openCamera(mContext, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Both pickers store the result the same way and upload it at once;
                            // cancelling leaves the previous selection and uploads nothing.
                            mSelectList = result != null ? result : new ArrayList<>();
                            uploadUserAvatar(mSelectList);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else if (key == 1045) {
                    //调用相册
                    SelectImageTools.openImageGallery(mContext, 1, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            mSelectList = result != null ? result : new ArrayList<>();
                            uploadUserAvatar(mSelectList);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        //保存封面图片
        mBinding.stvLoad.setOnClickListener(v -> {
            showSavePicWindow();
        });
    }

    /**
     * The save window lists only the cover from getInfo. A null detail or an empty thumb gives the
     * same toast, and no window opens.
     */
    private void showSavePicWindow() {
        if (mAidDetail != null) {
            if (!TextUtils.isEmpty(mAidDetail.getThumb())) {
                List<String> list = new ArrayList<>();
                list.add(mAidDetail.getThumb());
                SavePicPopupWindow popupWindow = new SavePicPopupWindow(mContext);
                popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popupWindow.refreshList(list);
            } else {
                toast("没有下载数据");
            }
        } else {
            toast("没有下载数据");
        }
    }

    /**
     * Example with mId 5: isShowType false gives COURSE_DETAILS plus "?&id=5", and true gives
     * COURSE_DETAILS plus "?type=1&id=5".
     */
    private void intFragment() {
        String path = "";
        if (!isShowType) {
            path = HtmlUrlConstants.COURSE_DETAILS + "?&id=" + mId;
        } else {
            path = HtmlUrlConstants.COURSE_DETAILS + "?type=1&id=" + mId;
        }
        LogUtils.e("路径 = " + path);
        webViewFragment = NormalWebViewFragment.getInstance(path, false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.flyt_web_container, webViewFragment);
        // The state-loss variant lets the commit go through even if the activity state has already
        // been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }


    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.titleBar.ivRight.setOnClickListener(this);
    }


    /**
     * The two ids match the listeners set in initClick; clicks from any other view fall through
     * and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.iv_right:
                openMoreSharePop();
                break;
        }
    }

    //打开分享对话框
    private void openMoreSharePop() {

        // Four of the five buttons share the same web link through shareToPlatform. The
        // music-circle button posts to the app's own server instead.
        ShareMorePlatformPopupWindow sharePopupWindow = new ShareMorePlatformPopupWindow(mContext);
        sharePopupWindow.setListener(new ShareMorePlatformPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickPengYouQuan() {
                //微信朋友圈
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void OnClickQQ() {
                //QQ
                shareToPlatform(SHARE_MEDIA.QQ);
            }

            @Override
            public void OnClickKongJian() {
                //QQ空间
                shareToPlatform(SHARE_MEDIA.QZONE);
            }

            @Override
            public void OnClickYinYueQuan() {
                //音乐圈
                shareToCircle();
            }

            @Override
            public void OnClickWeiXin() {
                shareToPlatform(SHARE_MEDIA.WEIXIN);
            }
        });
        sharePopupWindow.showAtLocation(mContext.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    //分享到圈子
    private void shareToCircle() {

        // Posts the current video address and page title as JSON. If no detail reply has set
        // mVideoUrl yet, file_url is sent as null.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SHARE_CIRCLE)
                .addParam("file_url", mVideoUrl)
                .addParam("title", mTitleStr)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                toast("分享成功");
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                toast("分享失败");
            }
        });
    }

    /**
     * The link depends only on mId. Example with mId 7: VIDEO_SHARE plus "?id=7&type=1". Title,
     * description and thumbnail are fixed, and the share SDK's callback reports the outcome as a
     * toast.
     */
    private void shareToPlatform(SHARE_MEDIA shareMedia) {
        UMWeb web = new UMWeb(HtmlUrlConstants.VIDEO_SHARE + "?id=" + mId + "&type=1");
        web.setTitle("音乐殿堂");
        web.setThumb(new UMImage(mContext, R.mipmap.app_logo));
        web.setDescription("音乐殿堂APP  带你走进音乐殿堂！");

        new ShareAction(mContext)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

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
                })
                .share();
    }

    /**
     * 请求教学视频详情数据
     */
    private void getTeachDetail() {
        // An empty body or one that fails to parse stops early with a toast and leaves the player
        // untouched.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_TEACH_DETAIL)
                .addParam("id", mId)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {

                if (StringUtils.isEmpty(response)) {
                    toast("请求失败！");
                    return;
                }

                TeachVideoBean bean = JSONUtils.jsonString2Bean(response, TeachVideoBean.class);
                if (bean == null) {
                    toast("请求失败！");
                    return;
                }

                // An empty video field keeps the previous mVideoUrl; the title bar text is
                // replaced by the server title.
                if (!StringUtils.isEmpty(bean.getVideo())) {
                    mVideoUrl = bean.getVideo();
                }
                mBinding.titleBar.tvTitle.setText(bean.getTitle());
                // The second argument turns on caching while playing. It matches setCacheWithPlay
                // in the player options.
                mBinding.gsyVideoPlayer.setUp(mVideoUrl, true, "");
                ImageUtils.getPic(bean.getImage(), ivVideoPic, mContext, R.mipmap.zhanwei);
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取资讯详情 信息
     */
    private void getInfo() {
        // Sends type 4 and the stored user id along with mId. Only this request fills mAidDetail,
        // which the save-cover button reads.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_INFO)
                .addParam("id", mId)
                .addParam("type", 4)
                .addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId())
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                if (StringUtils.isEmpty(response)) {
                    toast("请求失败！");
                    return;
                }
                // The parsed bean is kept in the field even before the checks, so a later save
                // click sees it.
                mAidDetail = JSONUtils.jsonString2Bean(response, GetInfoBean.class);
                if (mAidDetail == null) {
                    toast("请求失败！");
                    return;
                } else {
                    // Uses the first list entry only, and only if it is non-empty; otherwise
                    // mVideoUrl keeps its earlier value.
                    if (mAidDetail.getVideo() != null
                            && !"".equals(mAidDetail.getVideo())
                            && mAidDetail.getVideo().size() > 0
                            && !StringUtils.isEmpty(mAidDetail.getVideo().get(0))) {
                        mVideoUrl = mAidDetail.getVideo().get(0);
                    }
                }

                mBinding.gsyVideoPlayer.setUp(mVideoUrl, true, "");
                ImageUtils.getPic(mAidDetail.getThumb(), ivVideoPic, mContext, R.mipmap.zhanwei);
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
                // Unlike the other two requests, a server error here closes the screen. A network
                // failure only logs.
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 请求更多视频详情数据
     */
    private void getMoreVideo() {

        // Reads the address and cover image from the nested list object of the reply; getList() is
        // dereferenced without its own null check.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_MORE_VIDEO_DETAIL)
                .addParam("id", mId)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {

                if (StringUtils.isEmpty(response)) {
                    toast("请求失败！");
                    return;
                }

                MoreVideoDetailBean bean = JSONUtils.jsonString2Bean(response, MoreVideoDetailBean.class);
                if (bean == null) {
                    toast("请求失败！");
                    return;
                }
                if (bean != null && !StringUtils.isEmpty(bean.getList().getVideo())) {
                    mVideoUrl = bean.getList().getVideo();
                }

                mBinding.gsyVideoPlayer.setUp(mVideoUrl, true, "");
                ImageUtils.getPic(bean.getList().getVideo_img(), ivVideoPic, mContext, R.mipmap.zhanwei);
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 初始化视频控件
     */
    private void initGsyVideoPlayer() {
        // Starts disabled so the device rotation does not go fullscreen before there is a prepared
        // video.
        mOrientationUtils = new OrientationUtils(this, mBinding.gsyVideoPlayer, null);
        mOrientationUtils.setEnable(false);

        // Stands in as the player thumbnail until playback starts. The detail requests load the
        // cover into it.
        ivVideoPic = new ImageView(mContext);
        mBinding.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption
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
                        // Marks that a video was prepared; onDestroy releases the player and
                        // onConfigurationChanged forwards rotation only after this has run.
                        mOrientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            // Turns the screen back to portrait when the player leaves fullscreen.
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
                        if (mOrientationUtils != null) {
                            // Locking the screen in fullscreen turns off automatic rotation;
                            // unlocking turns it back on.
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                }).build(mBinding.gsyVideoPlayer);
        // Replaces the player's own fullscreen handling: orientation is switched first, then the
        // player opens its fullscreen window with the action bar and status bar hidden.
        mBinding.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "123456");
                mOrientationUtils.resolveByClick();
                mBinding.gsyVideoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Asks for portrait before the fullscreen check, so leaving fullscreen with Back also
        // restores the orientation.
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        // Returns true when a fullscreen player window was closed; that Back press is used up and
        // the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The player is paused before the base class pause, on whichever player is current,
        // fullscreen or inline.
        mBinding.gsyVideoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // The false argument is passed to the player's resume call.
        mBinding.gsyVideoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if a video reached onPrepared; otherwise nothing was started
        // to release.
        if (isPlay) {
            mBinding.gsyVideoPlayer.getCurrentPlayer().release();
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }

        // Ends the RxBus subscription added in initData so later camera or gallery events are not
        // handled by a destroyed activity.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only while a prepared video is not paused; otherwise
        // only the base handling runs.
        if (isPlay && !isPause) {
            mBinding.gsyVideoPlayer.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "456---->123");
        // Passes results coming back from other apps to the share SDK so its listener in
        // shareToPlatform can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the first selected path is uploaded. An empty selection sends nothing. On success, the
     * first returned path and id go to the web fragment. Server errors and network failures are
     * logged and shown as a toast.
     */
    private void uploadUserAvatar(ArrayList<LocalMedia> list) {

        // Turns the picked media into file paths. Only the first path is sent, as a multipart POST
        // with fixed dir and module parameters.
        ArrayList<String> UploadPic = SelectImageTools.onImageResult(list);
        if (!UploadPic.isEmpty()) {
            String path = UploadPic.get(0);
            Log.e("TAG", "选择后的图片路径---->" + path);
            BaseOkHttpClient.newBuilder()
                    .addParam("dir", "user_avatar")
                    .addParam("module", "user")
                    .addFile("file[]", new File(path).getName(), new File(path))
                    .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                    .post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
                @Override
                public void onSuccess(String response, String msg) {
                    // The reply is parsed as a list. A null or empty list counts as a failed
                    // upload, and the page is not told anything.
                    List<UploadPictureBean> data = JSONUtils.jsonString2Beans(response, UploadPictureBean.class);

                    if (data == null || data.size() == 0) {
                        toast("上传失败！");
                        return;
                    }

                    if (data != null && data.size() > 0) {
                        // Passes the first uploaded image's path and its id, as a string, to the
                        // web fragment created in intFragment.
                        webViewFragment.setRoad(data.get(0).getPath(), data.get(0).getId() + "");
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                    toast(msg);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    toast("上传失败！");
                }
            });
        }
    }
}
