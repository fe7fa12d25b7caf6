/*
 * Shows each online question item as a card with its subject image and type label, using
 * BaseQuickAdapter with one fixed item layout. A private helper can put a WebView into a given
 * frame that shows a list of image URLs as stacked img tags inside a fixed HTML page, with
 * JavaScript, zoom and caching turned off.
 */
package com.ixvera.musicpalace.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.just.agentweb.AgentWebView;

import java.util.List;

public class TestOnlineYueliDetailAdapter extends BaseQuickAdapter<OnlineYuleItemBean, BaseViewHolder> {

    private OnClickListener onClickListener;
    /**
     * Holds the WebView last built by showAnswer; each call creates a new view and replaces this
     * reference.
     */
    private AgentWebView webAnswer;

    public TestOnlineYueliDetailAdapter() {
        super(R.layout.adapter_toptic_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, OnlineYuleItemBean item) {
        ImageView imageView = holder.getView(R.id.iv_image);
        ImageUtils.loadNetImage2(getContext(), item.getSubject_url(), R.color.white, imageView);

        TextView stv = holder.getView(R.id.stv_type);
        stv.setText(item.getKt_type_text());

        Log.e("TAG", "convert: " + item.getKt_type_text());
    }

    private void showAnswer(List<String> data, FrameLayout flAnswer) {
        webAnswer = new AgentWebView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webAnswer.setLayoutParams(layoutParams);
        StringBuilder stringBuilder = new StringBuilder();
        // Each URL becomes one img tag, inserted as given; e.g. two URLs give two tags back to
        // back.
        for (String d : data) {
            stringBuilder.append("<img src=\"" + d + "\">");
        }
        WebSettings webSettings = webAnswer.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(false);
        //多窗口
        webSettings.setSupportMultipleWindows(false);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(false);
        //设置是否支持缩放
        webSettings.setSupportZoom(false);
        //隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        String summary = stringBuilder.toString();
        // With a null base URL, relative src values have no base to resolve against, so the list
        // entries need to be absolute URLs.
        webAnswer.loadDataWithBaseURL(null, getHtmlData(summary), "text/html", "utf-8", null);
        // The new view is added next to any children flAnswer already has.
        flAnswer.addView(webAnswer);
    }

    /**
     * 获取html
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport and CSS make every image fill the page width, with height auto keeping its
        // aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> <style>img{max-width: 100%; width:100%; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    public interface OnClickListener {
        void onItemClick(int position, String inputAnswer);
    }
}
