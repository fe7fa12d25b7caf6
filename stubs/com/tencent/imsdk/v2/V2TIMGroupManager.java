// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), not served here: the logged-in user's groups
// and their members, kept by the in-memory IM cloud (ImCloud).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMGroupInfo> list = ImCloud.joinedGroups(me);
        V2TIMManager.post(() -> callback.onSuccess(list));
    }

    /** All members of a group the user is in (filter and nextSeq are not used: one page holds them all). */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMGroupMemberFullInfo> members = me == null ? null : ImCloud.members(me, groupID);
        if (members == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_GROUP_NOT_FOUND, "not a member of " + groupID);
            return;
        }
        V2TIMManager.post(() -> callback.onSuccess(new V2TIMGroupMemberInfoResult(members)));
    }

    public void inviteUserToGroup(String groupID, List<String> userList,
                                  V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        answer(ImCloud.invite(me, groupID, userList), "not a group member", callback);
    }

    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        answer(ImCloud.kick(me, groupID, memberList), "only the owner may remove members", callback);
    }

    private static void answer(List<V2TIMGroupMemberOperationResult> results, String refused,
                               V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        if (results == null) {
            V2TIMManager.fail(callback, ImCloud.ERR_GROUP_NOT_FOUND, "group not found");
        } else if (results.isEmpty()) {
            V2TIMManager.fail(callback, ImCloud.ERR_NO_PERMISSION, refused);
        } else {
            V2TIMManager.post(() -> callback.onSuccess(results));
        }
    }
}
