// Stand-in for the QQ Open SDK (com.tencent.connect.UserInfo): QQ sign-in is not available here; the app only declares a field of it.
package com.tencent.connect;

public class UserInfo {
}
