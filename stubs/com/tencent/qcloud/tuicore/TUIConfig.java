// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore), not served here: holds the
// application context that the TUIKit services hand out.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }
}
