// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.bean), not served here:
// reactions (emoji -> user ids) on a message.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageReactBean {
    private final Map<String, List<String>> reacts = new LinkedHashMap<>();

    public int getReactSize() {
        return reacts.size();
    }
}
