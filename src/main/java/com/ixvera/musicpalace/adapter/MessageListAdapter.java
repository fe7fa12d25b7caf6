/*
 * Lists system messages, one row per SystemMessageBean inflated from item_system_message, showing
 * a title, content and creation time. onBindCustomerViewHolder hands each item to its holder's
 * setContent. setContent fills the three text views and forwards row taps to mOnItemClickListener
 * from the base adapter, along with the row view, position and item.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.SystemMessageBean;

public class MessageListAdapter extends AFinalRecyclerViewAdapter<SystemMessageBean> {

    public MessageListAdapter(Context ctx) {
        super(ctx);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MessageListViewHolder(m_Inflater.inflate(R.layout.item_system_message, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        MessageListViewHolder lHolder = (MessageListViewHolder) holder;
        SystemMessageBean data = getItem(position);
        lHolder.setContent(position, data);
    }


    class MessageListViewHolder extends BaseRecyclerViewHolder {

        View rootView;
        TextView tvMessageTitle;
        TextView tvMessageInfo;
        TextView tvMessageTime;

        public MessageListViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvMessageTitle = itemView.findViewById(R.id.tv_message_title);
            tvMessageInfo = itemView.findViewById(R.id.tv_message_info);
            tvMessageTime = itemView.findViewById(R.id.tv_message_time);

        }

        public void setContent(final int position, final SystemMessageBean data) {

            // The handler is replaced on every bind, so it always reports the position and item
            // most recently bound to this recycled row.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rootView, position, data);
                    }
                }
            });

            tvMessageTitle.setText(data.getTitle());
            // create_time is shown exactly as the bean supplies it; no date formatting is applied
            // here.
            tvMessageTime.setText(data.getCreate_time());
            tvMessageInfo.setText(data.getContent());
        }
    }
}
