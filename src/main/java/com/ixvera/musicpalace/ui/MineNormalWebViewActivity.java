/*
 * Shows a web page, either loaded from a URL or rendered from an HTML string passed in the intent,
 * with the title bar and share button set up from intent extras. Once loading starts, it hands the
 * page a JSON object with the user's token, uid and level. It then listens on RxBus for integer
 * events that clear cookies, reload the page, or open the camera or gallery and upload the chosen
 * images. Each upload result is passed back to the page through a javascript uploadPhoto call. The
 * share button opens a popup that shares through a Umeng ShareAction or through a server request,
 * and a 101 activity result installs a client that sends an address JSON to the page after every
 * page load.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eldedex.umeng.widget.ShareMorePlatformPopupWindow;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.ActivityMineNormalWebviewBinding;
import com.ixvera.musicpalace.utils.js.JsInterfaceFunction;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.socialize.ShareAction;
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

import org.json.JSONException;
import org.json.JSONObject;

public class MineNormalWebViewActivity extends BaseActivity<ActivityMineNormalWebviewBinding>
        implements View.OnClickListener {
    /**
     * mStrUrl holds a URL or raw HTML text, depending on mIsHtmlText; the share methods reuse it
     * as the shared link or file_url, together with mStrTitle.
     */
    private String mStrUrl, mStrTitle;
    /**
     * Only the value 2 changes anything: it shows the right-hand title text, whose click opens
     * UploadAuthActivity.
     */
    private int mState = 0;
    /**
     * These initial values match the defaults used when initData reads the extras.
     */
    private boolean mIsShowTitle = true, mIsHtmlText = false, mIsShowShare = false;

    private ArrayList<LocalMedia> mSelectList = new ArrayList<>(); //图片、视频、音频选择结果集
    /**
     * Holds the RxBus subscription made in initData so that onDestroy can dispose it.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private static final String TAG = "NormalWebViewActivity";

    /**
     * Gives the base class the root layout of the bound title bar.
     */
    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * The extra keys written here must match the ones initData reads; state is the only int extra,
     * and it falls back to 0 when a caller leaves it out.
     */
    public static void startWithData(Context context, String strUrl, String strTitle,
                                     boolean isShowTitle, boolean isHtmlText, boolean isShowShare, int state) {
        Intent intent = new Intent(context, MineNormalWebViewActivity.class);
        intent.putExtra("url", strUrl);
        intent.putExtra("title", strTitle);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("isHtmlText", isHtmlText);
        intent.putExtra("isShowShare", isShowShare);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mStrUrl = getIntent().getStringExtra("url");
        mStrTitle = getIntent().getStringExtra("title");
        mIsShowTitle = getIntent().getBooleanExtra("isShowTitle", true);
        mIsHtmlText = getIntent().getBooleanExtra("isHtmlText", false);
        mIsShowShare = getIntent().getBooleanExtra("isShowShare", false);
        mState = getIntent().getIntExtra("state", 0);

        // This bar view is always hidden, whatever the extras say.
        mBinding.titleBar.sbv.setVisibility(View.GONE);
        if (mState == 2) {
            mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        }
        LogUtils.e("mIsShowTitle = " + mIsShowTitle);
        // Both branches set the same status bar colour and light icons; they differ only in
        // whether the title row is shown.
        if (mIsShowTitle) {
            mBinding.titleBar.llytTitle.setVisibility(View.VISIBLE);
            StatusBarUtils.setStatusBarColor(mContext, R.color.colorf1);
            StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
            // Adding an empty string first means a null title shows as the text "null" instead of
            // throwing.
            mBinding.titleBar.tvTitle.setText("" + mStrTitle);
        } else {
            StatusBarUtils.setStatusBarColor(mContext, R.color.colorf1);
            StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
            mBinding.titleBar.llytTitle.setVisibility(View.GONE);
        }
        // The share icon is set whether or not it is shown; mIsShowShare decides only its
        // visibility.
        mBinding.titleBar.ivRight.setImageResource(R.mipmap.fenxiang);
        if (mIsShowShare) {
            mBinding.titleBar.ivRight.setVisibility(View.VISIBLE);
        } else {
            mBinding.titleBar.ivRight.setVisibility(View.GONE);
        }

        // When mIsHtmlText is true, mStrUrl is rendered as content rather than fetched as a URL.
        if (!mIsHtmlText) {
            mBinding.webViMessageDetails.loadUrl(mStrUrl);
        } else {
            mBinding.webViMessageDetails.loadTextContent(mStrUrl);
        }
        mBinding.webViMessageDetails.setJsInterface(new JsInterfaceFunction(mContext));
        // The custom client is installed only when the URL is exactly the parent index page for
        // the current uid; any other page keeps the web view's existing client.
        if (mStrUrl.equals(HtmlUrlConstants.PARENT_INDEX + MusicPalaceApplication.mPreferenceProvider.getUId())) {

            mBinding.webViMessageDetails.mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onLoadResource(WebView view, String url) {
                    Log.e("TAG", "mStrUrl=" + url);
                    try {
                        // onLoadResource fires for every resource (scripts, images and so on), so
                        // only URLs containing ".html" affect the title row; the title shows only
                        // while the exact parent index URL is loaded.
                        if (url.indexOf(".html") != -1) {
                            //这里可以解析url的参数
                            Log.e("TAG", "onLoadResource=url=" + url);

                            if (url.equals(HtmlUrlConstants.PARENT_INDEX + MusicPalaceApplication.mPreferenceProvider.getUId())) {
                                mBinding.titleBar.llytTitle.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.titleBar.llytTitle.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    super.onLoadResource(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView follow links itself, with no app handling.
                    return false;
                }
            });

        }

        // If any put fails, the exception is printed and the JSON built so far is still sent to
        // the page.
        JSONObject mJsonData = new JSONObject();
        try {
            mJsonData.put("usertoken", MusicPalaceApplication.mPreferenceProvider.getToken());
            mJsonData.put("uid", MusicPalaceApplication.mPreferenceProvider.getUId());
            mJsonData.put("user_level", MusicPalaceApplication.mPreferenceProvider.getUserLevel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mBinding.webViMessageDetails.setUserInfo(mJsonData.toString());

        //RxBus 事件
        RxBus.getInstance().toObservable(Integer.class).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Integer integer) {
                if (integer == 1011) {
                    // Session and persistent cookies are cleared before a new instance opens
                    // SHOP_HOME with no title and no share button; state is not put, so the new
                    // instance reads 0.
                    CookieSyncManager.createInstance(mContext.getApplicationContext());
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeSessionCookies(null);
                    cookieManager.removeAllCookie();
                    cookieManager.flush();

                    Intent intent = new Intent(mContext, MineNormalWebViewActivity.class);
                    intent.putExtra("url", HtmlUrlConstants.SHOP_HOME);
                    intent.putExtra("title", "");
                    intent.putExtra("isShowTitle", false);
                    intent.putExtra("isHtmlText", false);
                    intent.putExtra("isShowShare", false);
                    startActivity(intent);
                    finish();
                    // This runs after finish(), on the web view of the activity that is closing.
                    mBinding.webViMessageDetails.mWebView.clearHistory();
                }
                else if (integer == 1012){
                    // History is cleared before the reload, so the back stack holds only the
                    // reloaded page.
                    mBinding.webViMessageDetails.mWebView.clearHistory();
                    mBinding.webViMessageDetails.mWebView.reload();
                }
                //上传图片/拍照
                else if (integer == 1066) {
                    // The camera result goes through the same upload path as the gallery result
                    // below.
                    SelectImageTools.openCamera(mContext, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            mSelectList = result;
                            uploadUserAvatar(mSelectList);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                //选择图片
                else if (integer == 1067) {
                    // The gallery picker is opened with a limit of 9 images; each one is uploaded
                    // separately.
                    SelectImageTools.openImageGallery(mContext, 9, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            mSelectList = result;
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
    }

    @Override
    protected void onDestroy() {
        // The web view's child views are removed before the base class tears down the activity.
        mBinding.webViMessageDetails.removeAllViews();
        super.onDestroy();
        // Disposing the composite ends the RxBus subscription so that events posted later no
        // longer reach this destroyed activity.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * All three title-bar views share the single onClick switch below.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.titleBar.ivRight.setOnClickListener(this);
        mBinding.titleBar.rightTitle.setOnClickListener(this);

    }


    /**
     * 打开分享弹框
     */
    private void openMoreSharePop() {
        // Four popup buttons call shareToPlatform with their SHARE_MEDIA constant (WEIXIN_CIRCLE,
        // QQ, QZONE, WEIXIN); OnClickYinYueQuan posts to the server through shareToCircle instead.
        ShareMorePlatformPopupWindow morePlatformPopupWindow = new ShareMorePlatformPopupWindow(mContext);
        morePlatformPopupWindow.setListener(new ShareMorePlatformPopupWindow.OnButtonClickListener() {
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
        // The popup is anchored to the window's decor view and placed at the bottom centre with no
        // offset.
        morePlatformPopupWindow.showAtLocation(mContext.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 分享到音乐圈
     */
    private void shareToCircle() {
        // Sends the current URL and title as a JSON body; a success toasts, and a server error
        // code shows the server's own message.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SHARE_CIRCLE)
                .addParam("file_url", mStrUrl)
                .addParam("title", mStrTitle)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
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
     * 分享到各个平台
     *
     * @param mediaType
     */
    private void shareToPlatform(SHARE_MEDIA mediaType) {
        // The shared card always uses fixed title and description strings and the app logo as its
        // thumbnail; only the link changes with mStrUrl.
        UMWeb umWeb = new UMWeb(mStrUrl);
        umWeb.setTitle("音乐殿堂");
        umWeb.setThumb(new UMImage(mContext, R.mipmap.app_logo));
        umWeb.setDescription("音乐殿堂APP  带你走进音乐殿堂！");

        new ShareAction(mContext)
                .setPlatform(mediaType)
                .withMedia(umWeb)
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 101 with RESULT_OK and non-null data; every other result is
        // passed to the superclass and nothing more.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data != null) {

                // The reload is requested first, then the client is replaced; this also drops the
                // title-toggling client installed in initData.
                mBinding.webViMessageDetails.mWebView.reload();

                mBinding.webViMessageDetails.mWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        WebView.HitTestResult hitTestResult = view.getHitTestResult();
                        // The empty branch means only navigations with no hit-test extra, or with
                        // type 0 (UNKNOWN_TYPE), are logged as redirects.
                        if (!TextUtils.isEmpty(hitTestResult.getExtra()) && hitTestResult.getType() != 0) {
                        } else {
                            com.ixvera.commoncore.utils.LogUtils.e("重定向", "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() + "------");
                            com.ixvera.commoncore.utils.LogUtils.e("重定向", "GetURL: " + view.getUrl() + "\ngetOriginalUrl()" + view.getOriginalUrl());
                            com.ixvera.commoncore.utils.LogUtils.e("重定向", "URL: " + url);
                        }
                        // http and https URLs load in the same view; any other scheme is dropped,
                        // because the method returns true either way.
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            view.loadUrl(url);
                        }
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {

                        // This runs after every page finishes loading, not only the reload, so the
                        // same address from the captured result intent is sent to each page.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Missing extras give null values, and JSONObject.put leaves those
                            // keys out of the object.
                            jsonObject.put("id", data.getStringExtra("addressId"));
                            jsonObject.put("name", data.getStringExtra("name"));
                            jsonObject.put("phone", data.getStringExtra("phone"));
                            jsonObject.put("address", data.getStringExtra("address"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.e("TAG", "jsonObject=" + jsonObject);

                        mBinding.webViMessageDetails.sendAddressId(jsonObject.toString());

                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }

                });

            }
        }
    }

    /**
     * 上传用户头像
     */
    private void uploadUserAvatar(ArrayList<LocalMedia> localMedia) {
        //获取图片路劲
        ArrayList<String> imagPath = SelectImageTools.onImageResult(localMedia);
        // One separate POST is made per selected image; for example, two images lead to two
        // requests and, on success, two uploadPhoto calls. The upload name comes from
        // imagPath.get(i), while the bytes come from localMedia.get(i).getPath(), so both lists
        // must hold the same items in the same order.
        for (int i = 0; i < imagPath.size(); i++) {
            String photPath = imagPath.get(i);
            BaseOkHttpClient.newBuilder()
                    .addParam("dir", "user_avatar")
                    .addParam("module", "user")
                    .addFile("file[]", new File(photPath).getName(), new File(localMedia.get(i).getPath()))
                    .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                    .post()
                    .build()
                    .enqueue(mContext, new HttpBaseCallBack<String>() {
                        @Override
                        public void onSuccess(final String data, String msg) {
                            List<UploadPictureBean> uploadPictureBeanList = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                            // A null or empty list only toasts; the check below then skips the
                            // page callback.
                            if (uploadPictureBeanList == null || uploadPictureBeanList.size() == 0) {
                                toast("上传失败！");
                            }
                            if (uploadPictureBeanList != null && uploadPictureBeanList.size() > 0) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    // Only the first entry of the response list is passed on, even
                                    // if the server returns more than one.
                                    jsonObject.put("path", uploadPictureBeanList.get(0).getPath());
                                    jsonObject.put("id", uploadPictureBeanList.get(0).getId() + "");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Log.e("TAG", "jsonObject=" + jsonObject);
                                // The JSON text is placed inside single quotes in a javascript:
                                // URL, so the page's uploadPhoto function receives it as a string
                                // argument.
                                mBinding.webViMessageDetails.mWebView.loadUrl("javascript:uploadPhoto(\'" + jsonObject + "\')");
                            }

                        }

                        @Override
                        public void onError(int code, String msg) {
                            com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                            toast("上传失败！");
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                            toast("上传失败！");
                        }
                    });
        }

    }

    @Override
    public void onClick(View v) {
        // The cases match the three views registered in initClick.
        switch (v.getId()) {
            case R.id.rlyt_back:
                // The back button goes through normal back handling rather than web view history.
                onBackPressed();
                break;
            case R.id.iv_right:
                //分享
                openMoreSharePop();
                break;
            case R.id.right_title:
                //跳转到实名认证页面
                Intent intent = new Intent(mContext, UploadAuthActivity.class);
                // Started with request code 1005; onActivityResult only acts on 101, so this
                // result reaches only the superclass.
                startActivityForResult(intent, 1005);
                break;
        }
    }

    @Override
    protected boolean needGradientColorStatus() {
        // Tells the base class to use the gradient status bar style for this screen.
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout whose binding supplies the title bar and the web view wrapper used
        // throughout.
        return R.layout.activity_mine_normal_webview;
    }

}
