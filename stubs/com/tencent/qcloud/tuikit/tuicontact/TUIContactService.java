// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact), not served here:
// hands out the app context.
package com.tencent.qcloud.tuikit.tuicontact;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;

public class TUIContactService {

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }
}
