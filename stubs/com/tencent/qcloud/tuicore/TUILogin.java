// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore.TUILogin), not served here:
// initialises the IM SDK stand-in and logs the user in to it.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

public class TUILogin {

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config) {
        TUIConfig.setAppContext(context);
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config);
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
