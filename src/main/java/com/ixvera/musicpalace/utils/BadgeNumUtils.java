/*
 * Sets an app-icon badge count on MIUI by attaching a hidden notification extra through
 * reflection. sendToXiaoMi2 builds an auto-cancel notification, stores the count in that extra and
 * posts it; if any step throws, it broadcasts the count with the launcher component instead.
 * setBadgeNumber changes the count on a notification that already carries the extra. Reflection
 * failures are printed and swallowed.
 */
package com.ixvera.musicpalace.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.SplashActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;

public class BadgeNumUtils {
    public BadgeNumUtils() {
    }

    /**
     * Joined after the package name as "package/class" in the fallback broadcast.
     */
    private static final String lancherActivityClassName = SplashActivity.class.getName();
    private static Timer timer = new Timer();

    public static void setIconNum(Context context, int number) {
    }

    /**
     * 小米角标
     * @param context   上下文
     * @param num       角标数量(只支持数字角标)
     */
    public static void sendToXiaoMi2(Context context, int num){
        // Stays 1 only when the extra is attached; the catch sets it to 0 so the finally block
        // skips posting.
        int badge = 1;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = null;
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle("您有" + num +"未读消息");
            builder.setTicker("您有" + num +"未读消息");
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.app_logo);
            builder.setDefaults(Notification.DEFAULT_LIGHTS);
            n = builder.build();
            // Throws where the MIUI classes are absent, sending control to the broadcast even
            // though n is already built.
            Class miuiNotificationClass = Class.forName("android.app.MiuiNotification");
            Object miuiNotification = miuiNotificationClass.newInstance();
            Field field = miuiNotification.getClass().getDeclaredField("messageCount");
            field.setAccessible(true);
            field.set(miuiNotification, num);// 设置信息数
            field = n.getClass().getField("extraNotification");
            field.setAccessible(true);
            field.set(n, miuiNotification);
        } catch (Exception e) {
            e.printStackTrace();
            badge = 0;
            // 缺失MiuiNotification时，改用广播设置角标
            Intent localIntent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
            localIntent.putExtra("android.intent.extra.update_application_component_name", context.getPackageName()
                    + "/" + lancherActivityClassName);
            localIntent.putExtra("android.intent.extra.update_application_message_text", num);
            context.sendBroadcast(localIntent);
        } finally {
            if (n != null && badge == 1){
                // A fixed id makes repeated calls replace one notification rather than stack new
                // ones.
                nm.notify(101010, n);
            }
        }

    }


    // 通过反射设置MIUI通知的角标数量
    public static void setBadgeNumber(Notification notification, int num) {
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            // A missing or null extra throws here or above, ending in the catch with the count
            // unchanged.
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, num);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
