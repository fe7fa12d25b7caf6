// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), not served here: offline push settings of a
// message; there is no push here, so it carries nothing.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
