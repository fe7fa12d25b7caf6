// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), not served here: result of getFriendsInfo for
// one user id (relation: V2TIMFriendInfo.V2TIM_FRIEND_RELATION_TYPE_*).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFriendInfoResult implements Serializable {
    int resultCode;
    String resultInfo;
    int relation;
    V2TIMFriendInfo friendInfo;

    public int getRelation() {
        return relation;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
