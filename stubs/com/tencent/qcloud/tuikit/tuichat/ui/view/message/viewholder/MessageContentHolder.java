// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder),
// not served here: a chat row (time, avatar, sender name and a bubble, msgArea). The constructor
// inflates the subclass's getVariableLayout() into the bubble; layoutViews fills the common parts
// and then calls layoutVariableViews.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected TextView chatTimeText;
    protected LinearLayout msgContentLinear;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView usernameText;
    protected LinearLayout msgArea;
    protected FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.message_top_time_tv);
        msgContentLinear = itemView.findViewById(R.id.msg_row_ll);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        msgArea = itemView.findViewById(R.id.msg_content_ll);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void layoutViews(TUIMessageBean msg, int position) {
        chatTimeText.setText(DateFormat.format("MM-dd HH:mm", msg.getMessageTime() * 1000));
        boolean self = msg.isSelf();
        msgContentLinear.setGravity(self ? Gravity.END : Gravity.START);
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        GlideEngine.loadUserIcon(self ? rightUserIcon : leftUserIcon, msg.getFaceUrl());
        usernameText.setVisibility(self ? View.GONE : View.VISIBLE);
        usernameText.setText(msg.getNickName());
        msgArea.setBackgroundResource(self ? R.drawable.chat_bubble_self : R.drawable.chat_bubble_other);
        int padding = (int) (10 * itemView.getResources().getDisplayMetrics().density);
        msgArea.setPadding(padding, padding, padding, padding);
        layoutVariableViews(msg, position);
    }
}
