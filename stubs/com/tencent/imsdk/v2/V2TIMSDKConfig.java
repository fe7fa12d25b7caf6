// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), not served here: SDK settings (none are used).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
