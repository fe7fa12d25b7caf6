/*
 * Passes an activity name and a Bundle unchanged to TUICore.startActivity; nothing here checks or
 * changes them.
 */
package com.tecent.tui_im_combine_lib.utils;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;

/**
 * Opens TUIKit screens by name.
 */
public class TUIUtils {

    public static void startActivity(String activityName, Bundle param) {
        TUICore.startActivity(activityName, param);
    }
}
