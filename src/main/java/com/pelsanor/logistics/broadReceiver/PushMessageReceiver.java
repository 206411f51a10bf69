/*
 * Handles JPush callbacks for the app. A custom message is rebroadcast inside the app's own
 * package. A tapped notification is routed to a screen by the "jumpType" key in its JSON extras.
 * Types "0", "1" and "4" need a logged-in user and show the login screen when
 * CoreManager.getUserInfo() is null. "5" and "6" open a URL without that check, "-1" does nothing,
 * and any other value falls through to MainActivity. The remaining callbacks are empty or defer to
 * the base class.
 */
package com.pelsanor.logistics.broadReceiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.event.ToOrderFragmentEvent;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.order.NoExpectedCollectionTimeActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Re-broadcasts the custom message body under the extra "msg". A listener in this app
        // must register for this exact action string to receive it.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        // setPackage restricts the broadcast to receivers inside this app, so other installed apps
        // do not get the message body.
        msgIntent.setPackage(context.getPackageName());
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        try {
            String messageExtras = message.notificationExtras;
            // Malformed extras make this throw. The catch(Throwable) at the end logs the error,
            // and the tap then opens no screen at all.
            JSONObject map = new JSONObject(messageExtras);

            // A missing "jumpType" key also throws and opens nothing, unlike an unknown value,
            // which reaches the fallback below. getString coerces non-string values, so
            // {"jumpType":1} yields "1".
            String jumpType = map.getString("jumpType");
            switch (jumpType) {
                // Returns before the fallback, so this value leaves the app where it is.
                case "-1":
                    return;
                case "0":
                    // The waybill is not handed to the login screen, and this branch ends here
                    // without opening the track screen.
                    if (CoreManager.getUserInfo() == null) {
                        LoginActivity.showLoginActivity(context);
                        return;
                    }
                    String waybill = map.getString("waybill");
                    Intent orderTrackIntent = new Intent(context, OrderTrackActivity.class);
                    orderTrackIntent.putExtra("waybill", waybill);
                    orderTrackIntent.putExtra("type", 2);
                    // With CLEAR_TOP, if OrderTrackActivity is already in the task, the activities
                    // above it are finished rather than another copy being stacked.
                    orderTrackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(orderTrackIntent);
                    return;
                case "1":
                    if (CoreManager.getUserInfo() == null) {
                        LoginActivity.showLoginActivity(context);
                        return;
                    }
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mainIntent);
                    // Posted sticky, so a MainActivity and OrderFragment that are created fresh
                    // still receive it when they register.
                    EventBus.getDefault().postSticky(new ToOrderFragmentEvent(3, 1));
                    return;
                case "4":
                    if (CoreManager.getUserInfo() == null) {
                        LoginActivity.showLoginActivity(context);
                        return;
                    }
                    Intent noExpectedIntent = new Intent(context, NoExpectedCollectionTimeActivity.class);
                    noExpectedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(noExpectedIntent);
                    return;
                case "5":
                    // Uri.parse does not validate the string. If no installed app can view the
                    // URI, startActivity throws, and the catch below swallows it.
                    String externalUrl = map.getString("url");
                    Uri uri = Uri.parse(externalUrl);
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                case "6":
                    String url = map.getString("url");
                    // getString throws when "displayBar" is absent, which drops the whole tap. A
                    // type "6" payload must therefore carry the key even when it is empty. "title"
                    // is read only when displayBar is neither empty nor "0", e.g. "1".
                    String displayBar = map.getString("displayBar");
                    if (TextUtils.isEmpty(displayBar) || displayBar.equals("0")) {
                        WebViewAdActivity.showWebViewAdActivity(context, url);
                    } else {
                        String shareTitle = map.getString("title");
                        WebViewAdActivity.showWebViewAdActivity(context, 4, url, shareTitle);
                    }
                    return;
                default:
                    break;
            }
            // Reached only by a jumpType outside the cases above, e.g. "2". It opens MainActivity
            // with currentIndex 0 and does no login check.
            Intent fallbackIntent = new Intent(context, MainActivity.class);
            fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fallbackIntent.putExtra("currentIndex", 0);
            context.startActivity(fallbackIntent);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Arrival, dismissal, registration, connection, command and multi-action events are accepted
     * and ignored.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {

    }

    @Override
    public void onRegister(Context context, String s) {

    }

    @Override
    public void onConnected(Context context, boolean b) {

    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {

    }

    /**
     * The tag, alias, mobile-number and notification-settings results are passed to
     * JPushMessageReceiver unchanged.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
    }
}
