/*
 * Receives push SDK broadcasts and branches on the intent action: registration and custom messages
 * are only logged, received notifications have their title, alert and extras logged, and opened
 * notifications have their extras JSON parsed for a url and a notification_id. The opened case
 * then starts LoadingActivity with that url as push_url, through a PendingIntent keyed by the id.
 */
package com.torrenor.gratus.core.jpush;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.torrenor.gratus.page.loading.activity.LoadingActivity;

import org.json.JSONObject;

public class GratusJPushBroadcastReceiver extends BroadcastReceiver {

    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle extras = intent.getExtras();

        Log.d("JPushReceiver", "onReceive - " + intent.getAction() + ", extras: " + extras);

        // The constant's equals is called on the action, so a null action matches no branch and
        // reaches the final log.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.d("JPushReceiver", "JPush用户注册成功");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d("JPushReceiver", "接受到推送下来的自定义消息");
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d("JPushReceiver", "接受到推送下来的通知");
            logNotification(context, extras);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d("JPushReceiver", "用户点击打开了通知");
            handleOpenedNotification(context, extras);
        } else {
            Log.d("JPushReceiver", "Unhandled intent - " + intent.getAction());
        }
    }

    private void handleOpenedNotification(Context context, Bundle mExtras) {
        String extrasJson = mExtras.getString("cn.jpush.android.EXTRA");
        String landaingUrl;
        int notificationId;
        try {
            // optString gives "" and optInt gives 0 when a key is absent, so an opened
            // notification without these keys still launches, with an empty url and request code
            // 0.
            JSONObject extrasObj = new JSONObject(extrasJson);
            landaingUrl = extrasObj.optString("url");
            notificationId = extrasObj.optInt("notification_id");
        } catch (Exception e) {
            Log.w("JPushReceiver", "Unexpected: extras is not a valid json", e);
            return;
        }

        launchLoadingActivity(notificationId, landaingUrl, context);
    }

    private void logNotification(Context context, Bundle mExtras) {

        Log.d("JPushReceiver", " title : " + mExtras.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        Log.d("JPushReceiver", "message : " + mExtras.getString("cn.jpush.android.ALERT"));
        Log.d("JPushReceiver", "extras : " + mExtras.getString("cn.jpush.android.EXTRA"));
    }

    private void launchLoadingActivity(int notificationId, String landingUrl, Context context) {
            Intent loadingIntent = new Intent(context, LoadingActivity.class);
            loadingIntent.putExtra("push_url", landingUrl);
            // The notification id is the request code, and FLAG_UPDATE_CURRENT replaces the extras
            // of an existing PendingIntent with the same id, so it carries the newest url.
            PendingIntent loadingActivity = PendingIntent.getActivity(context, notificationId, loadingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                // Sends with result code 0, passing the same intent as fill-in; a cancelled
                // PendingIntent only prints a stack trace.
                loadingActivity.send(context, 0, loadingIntent);
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
    }

}
