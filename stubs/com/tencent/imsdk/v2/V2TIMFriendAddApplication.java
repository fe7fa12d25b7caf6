// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), not served here: a friend request to send.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    final String userID;
    int addType = V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH;
    String addSource;
    String addWording;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }
}
