/*
 * Hosts a configurable web page screen. The static starters pack the URL, title, display flags,
 * page type, training id, exam id and thumbnail into an Intent, and initData reads them back to
 * set up the title bar, share icon, bottom action bar and web view content. The web view gets a
 * JavaScript bridge object and the user's token, id and level as JSON. Integer events from RxBus
 * reload the page, restart the screen on the shop home page, or open the camera or gallery; picked
 * images are uploaded and handed to the page through a JavaScript call. Results for request code
 * 101 reload the page, and when data comes back with RESULT_OK the chosen address is pushed into
 * the page once after loading.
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
import com.ixvera.musicpalace.databinding.ActivityNormalWebviewBinding;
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

public class NormalWebViewActivity extends BaseActivity<ActivityNormalWebviewBinding> implements View.OnClickListener {

    /**
     * Either a URL to load or, when mIsHtmlText is true, the HTML text itself; it is also the link
     * shared to platforms and the file_url sent to the circle endpoint.
     */
    private String mStrUrl;
    private String mStrTitle;
    /**
     * Set by shareToPlatform just before each share: the page title, or the app name text when the
     * title is null or empty.
     */
    String mShareTitle;
    private static final String TAG = "NormalWebViewActivity";
    private boolean mIsShowTitle = true;
    /**
     * When true, initData passes mStrUrl to loadTextContent instead of loadUrl.
     */
    private boolean mIsHtmlText = false;
    private boolean mIsShowShare = false;
    /**
     * Latest media picked from camera or gallery; each pick replaces it rather than appending.
     */
    private ArrayList<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Holds the RxBus subscription so onDestroy can dispose it and stop events reaching a
     * destroyed screen.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * 0 hides the bottom bar, while 1, 2 and 3 show it with different text and choose what
     * tv_bottom does in onClick; startWithData leaves it unset, so it reads as 0.
     */
    private int pageType;
    /**
     * A non-zero value overrides pageType: the bottom bar shows the pageType 1 text and a click
     * opens TRANING_DETAIL followed by this id.
     */
    private int jxid;
    private int exam_id;
    /**
     * Remote thumbnail URL used for platform shares; an empty string falls back to the bundled app
     * logo.
     */
    private String thumb;

    /**
     * Sends no pageType, jxid or exam_id extras, so initData reads them as 0 and hides the bottom
     * bar.
     */
    public static void startWithData(Context context, String url, String title, boolean isShowTitle, boolean isHtmlText, boolean isShowShare, String thumb) {
        Intent intent = new Intent(context, NormalWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("isHtmlText", isHtmlText);
        intent.putExtra("isShowShare", isShowShare);
        intent.putExtra("thumb", thumb);
        context.startActivity(intent);
    }

    /**
     * Same as startWithData plus pageType, jxid and exam_id; the extra keys must match the ones
     * initData reads.
     */
    public static void startWithDataWithType(Context context, String url, String title, boolean isShowTitle, boolean isHtmlText, boolean isShowShare, int pageType, int jxid, int exam_id, String thumb) {
        Intent intent = new Intent(context, NormalWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("isHtmlText", isHtmlText);
        intent.putExtra("isShowShare", isShowShare);
        intent.putExtra("pageType", pageType);
        intent.putExtra("jxid", jxid);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("thumb", thumb);
        context.startActivity(intent);
    }

    /**
     * Gives the base class the custom title bar, which initData hides when isShowTitle is false.
     */
    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_normal_webview;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Only wires click listeners; all view state is set in initData.
     */
    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        // Each extra is read with a default that matches the field initialiser: isShowTitle true,
        // the other flags false and every int 0.
        mStrUrl = getIntent().getStringExtra("url");
        mStrTitle = getIntent().getStringExtra("title");
        mIsShowTitle = getIntent().getBooleanExtra("isShowTitle", true);
        mIsHtmlText = getIntent().getBooleanExtra("isHtmlText", false);
        mIsShowShare = getIntent().getBooleanExtra("isShowShare", false);
        pageType = getIntent().getIntExtra("pageType", 0);
        jxid = getIntent().getIntExtra("jxid", 0);
        exam_id = getIntent().getIntExtra("exam_id", 0);
        thumb = getIntent().getStringExtra("thumb");

        LogUtils.e("pageType = " + pageType+"  jxid = "+jxid);
        // Picks the bottom bar text by pageType: 0 hides the bar, and any value other than 0 to 3
        // leaves it as the layout has it.
        if (pageType == 0){
            mBinding.llBottom.setVisibility(View.GONE);
        }else if (pageType == 1){
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.tvBottom.setText("参加集训营");
        }else if (pageType == 2){
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.tvBottom.setText("点击此处，即可前往购买");
        } else if (pageType == 3){
            //点击进入考试中心报名
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.tvBottom.setText("点击进入考试中心报名！");
        }

        // Runs after the pageType branch so a non-zero jxid wins; for example, pageType 2 with
        // jxid 7 still shows the pageType 1 text, and a click opens the training detail for id 7.
        if (jxid != 0){
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.tvBottom.setText("参加集训营");
        }


        if (mIsShowTitle) {
            mBinding.titleBar.rlytTitleBar.setVisibility(View.VISIBLE);
            mBinding.titleBar.tvTitle.setText(mStrTitle + "");
        } else {
            // With no title bar, the status bar is set to white and switched to light mode.
            StatusBarUtils.setStatusBarColor(mContext, R.color.white);
            StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
            mBinding.titleBar.rlytTitleBar.setVisibility(View.GONE);
        }

        // The share icon image is always set; only its visibility depends on isShowShare.
        mBinding.titleBar.ivRight.setImageResource(R.mipmap.fenxiang);
        if (mIsShowShare) {
            mBinding.titleBar.ivRight.setVisibility(View.VISIBLE);
        } else {
            mBinding.titleBar.ivRight.setVisibility(View.GONE);
        }

        LogUtils.e("网页 = " + mStrUrl);
        if (!mIsHtmlText) {
            mBinding.webViMessageDetails.loadUrl(mStrUrl);
        } else {
            mBinding.webViMessageDetails.loadTextContent(mStrUrl);
        }
        mBinding.webViMessageDetails.setJsInterface(new JsInterfaceFunction(mContext));

        // User info goes to the page as a JSON string with keys usertoken, uid and user_level; a
        // JSONException is only printed, and the keys added before it are kept.
        JSONObject object = new JSONObject();
        try {
            object.put("usertoken",  MusicPalaceApplication.mPreferenceProvider.getToken());
            object.put("uid", MusicPalaceApplication.mPreferenceProvider.getUId());
            object.put("user_level", MusicPalaceApplication.mPreferenceProvider.getUserLevel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mBinding.webViMessageDetails.setUserInfo(object.toString());

        // Listens on the app-wide bus for Integer events while the screen lives; onSubscribe
        // stores the Disposable so onDestroy can dispose it.
        RxBus.getInstance()
                .toObservable(Integer.class)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer result) {
                        // On 1011 every WebView cookie, session and persistent, is removed and
                        // flushed; then a new instance of this screen opens the shop home page
                        // with no title or share icon, and this one finishes.
                        if (result == 1011) {
                            Log.e("TAG", "商城支付完成=" + result);
                            CookieSyncManager.createInstance(mContext.getApplicationContext());  //Create a singleton CookieSyncManager within a context
                            CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
                            cookieManager.removeSessionCookies(null);// Remove all session cookies, which are cookies without an expiration date
                            cookieManager.removeAllCookie();
                            cookieManager.flush();

                            Intent intent = new Intent(mContext, NormalWebViewActivity.class);
                            intent.putExtra("url", HtmlUrlConstants.SHOP_HOME);
                            intent.putExtra("title", "");
                            intent.putExtra("isShowTitle", false);
                            intent.putExtra("isHtmlText", false);
                            intent.putExtra("isShowShare", false);
                            startActivity(intent);
                            finish();
                            mBinding.webViMessageDetails.mWebView.clearHistory();
                        } else if (result == 1012) {
                            mBinding.webViMessageDetails.mWebView.clearHistory();
                            mBinding.webViMessageDetails.mWebView.reload();
                        } else if (result == 1066) {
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
                        } else if (result == 1067) {
                            // 照片选择器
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

    /**
     * Clears the web wrapper's child views before the base teardown, then disposes the bus
     * subscription so no later event acts on this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        mBinding.webViMessageDetails.removeAllViews();
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        // All three views share this activity's onClick, which switches on the view id.
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.titleBar.ivRight.setOnClickListener(this);
        mBinding.tvBottom.setOnClickListener(this);
    }


    /**
     * 打开更多分享窗口
     */
    private void openMoreSharePop() {
        // Each platform button maps to shareToPlatform with its SHARE_MEDIA value, and the circle
        // button maps to shareToCircle; the popup anchors at the bottom centre of the window's
        // decor view.
        ShareMorePlatformPopupWindow shareMorePlatformPopupWindow = new ShareMorePlatformPopupWindow(mContext);
        shareMorePlatformPopupWindow.setListener(new ShareMorePlatformPopupWindow.OnButtonClickListener() {
            //分享朋友圈
            @Override
            public void OnClickPengYouQuan() {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            //分享QQ
            @Override
            public void OnClickQQ() {
                shareToPlatform(SHARE_MEDIA.QQ);
            }

            //分享空间
            @Override
            public void OnClickKongJian() {
                shareToPlatform(SHARE_MEDIA.QZONE);
            }

            //分享音乐圈
            @Override
            public void OnClickYinYueQuan() {
                shareToCircle();
            }

            //分享微信
            @Override
            public void OnClickWeiXin() {
                shareToPlatform(SHARE_MEDIA.WEIXIN);
            }


        });
        shareMorePlatformPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //分享到音乐圈
    private void shareToCircle() {
        // Posts file_url and title as a JSON body; success shows a fixed toast, a server error
        // logs and toasts its message, and a network failure logs and toasts a generic failure
        // text.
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
                        com.ixvera.commoncore.utils.LogUtils.e("NormalWebViewActivity", msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e("NormalWebViewActivity", e.getLocalizedMessage());
                        toast("分享失败");
                    }
                });
    }


    /**
     * 分享
     */
    private void shareToPlatform(SHARE_MEDIA shareType) {
        // The title falls back to the app name when null or empty; for example, a title of "" is
        // shared as "音乐殿堂".
        if (mStrTitle != null && !"".equals(mStrTitle)) {
            mShareTitle = mStrTitle;
        } else {
            mShareTitle = "音乐殿堂";
        }
        UMWeb web = new UMWeb(mStrUrl);
        web.setTitle(mShareTitle);
        // A non-empty thumb is loaded as a remote image; an empty one uses the R.mipmap.app_logo
        // resource.
        if(!thumb.isEmpty()){
            web.setThumb(new UMImage(mContext, thumb));
        }else {
            web.setThumb(new UMImage(mContext, R.mipmap.app_logo));
        }
        web.setDescription("音乐殿堂APP  带你走进音乐殿堂！");

        // Result, error and cancel each show their own toast; onStart does nothing.
        new ShareAction(mContext).setPlatform(shareType).withMedia(web).setCallback(new UMShareListener() {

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
        }).share();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data, the page is reloaded and a WebViewClient is installed that keeps http and
        // https navigation inside this view and does nothing else extra.
        if (requestCode == 101) {
            if (data == null) {
                mBinding.webViMessageDetails.mWebView.reload();
                mBinding.webViMessageDetails.mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // The hit test is only used to log navigations that have no hit extra or
                        // an unknown hit type.
                        WebView.HitTestResult hitTestResult = view.getHitTestResult();
                        if (TextUtils.isEmpty(hitTestResult.getExtra()) || hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                            com.ixvera.commoncore.utils.LogUtils.e("重定向", "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() + "------");
                            com.ixvera.commoncore.utils.LogUtils.e("重定向", "GetURL: " + view.getUrl() + "\n" + "getOriginalUrl()" + view.getOriginalUrl());
                            com.ixvera.commoncore.utils.LogUtils.e("重定向", "URL: " + url);
                        }

                        // http and https links load in this same view, and every other scheme is
                        // also consumed by returning true, so it is neither loaded nor passed on
                        // to the system.
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            view.loadUrl(url);
                            return true;
                        }

                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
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
        // With RESULT_OK and data, the page reloads under a client with the same navigation rules
        // that also pushes the returned address into the page once it has loaded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                if (data != null) {
                    mBinding.webViMessageDetails.mWebView.reload();
                    mBinding.webViMessageDetails.mWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            WebView.HitTestResult hitTestResult = view.getHitTestResult();
                            if (TextUtils.isEmpty(hitTestResult.getExtra()) || hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                                com.ixvera.commoncore.utils.LogUtils.e("重定向", "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() + "------");
                                com.ixvera.commoncore.utils.LogUtils.e("重定向", "GetURL: " + view.getUrl() + "\n" + "getOriginalUrl()" + view.getOriginalUrl());
                                com.ixvera.commoncore.utils.LogUtils.e("重定向", "URL: " + url);
                            }
                            if (url.startsWith("http://") || url.startsWith("https://")) {
                                view.loadUrl(url);
                                return true;
                            }
                            return true;

                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                        }

                        // A per-client flag, so the address is sent only on the first
                        // onPageFinished; later finishes, such as redirects or further loads, just
                        // call super.
                        private boolean mAddressSent;

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // 页面加载完后把选中的地址传给网页
                            if (mAddressSent) {
                                super.onPageFinished(view, url);
                                return;
                            }
                            mAddressSent = true;
                            JSONObject object = new JSONObject();
                            try {
                                // The id is sent as a string, "0" when addressId is missing; for
                                // example, addressId 12 becomes "12". A missing name, phone or
                                // address makes Android's JSONObject.put drop that key.
                                object.put("id", "" + data.getIntExtra("addressId", 0));
                                object.put("name", data.getStringExtra("name"));
                                object.put("phone", data.getStringExtra("phone"));
                                object.put("address", data.getStringExtra("address"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.e("TAG", "jsonObject=" + object);
                            // Sent through the web wrapper only after the page has finished
                            // loading and the flag has been set.
                            mBinding.webViMessageDetails.sendAddressId(object.toString());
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
    }

    /**
     * 用户头像-上传
     *
     * @param mSelectList
     */
    private void uploadUserAvatar(ArrayList<LocalMedia> mSelectList) {

        // Turns the picked media into file paths and starts one multipart POST per path, each
        // under field file[] with dir user_avatar and module user; the callbacks may arrive in any
        // order.
        ArrayList<String> paths = SelectImageTools.onImageResult(mSelectList);
        for (String imagePath : paths) {
            Log.e("TAG", "选择后的图片路径---->" + imagePath);
            BaseOkHttpClient.newBuilder()
                    .addParam("dir", "user_avatar")
                    .addParam("module", "user")
                    .addFile("file[]", new File(imagePath).getName(), new File(imagePath))
                    .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                    .post()
                    .build()
                    .enqueue(mContext, new HttpBaseCallBack<String>() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            // The response data is parsed as a list; a null or empty list toasts a
                            // failure, otherwise only the first item's path and id reach the page.
                            List<UploadPictureBean> uploadUserHeadBeans = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                            if (uploadUserHeadBeans == null || uploadUserHeadBeans.size() == 0) {
                                toast("上传失败！");
                            } else {
                                if (uploadUserHeadBeans != null && uploadUserHeadBeans.size() > 0) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("path", uploadUserHeadBeans.get(0).getPath());
                                        object.put("id", uploadUserHeadBeans.get(0).getId()+"");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Log.e("TAG", "jsonObject=" + object);
                                    // Calls the page's global uploadPhoto with the JSON text
                                    // inside single quotes, for example
                                    // uploadPhoto('{"path":"...","id":"5"}'), once for each
                                    // successful upload.
                                    mBinding.webViMessageDetails.mWebView.loadUrl("javascript:uploadPhoto('" + object + "')");
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            toast(msg);
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            toast("上传失败！");
                        }
                    });
        }
    }


    @Override
    public void onClick(View view) {
        // Back runs the normal back behaviour, the share icon opens the popup, and the bottom text
        // checks jxid first, then pageType.
        switch (view.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.iv_right:
                openMoreSharePop();
                break;
            case R.id.tv_bottom:
                // A non-zero jxid opens a new instance of this screen with no title or share icon
                // and no page type; for example, jxid 7 loads TRANING_DETAIL followed by 7.
                if (jxid != 0){
                    startWithData(mContext, HtmlUrlConstants.TRANING_DETAIL+jxid,"",false,false,false,"");

                }else {
                    // With jxid 0, pageType 1 opens the training detail URL with 0 appended, 2
                    // opens OpenVipActivity with jxid 0, 3 opens DynamicDetailsActivity for
                    // exam_id, and other values do nothing.
                    if (pageType == 1){
                        startWithData(mContext, HtmlUrlConstants.TRANING_DETAIL+jxid,"",false,false,false,"");
                    }else if(pageType == 2){
                        OpenVipActivity.startWithType(mContext,1,5,0L,jxid);
                    } else if (pageType == 3){
                        DynamicDetailsActivity.start(mActivity, exam_id,0);
                    }
                }
                break;

        }
    }

}
