// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), not served here: a friend request received
// by the logged-in user (type V2TIM_FRIEND_APPLICATION_COME_IN).
package com.tencent.imsdk.v2;

public class V2TIMFriendApplication {
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 1;

    String userID;
    String nickname;
    String faceUrl;
    String addWording;
    int type = V2TIM_FRIEND_APPLICATION_COME_IN;

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getAddWording() {
        return addWording;
    }

    public int getType() {
        return type;
    }
}
