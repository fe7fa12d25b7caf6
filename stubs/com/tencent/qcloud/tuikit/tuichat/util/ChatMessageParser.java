// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.util), not served here:
// turns an IM message into its TUIMessageBean. A custom message is read as the bean registered for
// the "businessID" of its JSON (TUIChatService.addCustomMessageType), else as a tip.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class ChatMessageParser {

    /** Null for a message of a kind the chat doesn't show. */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new TextMessageBean();
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            Class<? extends TUIMessageBean> beanClass = null;
            try {
                String json = new String(message.getCustomElem().getData(), StandardCharsets.UTF_8);
                beanClass = TUIChatService.getInstance().getMessageBeanClass(new JSONObject(json).optString("businessID"));
            } catch (JSONException e) {
                TUIChatLog.e("ChatMessageParser", "custom message is not JSON");
            }
            if (beanClass == null) {
                bean = new TipsMessageBean();
            } else {
                try {
                    bean = beanClass.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        } else {
            return null;
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }
}
