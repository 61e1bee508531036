/*
 * Forwards posted notifications from selected apps to the band over the BLE SDK, and rebroadcasts
 * every posted notification locally. onNotificationPosted pulls out the title and text, re-reads
 * the enabled-type mask and picks one type bit by package name. sendNotification parks that item
 * in static fields and starts a connection. notiCallback later reads the reported BLE state and
 * either sends or discards the item. The pending fields are static and shared by every instance,
 * so a newer item overwrites one that is still waiting.
 */
package com.calretix.inbodyanp;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calretix.inbodysdk.IB_BleManager;
import com.calretix.inbodysdk.IB_SDKConst;

import org.json.JSONException;
import org.json.JSONObject;

public class IB_ANP_Notification extends NotificationListenerService {
    private final IB_BleManager bleManager = IB_BleManager.getInstance();
    /**
     * Bitmask of enabled notification types. It starts at -1, with all bits set, until the first
     * titled notification reloads it from the SDK.
     */
    private static int NotiType = -1;

    private static int pendingType = 0;
    private static String pendingTitle;
    private static String pendingText;

    /**
     * Masks the requested bit and the setting to the low 16 bits. For example, with a mask of
     * 0x0880 (128|2048), type 128 gives 128 and is enabled, while type 64 gives 0 and is not.
     */
    private boolean isEnabled(int type) {
        return (type & NotiType & 0xFFFF) > 0;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String pack = sbn.getPackageName();
        String ticker = "";
        if (sbn.getNotification().tickerText != null)
            ticker = sbn.getNotification().tickerText.toString();

        Bundle extras = sbn.getNotification().extras;
        String title = "";
        String text = "";

        // If the extras cannot be read as expected, the method returns without forwarding or
        // broadcasting.
        try {
            if(extras != null){
                // A missing title yields null rather than "", and the check below treats that like
                // an empty title.
                title = extras.getCharSequence(Notification.EXTRA_TITLE) != null ? extras.getCharSequence(Notification.EXTRA_TITLE).toString() : null;
            }
            if(extras != null && extras.getCharSequence(Notification.EXTRA_TEXT) != null){
                text = extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            }
        }  catch (ClassCastException e) {
            return;
        }

        final String packageName = pack;
        final String packageTicker = ticker;
        final String packageMsgTitle = title;
        final String packageMsgText = text;


        // Built before filtering, so the local "Msg" broadcast at the end goes out for every
        // notification that got past the extras read, including untitled ones and those of a
        // disabled type.
        Intent msgrcv = new Intent("Msg");
        msgrcv.putExtra("package", packageName);
        msgrcv.putExtra("ticker", packageTicker);
        msgrcv.putExtra("title", packageMsgTitle);
        msgrcv.putExtra("text", packageMsgText);


        if (packageMsgTitle == null || packageMsgTitle.isEmpty()) {
            // Skip empty message
        } else {
            // Reloaded on every titled notification, so changes to the enabled types apply without
            // restarting the listener.
            NotiType = IB_SDKConst.GetNotiTYPE(this,"");
            // Checks run top to bottom and the first match wins. Each check also tests its bit, so
            // a package whose name holds both "calendar" and "mail" goes to the mail branch when
            // bit 1 is off and bit 1024 is on.
            if("com.kakao.talk".equals(pack) && isEnabled(128)) {
                sendNotification(128,title,text);
            } else if("com.facebook.katana".equals(pack) && isEnabled(64)) {
                sendNotification(64,title,text);
            } else if("com.facebook.orca".equals(pack) && isEnabled(64)) {
                sendNotification(64,title,text);
            } else if("com.whatsapp".equals(pack) && isEnabled(32)) {
                sendNotification(32,title,text);
            } else if("com.tencent.wechat".equals(pack) && isEnabled(16)) {
                sendNotification(16,title,text);
            } else if("com.tencent.mm".equals(pack) && isEnabled(16)) {
                sendNotification(16,title,text);
            } else if("com.nhn.android.band".equals(pack) && isEnabled(4)) {
                sendNotification(4,title,text);
            } else if("com.twitter.android".equals(pack) && isEnabled(2)) {
                sendNotification(2,title,text);
            } else if(pack.contains("calendar") && isEnabled(1)) {
                sendNotification(1,title,text);
            } else if (pack.contains("inbody") && isEnabled(32768)) {
                sendNotification(32768,title,text);
            } else if (pack.contains("bodykey") && isEnabled(16384)) {
                sendNotification(16384,title,text);
            } else if (pack.contains("instagram") && isEnabled(2048)) {
                sendNotification(2048,title,text);
            } else if ((pack.contains("mail") || pack.contains("outlook")) && isEnabled(1024)) {
                // Generic Mail App (contains word "mail")
                sendNotification(1024,title,text);
            } else {
                Log.i("IB_ANP","IncomingSNS : " + title + " skipped");
            }
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(msgrcv);
    }

    private void sendNotification(int notiType, String title, String text) {
        // Work starts only when the manager reports state 0; in any other state the item is
        // dropped, not queued.
        if(bleManager.GetConnectionState() == 0) {
            Log.i("IB_ANP","Send Notification");
            pendingType = notiType;
            pendingTitle = title;
            pendingText = text;

            IB_SDKConst.SetLastRunTime();

            // The callback is registered before connecting, so the state changes from this connect
            // attempt reach it.
            bleManager.SetNotiCallback(notiCallback);
            bleManager.InitSDKWithCallback("InBodyBand2", this);
            bleManager.ConnectDisconnectWithCallback();
        }
    }

    IB_BleManager.BLENoyiCallback notiCallback = new IB_BleManager.BLENoyiCallback()
    {
        @Override
        public void CallbackNoti(JSONObject jsonObj) {
            Log.i("IB_ANP", "CallbackNotiManager was called : " + jsonObj);
            // With nothing parked, for example after an earlier send, the callback unregisters
            // itself and ignores the state.
            if(pendingType == 0) {
                bleManager.SetNotiCallback(null);
                return;
            }

            int stateBLE = 0;

            try {
                // If BleState is missing, stateBLE stays 0 and the item is discarded as in case 0.
                stateBLE = jsonObj.getInt("BleState");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            switch(stateBLE)
            {
                case 0:
                {
                    bleManager.SetNotiCallback(null);
                    break;
                }
                case 1:
                {
                    // Returns without clearing, so the parked item survives until a later callback
                    // reports state 2 or 0.
                    return;
                }
                case 2:
                {
                    bleManager.SendSNS(pendingType,pendingTitle,pendingText);
                    break;
                }
                default:
                    break;
            }

            // Cleared after any state except connecting, so a parked item is sent at most once.
            pendingType = 0;
        }
    };
}
