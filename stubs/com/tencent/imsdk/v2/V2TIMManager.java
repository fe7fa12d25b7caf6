// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2.V2TIMManager), not served here: the SDK entry.
// It keeps the logged-in user and hands requests to the in-memory IM cloud (ImCloud). As in the
// real SDK, results come back on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private Context context;
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    /**
     * sdkAppID and config are ignored, and the result is always true. In the SDK, sdkAppID ties
     * the client to one IM application.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.context = context.getApplicationContext();
        return true;
    }

    /**
     * The user signature can't be checked here (that needs the app's secret key); the cloud
     * creates an account on its first login, as the real one does.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (context == null) {
            fail(callback, 6013, "sdk not init");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            fail(callback, ImCloud.ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        ImCloud.login(userID);
        loginUser = userID;
        done(callback);
    }

    void loggedOut() {
        loginUser = null;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = ImCloud.profile(id);
            if (info == null) {
                fail(callback, ImCloud.ERR_USER_NOT_FOUND, "user not found: " + id);
                return;
            }
            list.add(info);
        }
        post(() -> callback.onSuccess(list));
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImCloud.setProfile(me, info);
        done(callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = V2TIMMessageManager.customMessage(customData);
        getMessageManager().sendMessage(message, userID, null, 0, false, null, callback);
        return message.getMsgID();
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = V2TIMMessageManager.customMessage(customData);
        getMessageManager().sendMessage(message, null, groupID, priority, false, null, callback);
        return message.getMsgID();
    }

    /** groupID null lets the cloud pick one; the caller becomes the owner. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        String me = loginUser;
        if (me == null) {
            fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String id = ImCloud.createGroupBy(me, groupType, groupID, groupName);
        if (id == null) {
            fail(callback, ImCloud.ERR_GROUP_ID_IN_USE, "group id in use");
            return;
        }
        post(() -> callback.onSuccess(id));
    }

    // ---- delivery on the main thread ----

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void done(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
