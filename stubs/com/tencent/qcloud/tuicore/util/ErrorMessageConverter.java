// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore.util), not served here: turns an
// IM error into the text shown to the user.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {

    public static String convertIMError(int code, String msg) {
        switch (code) {
            case 6014:
                return "未登录";
            case 10007:
                return "没有权限";
            case 10010:
                return "群组不存在";
            case 70107:
                return "用户不存在";
            default:
                return msg;
        }
    }
}
