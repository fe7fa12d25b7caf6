// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), not served here: creates, sends and loads
// messages through the in-memory IM cloud (ImCloud), and tells the registered listeners of
// messages that reach the logged-in user from others.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    static V2TIMMessage textMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    static V2TIMMessage customMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return textMessage(text);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return customMessage(data);
    }

    /**
     * Sends to receiver (one-to-one) or into groupID. Returns the message id, null when it was not
     * sent. Priority, online-only and push settings have no effect here.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMValueCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message.msgID != null) {
            V2TIMManager.fail(callback, ImCloud.ERR_INVALID_PARAMETERS, "message already sent");
            return null;
        }
        int code = ImCloud.send(me, message, receiver, groupID);
        if (code != 0) {
            V2TIMManager.fail(callback, code, code == ImCloud.ERR_GROUP_NOT_FOUND ? "group not found"
                    : code == ImCloud.ERR_NO_PERMISSION ? "not a group member" : "receiver not found");
            return null;
        }
        if (callback != null) {
            // Progress is reported once, at 100, just before success, because nothing is uploaded
            // here. The real SDK reports progress while it uploads a message's media.
            V2TIMManager.post(() -> {
                if (callback instanceof V2TIMSendCallback) {
                    ((V2TIMSendCallback<V2TIMMessage>) callback).onProgress(100);
                }
                callback.onSuccess(message);
            });
        }
        return message.getMsgID();
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> list = ImCloud.history(me, userID, null, count, lastMsg);
        V2TIMManager.post(() -> callback.onSuccess(list));
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!ImCloud.isMember(me, groupID)) {
            V2TIMManager.fail(callback, ImCloud.ERR_NO_PERMISSION, "not a group member");
            return;
        }
        List<V2TIMMessage> list = ImCloud.history(me, null, groupID, count, lastMsg);
        V2TIMManager.post(() -> callback.onSuccess(list));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImCloud.markRead(me, conversationID);
        V2TIMManager.done(callback);
    }

    /** Called by the cloud after it stored a message for the given receivers. */
    void delivered(V2TIMMessage message, List<String> receivers) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me != null && receivers.contains(me) && !me.equals(message.sender)) {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                V2TIMManager.post(() -> listener.onRecvNewMessage(message));
            }
        }
    }
}
