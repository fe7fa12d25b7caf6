// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact), not served here:
// version of the custom message format (MessageCustom.version).
package com.tencent.qcloud.tuikit.tuicontact;

public class TUIContactConstants {
    public static final int version = 4;
}
