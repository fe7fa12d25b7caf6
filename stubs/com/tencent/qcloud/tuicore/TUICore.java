// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore.TUICore), not served here:
// events between the TUIKit parts, and starting a TUIKit screen by its class's simple name (looked
// up among the activities the app's manifest declares, as TUIKit's router does).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, List<ITUINotification>> events = new ConcurrentHashMap<>();

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(key + "/" + subKey);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            events.put(key + "/" + subKey, list);
        }
        if (!list.contains(notification)) {
            list.add(notification);
        }
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(key + "/" + subKey);
        if (list != null) {
            list.remove(notification);
        }
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = events.get(key + "/" + subKey);
        if (list != null) {
            for (ITUINotification notification : new ArrayList<>(list)) {
                notification.onNotifyEvent(key, subKey, param);
            }
        }
    }

    /** Starts the declared activity whose class is named activityName; false when there is none. */
    public static boolean startActivity(String activityName, Bundle param) {
        Context context = TUIConfig.getAppContext();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.endsWith("." + activityName)) {
                        Intent intent = new Intent();
                        intent.setClassName(context, activity.name);
                        if (param != null) {
                            intent.putExtras(param);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no package info", e);
        }
        Log.e(TAG, "no activity " + activityName);
        return false;
    }
}
