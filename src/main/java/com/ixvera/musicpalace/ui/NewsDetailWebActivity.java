/*
 * Shows one news item or article in a WebView under a title bar with a share button. initData
 * reads the id and type from the launching Intent, sets up the WebView, then fetches from either
 * the info endpoint or the article endpoint. Both callbacks parse the reply into the same
 * NewsInfoBean in mInfoBean and call refreshUI, which wraps the body HTML into a page and loads
 * the thumbnail. The share button opens a bottom popup whose five choices either hand a fixed web
 * card to the share SDK or post to the server's circle endpoint.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;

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
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.NewsInfoBean;
import com.ixvera.musicpalace.databinding.ActivityNewsDetailWebBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;

import okhttp3.Call;

/**
 * Start it through startWithId so both extras are set; if they are missing, the id falls back to 0
 * and the type to TYPE_INFO.
 */
public class NewsDetailWebActivity extends BaseActivity<ActivityNewsDetailWebBinding> implements View.OnClickListener {
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    public static final int TYPE_INFO = 1;
    public static final int TYPE_ARTICLE = 2;
    private static final String TAG = "NewsDetailWebActivity";
    /**
     * Server id, sent as "id" for TYPE_INFO and as "aid" otherwise.
     */
    private int mId;
    private int mType = TYPE_INFO;
    /**
     * Null until a fetch succeeds with non-empty data; refreshUI does nothing while it stays null.
     */
    private NewsInfoBean mInfoBean;

    /**
     * @param context 当前
     * @param type    1.info，2.文章详情
     * @param id      资讯或文章id
     */
    public static void startWithId(Context context, int type, int id) {
        // The extra keys are private constants, so this is the one place that builds a matching
        // Intent.
        Intent intent = new Intent(context, NewsDetailWebActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        intent.putExtra(EXTRA_KEY_ID, id);
        context.startActivity(intent);
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        //标题
        mBinding.titleBar.tvTitle.setText("资讯详情");
        // An id of 0 is still sent to the server as is; no check rejects it.
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_INFO);

        //分享
        mBinding.titleBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.titleBar.ivRight.setImageResource(R.mipmap.fenxiang);
        // The settings must be in place before the fetch, because refreshUI later loads into this
        // same WebView.
        initWebView();

        // Any type other than TYPE_INFO, such as 2 or an unexpected 5, takes the article branch.
        if (mType == TYPE_INFO) {
            getInfo();
        } else {
            getArticleDetails();
        }
    }

    private void initWebView() {
        WebSettings settings = mBinding.webViewDetails.getSettings();
        // With LOAD_NO_CACHE every load goes to the network; JavaScript is enabled so scripts
        // inside the body HTML can run.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        // Zoom is turned off at three levels, which matches user-scalable=no in the viewport tag
        // from getHtmlData.
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        mBinding.webViewDetails.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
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
     * A new popup is built on each tap of the share icon. Four buttons map to one SHARE_MEDIA
     * value each, while the circle button calls shareToCircle instead of the share SDK.
     */
    private void openMoreSharePop() {
        ShareMorePlatformPopupWindow pop = new ShareMorePlatformPopupWindow(mContext);
        pop.setListener(new ShareMorePlatformPopupWindow.OnButtonClickListener() {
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
        // Anchored to the decor view, so it sits at the bottom centre of the whole window with no
        // offset.
        pop.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 分享到音乐圈
     */
    private void shareToCircle() {
        // Posts with no parameters, so the request carries nothing about mId; on success it only
        // shows a toast and ignores the returned data.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SHARE_CIRCLE)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        toast("分享成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("分享失败");
                    }
                });
    }

    private void shareToPlatform(SHARE_MEDIA platform) {
        // The shared card has the same fixed URL, title, logo thumbnail and description whatever
        // item is open; mInfoBean is not read here.
        UMWeb web = new UMWeb(HtmlUrlConstants.COURSE_DETAILS);
        web.setTitle("音乐殿堂");//标题
        web.setThumb(new UMImage(mContext, R.mipmap.app_logo));  //缩略图
        web.setDescription("音乐殿堂APP  带你走进音乐殿堂！");//描述

        // onStart is empty, so the user sees a toast only on result, error or cancel.
        new ShareAction(mContext)
                .setPlatform(platform)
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
                }).share();
    }


    private void getInfo() {
        // Same flow as getArticleDetails, except for the endpoint and the parameter name "id".
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_INFO)
                .addParam("id", mId)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // An empty payload counts as a failure even though the call itself
                        // reported success.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        // If parsing yields null, refreshUI returns early and the page stays
                        // blank.
                        mInfoBean = JSONUtils.jsonString2Bean(data, NewsInfoBean.class);
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures are only logged, with no toast, unlike onError.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 刷新UI
     */
    private void refreshUI() {
        if (mInfoBean == null) {
            return;
        }
        // With a null base URL, relative links and images in the body have no base to resolve
        // against; a null body is concatenated as the text "null".
        mBinding.webViewDetails.loadDataWithBaseURL(null, getHtmlData(mInfoBean.getBody()), "text/html", "utf-8", null);
        // banner_default is passed as the default image for the thumbnail view.
        ImageUtils.getPic(mInfoBean.getThumb(), mBinding.ivNewsPic, mContext, R.mipmap.banner_default);
    }

    private void getArticleDetails() {
        // Article variant: sends the id as "aid" and parses the reply into the same NewsInfoBean
        // as getInfo, so refreshUI serves both.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ARTICLE_ARTICLE_DETAILS)
                .addParam("aid", mId)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        mInfoBean = JSONUtils.jsonString2Bean(data, NewsInfoBean.class);
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }

                });
    }

    /**
     * Wraps a fragment in a full page. The viewport meta fits it to the screen width, and the img
     * rule caps images at 100% of that width, so wide images scale down instead of scrolling
     * sideways. Example: a body of "<p>x</p>" becomes head + "<body><p>x</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void onClick(View v) {
        // initClick registers this listener only on the back area and the share icon, so neither
        // of them reaches the default branch.
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.iv_right://分享
                openMoreSharePop();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_news_detail_web;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
