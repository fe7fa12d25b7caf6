package com.eldedex.umeng;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the UMeng SDK, which the share and third-party login features need. The app key and
 * channel come from the manifest's UMENG_APPKEY and UMENG_CHANNEL meta-data.
 */
public class UMengHelper {

    public static void init(Context context) {
        UMConfigure.init(context, getMetaData(context, "UMENG_APPKEY"), getMetaData(context, "UMENG_CHANNEL"),
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
