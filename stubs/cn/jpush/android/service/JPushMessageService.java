// Stand-in for JPush (cn.jpush.android.service.JPushMessageService): the service receiving push events; with no push here none come.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
