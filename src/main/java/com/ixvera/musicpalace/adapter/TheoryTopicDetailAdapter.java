/*
 * Binds each TopicBean into one BaseQuickAdapter row: the subject image is loaded into iv_image,
 * and the exam type number picks a label for stv_type. A separate helper builds a web page from a
 * list of image URLs, wraps it in an HTML shell sized to the viewport, and adds the resulting web
 * view to a given frame.
 */
package com.ixvera.musicpalace.adapter;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.TopicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.just.agentweb.AgentWebView;

import java.util.List;

public class TheoryTopicDetailAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    private boolean isTest;

    private OnClickListener onClickListener;

    private AgentWebView webAnswer;

    /**
     * Changing the flag redraws every row through notifyDataSetChanged.
     */
    public void setTest(boolean test) {
        isTest = test;
        notifyDataSetChanged();
    }

    public TheoryTopicDetailAdapter() {
        super(R.layout.adapter_toptic_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicBean item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageUtils.loadNetImage2(getContext(), item.getSubject(), R.color.white, ivImage);


        //类型  1=>单选题 2=>双选题 3=>多选题 4=>不定项

        switch (item.getExam_type()) {
            // Types 1 to 4 each set a label; any other value leaves stv_type with the text its
            // recycled view already had.
            case 1:
                holder.setText(R.id.stv_type, "单选题");
                break;
            case  2:
                holder.setText(R.id.stv_type, "双选题");
                break;
            case  3:
                holder.setText(R.id.stv_type, "多选题");
                break;
            case  4:
                holder.setText(R.id.stv_type, "不定项");
                break;
        }
    }

    private void showAnswer(List<String> urlList, FrameLayout flyWebAnswer) {
        // A new web view is created on each call and stored in the field in place of the previous
        // one; the frame gets it as an extra child.
        webAnswer = new AgentWebView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webAnswer.setLayoutParams(params);
        //加入内容
        StringBuilder htmlData = new StringBuilder();
        for (String url : urlList) {
            // Each URL becomes one img tag, in list order; an empty list gives an empty body.
            htmlData.append("<img src=\"" + url + "\">");
        }

        WebSettings settings = webAnswer.getSettings();
        // Caching, JavaScript, extra windows and zoom controls are all turned off for the answer
        // page.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(false);
        settings.setSupportMultipleWindows(false);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        // With a null base URL the page comes straight from the built string, loaded as UTF-8
        // HTML.
        webAnswer.loadDataWithBaseURL(null, getHtmlData(htmlData.toString()), "text/html", "utf-8", null);
        flyWebAnswer.addView(webAnswer);
    }

    private String getHtmlData(String bodyHTML) {
        // The img rule makes each image span the full page width, with its height scaled to keep
        // its aspect ratio.
        String head = "<html><head><meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0," +
                "maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}</style></head>";
        // For example a body of one img tag becomes the head string followed by that tag wrapped
        // in body and closing html tags.
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    public interface OnClickListener{
        void onItemClick(int position, String choose);
    }
}
