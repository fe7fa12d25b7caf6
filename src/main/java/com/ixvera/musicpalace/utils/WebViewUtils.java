/*
 * Wraps an HTML fragment in a full page that has a device-width viewport and an image rule capping
 * width at 100%. The page is then loaded into the given WebView with JavaScript on, caching off
 * and zoom off.
 */
package com.ixvera.musicpalace.utils;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 在 WebView 里显示后台给的 HTML 片段：宽度适配屏幕，图片不超出视图宽度。
 */
public class WebViewUtils {

    private WebViewUtils() {
    }

    public static void webViewLoadContent(AppCompatActivity activity, WebView webView, String content) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        // A null content loads as an empty body; the fragment is placed between the prepared head
        // and the closing tags.
        webView.loadDataWithBaseURL(null, head + (content == null ? "" : content) + "</body></html>", "text/html", "utf-8", null);
    }
}
