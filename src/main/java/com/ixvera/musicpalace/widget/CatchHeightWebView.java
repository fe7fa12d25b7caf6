/*
 * A WebView that, once a page finishes loading, reports the content height in device pixels to an
 * optional listener.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 加载完成后报告内容高度（像素）的 WebView。
 */
public class CatchHeightWebView extends WebView {

    private OnLoadFinishListener mListener;

    public CatchHeightWebView(Context context) {
        this(context, null);
    }

    public CatchHeightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This client is set in the constructor, so a later setWebViewClient call replaces it and
        // the height report stops.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mListener != null) {
                    // getContentHeight is in CSS pixels, and multiplying by display density gives
                    // device pixels. Example: 400 at density 3.0 gives 1200.
                    mListener.onLoadFinished((int) (getContentHeight() * getResources().getDisplayMetrics().density));
                }
            }
        });
    }

    public void setListener(OnLoadFinishListener listener) {
        mListener = listener;
    }

    public interface OnLoadFinishListener {
        void onLoadFinished(int contentHeight);
    }
}
