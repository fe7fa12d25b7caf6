// Stand-in for TUIKit's TUIConversation module (com.tencent.qcloud.tuikit.tuiconversation.ui.page),
// not served here: the user's conversations (name, last message, time, unread count), latest first;
// a row opens its chat. Reloads on resume, on new messages and on the TUICore events of a sent
// message or a changed friend remark. (The build makes no R of its own for this module; the
// tuicore R holds the same names.)
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUIConversationFragment extends Fragment {
    private static final int PAGE = 100;

    private final Adapter adapter = new Adapter();
    private TextView emptyTip;

    private final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            load();
        }
    };

    private final ITUINotification notification = (key, subKey, param) -> load();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_fragment, container, false);
        RecyclerView list = view.findViewById(R.id.conversation_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        emptyTip = view.findViewById(R.id.conversation_empty);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // These listeners exist only between onResume and onPause, so changes made while the page
        // is paused show up at the next reload on resume; TUIKit's own list keeps a conversation
        // listener and updates rows in place.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        TUICore.registerEvent("eventKeyMessageEvent", "eventSubKeySendMessageSuccess", notification);
        TUICore.registerEvent("eventFriendInfoChanged", "eventFriendRemarkChanged", notification);
        load();
    }

    @Override
    public void onPause() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
        TUICore.unRegisterEvent("eventKeyMessageEvent", "eventSubKeySendMessageSuccess", notification);
        TUICore.unRegisterEvent("eventFriendInfoChanged", "eventFriendRemarkChanged", notification);
        super.onPause();
    }

    private void load() {
        // Only one page of up to 100 conversations is fetched, starting at 0, and the result's
        // next sequence is ignored, so later conversations never show; TUIKit's own conversation
        // list loads further pages.
        V2TIMManager.getConversationManager().getConversationList(0, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (getView() == null) {
                    return;
                }
                adapter.data = new ArrayList<>(result.getConversationList());
                adapter.notifyDataSetChanged();
                emptyTip.setVisibility(adapter.data.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String desc) {
                if (getView() != null) {
                    emptyTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private static void open(V2TIMConversation conversation) {
        Bundle bundle = new Bundle();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        bundle.putString("chatId", group ? conversation.getGroupID() : conversation.getUserID());
        bundle.putInt("chatType", conversation.getType());
        bundle.putString("chatName", conversation.getShowName());
        bundle.putString("faceUrl", conversation.getFaceUrl());
        bundle.putString("groupType", conversation.getGroupType());
        TUICore.startActivity(group ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }

    private static class Adapter extends RecyclerView.Adapter<Holder> {
        List<V2TIMConversation> data = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.conversation_adapter_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            V2TIMConversation conversation = data.get(position);
            GlideEngine.loadUserIcon(holder.icon, conversation.getFaceUrl());
            holder.title.setText(conversation.getShowName());
            V2TIMMessage last = conversation.getLastMessage();
            TUIMessageBean bean = last == null ? null : ChatMessageParser.parseMessage(last);
            holder.lastMessage.setText(bean == null ? "" : bean.onGetDisplayString());
            holder.time.setText(last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getTimestamp() * 1000));
            holder.unread.setVisibility(conversation.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            holder.unread.setText(String.valueOf(conversation.getUnreadCount()));
            holder.itemView.setOnClickListener(v -> open(conversation));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView lastMessage;
        final TextView time;
        final TextView unread;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.conversation_icon);
            title = itemView.findViewById(R.id.conversation_title);
            lastMessage = itemView.findViewById(R.id.conversation_last_msg);
            time = itemView.findViewById(R.id.conversation_time);
            unread = itemView.findViewById(R.id.conversation_unread);
        }
    }
}
