/*
 * Defines the integer codes for two third-party login platforms and checks whether each client app
 * is installed by scanning the installed package list for a fixed package name.
 */
package com.ixvera.musicpalace.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Third-party login platforms: the type sent to the server, and whether the client app is
 * installed.
 */
public class PlatformUtils {

    public static final int TYPE_WEI_XIN = 1;
    public static final int TYPE_QQ = 2;

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /**
     * 是否安装了QQ
     */
    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    private static boolean isInstalled(Context context, String packageName) {
        // Lists installed packages and compares names one by one; on recent Android versions the
        // list contains only packages visible to this app.
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        // A null list is treated as not installed.
        if (infos != null) {
            for (PackageInfo info : infos) {
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
