// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), not served here: listener for messages that
// reach the logged-in user from others.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
