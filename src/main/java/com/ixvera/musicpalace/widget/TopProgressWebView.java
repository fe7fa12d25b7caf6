/*
 * Stacks a thin horizontal progress bar over a full-size WebView and drives it from the page's
 * load progress. A JavaScript object is exposed to pages under the name "android". A stored
 * user-info string is pushed into the page each time a load finishes. callJs is the one path into
 * page script, and it is used by both that push and sendAddressId.
 */
package com.ixvera.musicpalace.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.json.JSONObject;

/**
 * 顶部带加载进度条的 WebView 容器。网页通过 window.android 调用 setJsInterface 传入的对象；
 * setUserInfo 的用户信息在页面加载完后通过 setUserInfo(json) 交给网页。
 */
public class TopProgressWebView extends FrameLayout {

    /**
     * Public, so callers can reach the WebView directly and skip the helpers below.
     */
    public WebView mWebView;
    private ProgressBar mProgressBar;
    private String mUserInfo;

    public TopProgressWebView(Context context) {
        this(context, null);
    }

    public TopProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        mWebView = new WebView(context);
        // The WebView is added first, so the progress bar added after it draws on top of the page.
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The maximum is 100 to match the 0–100 range that onProgressChanged reports.
        mProgressBar.setMax(100);
        // The height is 3 dp turned into pixels and truncated; for example, at density 2.75 it is
        // 8 px (8.25 rounded down).
        addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density)));

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and shows again for any lower value, such
                // as at the start of the next load.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // setUserInfo only takes effect at the end of a later load. A page that has
                // already finished does not get the value until it loads again, and a null value
                // sends nothing.
                if (mUserInfo != null) {
                    callJs("setUserInfo", mUserInfo);
                }
            }
        });
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * 加载 HTML 文本。
     */
    public void loadTextContent(String html) {
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @SuppressLint("JavascriptInterface")
    public void setJsInterface(Object jsInterface) {
        // A WebView only exposes an added interface to pages loaded after this call, so call it
        // before loadUrl or loadTextContent.
        mWebView.addJavascriptInterface(jsInterface, "android");
    }

    public void setUserInfo(String userInfoJson) {
        mUserInfo = userInfoJson;
    }

    /**
     * 把选中的收货地址（JSON）交给网页。
     */
    public void sendAddressId(String addressJson) {
        callJs("sendAddressId", addressJson);
    }

    private void callJs(String function, String json) {
        // quote makes the JSON a JavaScript string literal, so the page function gets a string and
        // must parse it itself. For example, callJs("sendAddressId", "{\"id\":5}") runs
        // sendAddressId("{\"id\":5}").
        mWebView.evaluateJavascript(function + "(" + JSONObject.quote(json) + ")", null);
    }
}
