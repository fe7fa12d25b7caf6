// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.bean.message), not served
// here: one chat message as the chat screen shows it. A subclass reads its content in
// onProcessMessage and gives the conversation-list summary in onGetDisplayString.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageReactBean;

public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;
    private MessageReactBean messageReactBean;

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public String getNickName() {
        String nickName = v2TIMMessage.getNickName();
        return nickName == null || nickName.isEmpty() ? v2TIMMessage.getSender() : nickName;
    }

    public String getFaceUrl() {
        return v2TIMMessage.getFaceUrl();
    }

    public String getGroupId() {
        return v2TIMMessage.getGroupID();
    }

    public long getMessageTime() {
        return v2TIMMessage.getTimestamp();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public MessageReactBean getMessageReactBean() {
        return messageReactBean;
    }
}
