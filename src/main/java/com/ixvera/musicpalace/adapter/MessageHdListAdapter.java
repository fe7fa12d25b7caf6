/*
 * Shows interaction messages. Each row has the sender name, avatar, a cover image, a formatted
 * time and a line of text built from the message type. setContent chooses between comment text
 * (type 1, split by comment_source) and "liked your …" text whose label comes from c_type. Row
 * taps go to mOnItemClickListener from the base adapter, with the row view, position and item.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.HdMessageBean;
import com.ixvera.musicpalace.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;

public class MessageHdListAdapter extends AFinalRecyclerViewAdapter<HdMessageBean> {

    public MessageHdListAdapter(Context ctx) {
        super(ctx);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MessageListViewHolder(m_Inflater.inflate(R.layout.item_hd_message, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        MessageListViewHolder lHolder = (MessageListViewHolder) holder;
        HdMessageBean data = getItem(position);
        lHolder.setContent(position, data);
    }


    class MessageListViewHolder extends BaseRecyclerViewHolder {

        View rootView;
        TextView tvName;
        TextView tvMessageInfo;
        TextView tvMessageTime;
        CircleImageView civHead;
        ImageView ivImage;


        public MessageListViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvName = itemView.findViewById(R.id.tv_name);
            tvMessageInfo = itemView.findViewById(R.id.tv_message_info);
            tvMessageTime = itemView.findViewById(R.id.tv_message_time);
            civHead = itemView.findViewById(R.id.civ_comment_head);
            ivImage = itemView.findViewById(R.id.iv_comment_image);

        }

        public void setContent(final int position, final HdMessageBean data) {

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rootView, position, data);
                    }
                }
            });

            tvName.setText(data.getUser_name());


            // The pattern gives year-month-day and hour:minute:second in 24-hour form; a new
            // formatter is built on each bind.
            SimpleDateFormat lFormatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // create_time is in seconds; multiplying by the long literal 1000l gives milliseconds
            // in long arithmetic, so 1,700,000,000 seconds becomes 1,700,000,000,000 ms instead of
            // overflowing an int.
            String flag_time = TimeUtils.millis2String(data.getCreate_time() * 1000l, lFormatDateTime);

            tvMessageTime.setText(flag_time);


            ImageUtils.getPic(data.getAvatar(), civHead, m_Context, R.mipmap.banner_default);
            ImageUtils.getPic(data.getCover_img(), ivImage, m_Context, R.mipmap.banner_default);



            // Type 1 is treated as a comment: comment_source 1 gets the friend-comment prefix and
            // any other source gets the reply prefix. Every other type is treated as a like.
            if (data.getType() == 1) {
                if (data.getComment_source() == 1) {
                    tvMessageInfo.setText("好友评论：" + data.getContent());
                } else {
                    tvMessageInfo.setText("评论中回复你：" + data.getContent());
                }
            } else {
                String s = "";
                // c_type 2 and 3 share the video label, and a c_type outside 1 to 6 adds no label
                // after the prefix.
                switch (data.getC_type()) {
                    case 1:
                        s = "图文";
                        break;
                    case 2:
                        s = "视频";
                        break;
                    case 3:
                        s = "视频";
                        break;
                    case 4:
                        s = "链接";
                        break;
                    case 5:
                        s = "笔记";
                        break;
                    case 6:
                        s = "乐谱";
                        break;
                }
                tvMessageInfo.setText("赞了你的"+s);
            }

        }
    }
}
