// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), not served here: friends and friend requests
// of the logged-in user, kept by the in-memory IM cloud (ImCloud).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendInfo> list = ImCloud.friends(me);
        V2TIMManager.post(() -> callback.onSuccess(list));
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendInfoResult> list = new ArrayList<>();
        for (String id : userIDList) {
            list.add(ImCloud.friendInfo(me, id));
        }
        V2TIMManager.post(() -> callback.onSuccess(list));
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (!ImCloud.setRemark(me, info.getUserID(), info.getFriendRemark())) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_FRIEND, "not a friend");
        } else {
            V2TIMManager.done(callback);
        }
    }

    /**
     * The other user's allowType decides: added at once, a request waiting for approval
     * (result code 30539) or refused (30516).
     */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        int code = ImCloud.addFriend(me, application);
        if (code < 0) {
            V2TIMManager.fail(callback, ImCloud.ERR_USER_NOT_FOUND, "account not found: " + application.userID);
            return;
        }
        V2TIMFriendOperationResult result = new V2TIMFriendOperationResult(application.userID, code,
                code == 0 ? "" : code == ImCloud.RESULT_FRIEND_PENDING ? "pending" : "refused");
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMFriendApplicationResult result = new V2TIMFriendApplicationResult(ImCloud.requestsTo(me));
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    /**
     * responseType is never read, so accepting with or without adding back is handled alike. In
     * the SDK, V2TIM_FRIEND_ACCEPT_AGREE makes a one-way friend and
     * V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD makes a two-way one.
     */
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType,
                                        V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (!ImCloud.accept(me, application.getUserID())) {
            V2TIMManager.fail(callback, ImCloud.ERR_INVALID_PARAMETERS, "no such request");
        } else {
            V2TIMFriendOperationResult result = new V2TIMFriendOperationResult(application.getUserID(), 0, "");
            V2TIMManager.post(() -> callback.onSuccess(result));
        }
    }
}
