// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), not served here: result of a friend operation
// for one user (0 = done, 30539 = request waits for the other side's approval).
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    final String userID;
    final int resultCode;
    final String resultInfo;

    V2TIMFriendOperationResult(String userID, int resultCode, String resultInfo) {
        this.userID = userID;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }
}
