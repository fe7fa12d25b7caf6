// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.util), not served here:
// logging of the chat module.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
