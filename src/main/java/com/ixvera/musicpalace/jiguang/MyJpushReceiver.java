/*
 * Receives JPush notification-arrived and notification-opened callbacks and passes each straight
 * to the JPushMessageService base implementation, adding nothing of its own.
 */
package com.ixvera.musicpalace.jiguang;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

public class MyJpushReceiver extends JPushMessageService {

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);

    }
}
