// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), not served here: a user's profile. A copy
// handed to setSelfInfo changes only the fields set on it.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only allowType has a setter here. The SDK class also offers setters such as setNickname,
 * setFaceUrl and setCustomInfo.
 */
public class V2TIMUserFullInfo implements Serializable {
    public static final int V2TIM_FRIEND_ALLOW_ANY = 0;
    public static final int V2TIM_FRIEND_NEED_CONFIRM = 1;
    public static final int V2TIM_FRIEND_DENY_ANY = 2;

    String userID;
    String nickName;
    String faceUrl;
    Integer allowType;
    HashMap<String, byte[]> customInfo;

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getAllowType() {
        return allowType == null ? V2TIM_FRIEND_NEED_CONFIRM : allowType;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.nickName = nickName;
        info.faceUrl = faceUrl;
        info.allowType = allowType;
        info.customInfo = customInfo == null ? new HashMap<>() : new HashMap<>(customInfo);
        return info;
    }
}
