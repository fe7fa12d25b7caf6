// Stand-in for JPush (cn.jpush.android.api.NotificationMessage): a push notification.
package cn.jpush.android.api;

public class NotificationMessage {
}
