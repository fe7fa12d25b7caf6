// Stand-in for TUIKit's TUIGroup module (com.tencent.qcloud.tuikit.tuigroup.bean), not served here:
// a group with its members.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo {
    private String id;
    private String owner;
    private final List<GroupMemberInfo> memberDetails = new ArrayList<>();

    public String getId() {
        return id;
    }

    public boolean isOwner() {
        return owner != null && owner.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }
}
