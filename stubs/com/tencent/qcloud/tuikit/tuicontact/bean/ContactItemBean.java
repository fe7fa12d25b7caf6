// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact.bean), not served
// here: one row of a contact list: a friend, a group, or a header row (id = its title).
package com.tencent.qcloud.tuikit.tuicontact.bean;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.HashMap;

public class ContactItemBean {
    private String id;
    private String nickName;
    private String remark;
    private String avatarUrl;
    private String groupType;
    private boolean isSelected;
    /**
     * Nothing in this stub can change it, so every row stays enabled, unlike TUIKit's
     * ContactItemBean, whose setEnable can disable one.
     */
    private boolean isEnable = true;
    private HashMap<String, byte[]> customInfo;

    public ContactItemBean() {
    }

    public ContactItemBean(String id) {
        this.id = id;
    }

    public ContactItemBean covertTIMFriend(V2TIMFriendInfo friendInfo) {
        id = friendInfo.getUserID();
        remark = friendInfo.getFriendRemark();
        V2TIMUserFullInfo profile = friendInfo.getUserProfile();
        if (profile != null) {
            nickName = profile.getNickName();
            avatarUrl = profile.getFaceUrl();
            customInfo = profile.getCustomInfo();
        }
        return this;
    }

    public ContactItemBean covertTIMGroupBaseInfo(V2TIMGroupInfo group) {
        id = group.getGroupID();
        remark = group.getGroupName();
        avatarUrl = group.getFaceUrl();
        groupType = group.getGroupType();
        return this;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemark() {
        return remark;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGroupType() {
        return groupType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
