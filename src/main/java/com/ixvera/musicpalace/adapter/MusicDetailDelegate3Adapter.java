/*
 * Shows the rich-text body of one ExercuseDetailBean as a single-row VLayout section in a
 * NoScrollWebView. refreshData stores the bean and redraws. Binding first applies the WebView
 * settings, then wraps the body in a page sized to the device width and loads it. The row count is
 * fixed at 1, so the row exists before any data arrives; in that case it is configured and left
 * empty.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExercuseDetailBean;
import com.ixvera.musicpalace.widget.NoScrollWebView;

/**
 * VLayout 多布局适配
 * recyclerview
 */
public class MusicDetailDelegate3Adapter extends DelegateAdapter.Adapter<MusicDetailDelegate3Adapter.BottomViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private LayoutInflater mInflater;
    /**
     * The latest bean from refreshData. It stays null until the first non-null refresh, and
     * refreshUI loads nothing while it is null.
     */
    private ExercuseDetailBean mCourseInfo;

    public MusicDetailDelegate3Adapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        if (mInflater == null) {
            mInflater = LayoutInflater.from(context);
        }
        this.mLayoutHelper = layoutHelper;
    }

    /**
     * A null bean is ignored, so the content already shown stays.
     */
    public void refreshData(ExercuseDetailBean mInfoBeans) {
        if (mInfoBeans != null) {
            this.mCourseInfo = mInfoBeans;
            notifyDataSetChanged();
        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BottomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_test_paper_detail3, parent,
                false);
        return new BottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BottomViewHolder holder, int position) {
        // Settings are applied again on every bind, and the content is loaded only after them.
        initWebView(holder.web_content);
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not a bean has been set.
        return 1;
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public class BottomViewHolder extends BaseRecyclerViewHolder {

        NoScrollWebView web_content;

        public BottomViewHolder(View itemView) {
            super(itemView);
            web_content = itemView.findViewById(R.id.web_content);
        }
    }

    /**
     * 初始化webview
     */
    private void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//取消webview的缓存
        settings.setJavaScriptEnabled(true);//支持js

//允许渲染多个WebView窗口
        settings.setSupportMultipleWindows(true);

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
//滚动条样式
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Loading comes last so the cache mode and JavaScript settings above already apply to this
        // load.
        refreshUI(webView);
    }

    /**
     * 加载富文本内容
     */
    private void refreshUI(WebView webView) {
        if (mCourseInfo == null)
            return;
        String goodsBody = mCourseInfo.getBody();
        goodsBody = getHtmlData(goodsBody);

        // With a null base URL the page has no origin to resolve relative links against. The body
        // is passed as UTF-8 HTML, with no history URL.
        webView.loadDataWithBaseURL(null, goodsBody, "text/html", "utf-8", null);
    }

    /**
     * 适配富文本
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport is fixed to the device width with user scaling off. The img rule shrinks
        // wider images to the page width and keeps their aspect ratio: a 1200px-wide image on a
        // 360px viewport is drawn 360px wide, with its height scaled to match.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        // The body is inserted as raw HTML between the head and the closing tags, without
        // escaping.
        return head + bodyHTML + end;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int childPosition);
    }

}
