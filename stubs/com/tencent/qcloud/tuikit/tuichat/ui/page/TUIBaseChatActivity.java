// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.ui.page), not served here:
// the chat screen. Extras: chatId, chatType (V2TIMConversation.V2TIM_C2C / V2TIM_GROUP), chatName.
// Shows the conversation's messages, marks them read, sends text, and reloads when a message of
// this chat arrives. The title bar's icon opens the chat's info page (ChatInfoActivity).
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike TUIKit's TUIBaseChatActivity, which is abstract and leaves the chat itself to subclasses
 * through initChat, this stub is a concrete screen that builds the whole chat from its own layout.
 */
public class TUIBaseChatActivity extends BaseLightActivity {
    private static final int PAGE = 100;

    private String chatId;
    private boolean group;
    private final MessageAdapter adapter = new MessageAdapter();
    private RecyclerView messageList;
    private EditText input;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (group ? chatId.equals(msg.getGroupID()) : msg.getGroupID() == null && chatId.equals(msg.getUserID())) {
                loadMessages();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        chatId = getIntent().getStringExtra("chatId");
        group = getIntent().getIntExtra("chatType", V2TIMConversation.V2TIM_C2C) == V2TIMConversation.V2TIM_GROUP;
        String chatName = getIntent().getStringExtra("chatName");

        TitleBarLayout titleBar = findViewById(R.id.chat_title_bar);
        titleBar.getMiddleTitle().setText(TextUtils.isEmpty(chatName) ? chatId : chatName);
        titleBar.getLeftGroup().setOnClickListener(v -> finish());
        titleBar.getRightIcon().setImageResource(R.drawable.mine_settings_icon);
        titleBar.getRightIcon().setOnClickListener(v ->
                startActivity(new Intent(this, ChatInfoActivity.class).putExtras(getIntent())));

        messageList = findViewById(R.id.chat_message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);

        input = findViewById(R.id.chat_message_input);
        findViewById(R.id.chat_send_btn).setOnClickListener(v -> sendText());
    }

    @Override
    protected void onResume() {
        super.onResume();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        loadMessages();
    }

    @Override
    protected void onPause() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        super.onPause();
    }

    /**
     * Each load fetches only the newest PAGE (100) messages. This stub cannot load older pages,
     * which TUIKit's chat does when the list is scrolled up.
     */
    private void loadMessages() {
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> newestFirst) {
                List<TUIMessageBean> beans = new ArrayList<>();
                for (V2TIMMessage message : newestFirst) {
                    TUIMessageBean bean = ChatMessageParser.parseMessage(message);
                    if (bean != null) {
                        beans.add(bean);
                    }
                }
                Collections.reverse(beans);
                adapter.setMessages(beans);
                if (!beans.isEmpty()) {
                    messageList.scrollToPosition(beans.size() - 1);
                }
                if (group) {
                    V2TIMManager.getMessageManager().markGroupMessageAsRead(chatId, null);
                } else {
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        };
        if (group) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatId, PAGE, null, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, PAGE, null, callback);
        }
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().sendMessage(message, group ? null : chatId, group ? chatId : null,
                0, false, null, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        input.setText("");
                        loadMessages();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
                    }
                });
    }
}
