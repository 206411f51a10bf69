// Stand-in for cn.jpush.android.api.NotificationMessage (JPush), which is not available here.
package cn.jpush.android.api;

/** A notification; notificationExtras holds its extras as a JSON object string. */
public class NotificationMessage {
    public String notificationExtras;
}
