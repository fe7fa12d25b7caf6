// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.bean.message), not served
// here: a custom message shown as a grey tip line. A "group_create" message (content, opUser) reads
// as "<opUser> <content>" (the sender's nickname when opUser sent it); a custom message of unknown
// businessID as "[自定义消息]".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class TipsMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        text = "[自定义消息]";
        try {
            JSONObject json = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
            if ("group_create".equals(json.optString("businessID"))) {
                String opUser = json.optString("opUser");
                if (opUser.equals(v2TIMMessage.getSender()) && !TextUtils.isEmpty(v2TIMMessage.getNickName())) {
                    opUser = v2TIMMessage.getNickName();
                }
                text = opUser + " " + json.optString("content");
            }
        } catch (JSONException e) {
            // not JSON: stays an unknown custom message
        }
        setExtra(text);
    }

    public String getText() {
        return text;
    }
}
