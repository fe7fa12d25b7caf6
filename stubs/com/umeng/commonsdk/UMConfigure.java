// Stand-in for Umeng's common SDK (com.umeng.commonsdk.UMConfigure): the served AAR's classes fail the JVM's
// bytecode verification, and analytics can't be had here. init only records that it ran.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialized;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean getInitStatus() {
        return initialized;
    }
}
