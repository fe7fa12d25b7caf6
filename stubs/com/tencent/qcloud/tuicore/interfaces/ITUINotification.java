// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore.interfaces), not served here:
// receiver of events sent with TUICore.notifyEvent.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
