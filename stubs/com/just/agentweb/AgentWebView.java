// Stand-in for AgentWeb (com.just.agentweb.AgentWebView): the app uses it as a plain WebView.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebView extends WebView {

    public AgentWebView(Context context) {
        super(context);
    }
}
