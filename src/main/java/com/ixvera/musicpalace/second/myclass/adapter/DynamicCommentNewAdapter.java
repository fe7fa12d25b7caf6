/*
 * Renders each comment as one colored line built with SpanUtils. A plain comment shows the
 * nickname and the text; a reply shows the nickname, 回复, the target's nickname and the text. Names
 * are drawn in #A20E0B, and the connecting word and the content in #333333.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.DynamicCommentBean;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DynamicCommentNewAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolder> {
    public DynamicCommentNewAdapter() {
        super(R.layout.item_dynamic_comment_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicCommentBean item) {
        TextView textView = holder.getView(R.id.tv_comment_content);
        // TextUtils.isEmpty treats both null and an empty string as having no target, so either
        // one gives the plain form.
        if (TextUtils.isEmpty(item.getTo_user_nick_name())) {
            // Example: user A writing hi gives A：hi, with A： in the name color.
            SpanUtils.with(textView)
                    .append(item.getUser_nick_name() + "：")
                    .setForegroundColor(Color.parseColor("#A20E0B"))
                    .append("" + item.getContent())
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create();
        } else {
            // Example: A replying to B with ok gives A回复B：ok; the "" + concatenation turns a null
            // nickname or content into the text null.
            SpanUtils.with(textView)
                    .append("" + item.getUser_nick_name())
                    .setForegroundColor(Color.parseColor("#A20E0B"))
                    .append("回复")
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append(item.getTo_user_nick_name() + "：")
                    .setForegroundColor(Color.parseColor("#A20E0B"))
                    .append("" + item.getContent())
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create();
        }

    }
}
