/*
 * Turns incoming calls and SMS into band alerts through the BLE SDK, gated by bit 8192 (calls) and
 * bit 4096 (SMS) of the SDK's type mask. Each broadcast may install a fresh phone-state listener
 * that reacts to ringing, and an SMS_RECEIVED intent is joined into one message body. Both paths
 * look up a contact name and call startSend, which parks the item in static fields and connects.
 * notiCallback then sends or discards the item according to the reported BLE state. The call
 * state, listener and pending item are static, so they outlive each receiver instance.
 */
package com.calretix.inbodyanp;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.calretix.inbodysdk.IB_BleManager;
import com.calretix.inbodysdk.IB_SDKConst;

import org.json.JSONException;
import org.json.JSONObject;

public class IB_ANP_ReceiverSMSCall extends BroadcastReceiver {
    /**
     * Set while ringing and cleared on off-hook or idle; SMS forwarding is skipped while it is
     * true.
     */
    private static boolean inCall = false;
    /**
     * Last call state seen, used to ignore repeated reports of the same state.
     */
    private static int callState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Kept so the previous listener can be unregistered before a new one is installed.
     */
    private static PhoneStateListener activeListener;
    private final IB_BleManager bleManager = IB_BleManager.getInstance();

    private static int pendingType = 0;
    private static String pendingNumber;
    private static String pendingName;
    private static String pendingMessage;

    IB_BleManager.BLENoyiCallback notiCallback = new IB_BleManager.BLENoyiCallback()
    {
        @Override
        public void CallbackNoti(JSONObject jsonObj) {
            Log.d("IB_ANP", "CallbackNoti was called : " + jsonObj);
            if(pendingType == 0) {
                bleManager.SetNotiCallback(null);
                return;
            }

            int stateBLE = 0;

            try {
                // A missing BleState leaves stateBLE at 0, so the item is discarded as in case 0.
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
                    // Leaves the parked item in place for a later callback that reports state 2 or
                    // 0.
                    return;
                }
                case 2:
                {
                    IB_SDKConst.SetLastRunTime();

                    // The parked type selects the SDK call. 8192 sends the number and name as a
                    // call, 4096 adds the message body, and any other type sends nothing.
                    if(pendingType == 8192)
                        bleManager.SendIncommingCall(pendingNumber, pendingName);
                    else if(pendingType == 4096)
                        bleManager.SendSMS(pendingNumber,pendingName,pendingMessage);

                    break;
                }
                default:
                    break;
            }

            // Cleared after any state except connecting, so a parked call or SMS is sent at most once.
            pendingType = 0;
        }
    };

    private void startSend(int type,String number,String name,String message, Context context) {
        // Work starts only in state 0; otherwise the call or SMS is dropped, and any item already
        // parked stays as it is.
        if(bleManager.GetConnectionState() == 0) {
            Log.i("IB_ANP", "Send Notification");
            pendingType = type;
            pendingNumber = number;
            pendingName = name;
            pendingMessage = message;

            IB_SDKConst.SetLastRunTime();

            bleManager.SetNotiCallback(notiCallback);
            bleManager.InitSDKWithCallback("InBodyBand2", context);
            bleManager.ConnectDisconnectWithCallback();
        }
    }

    /**
     * Returns the first matching contact's display name, or null when nothing matches. It returns
     * the number itself when the query gives no cursor or the contacts permission is missing.
     */
    private String lookupContactName(Context context, String phoneNumber){
        try {
            ContentResolver cr = context.getContentResolver();
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            Cursor cursor = cr.query(uri,new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);

            if (cursor == null) {
                return phoneNumber;
            } else {
                String contactName = null;

                if (cursor.moveToFirst()) {
                    contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                }

                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }

                return contactName;
            }

        } catch (SecurityException e) {
            return phoneNumber;
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Read on every broadcast, so turning calls or SMS on or off takes effect with the next
        // broadcast.
        int NotiType = IB_SDKConst.GetNotiTYPE(context, "");
        if((NotiType & 8192) > 0) {
            // The listener captures this broadcast's context for the contact lookup and the SDK
            // start, and it keeps running after onReceive returns.
            PhoneStateListener phoneListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    // A repeat of the stored state returns before any action, so a second ringing
                    // report for the same call sends no second alert.
                    if(callState == state)
                        return;

                    switch (state) {
                        case TelephonyManager.CALL_STATE_RINGING:
                            inCall = true;
                            final String number = incomingNumber;
                            String contactName = lookupContactName(context,incomingNumber);
                            Log.i("IB_ANP", "IncomingCall : " + number + "," + contactName);
                            startSend(8192,number,contactName,"",context);
                            callState = state;
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            inCall = false;
                            callState = state;
                            break;
                        case TelephonyManager.CALL_STATE_IDLE:
                            inCall = false;
                            callState = state;
                            break;
                        default:
                            callState = state;
                            break;
                    }
                }
            };

            TelephonyManager telephony = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if(telephony != null) {
                // Removes the previous broadcast's listener first, so one ring is handled by one
                // listener only.
                if(activeListener != null)
                    telephony.listen(activeListener, PhoneStateListener.LISTEN_NONE);
                activeListener = phoneListener;
                telephony.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }

        // Do not send SMS while a call is ringing
        if(!inCall && (NotiType & 4096) > 0 && "android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
            BaseBundle intentExtras = intent.getExtras();

            if (intentExtras != null) {
                // The "pdus" extra holds one raw PDU for each part of the SMS.
                Object[] pdus = (Object[]) intentExtras.get("pdus");
                if(pdus != null) {
                    final SmsMessage[] messages = new SmsMessage[pdus.length];
                    final StringBuilder builder = new StringBuilder();

                    // Parts are appended in array order to rebuild a message split over several
                    // PDUs; the sender comes from the first part.
                    for (int i = 0; i<pdus.length; i++) {
                        messages[i] = SmsMessage.createFromPdu((byte[])pdus[i]);
                        builder.append(messages[i].getMessageBody());
                    }

                    if (messages.length > -1) {
                        String number = messages[0].getOriginatingAddress();
                        String body = builder.toString();
                        String contactName = lookupContactName(context,number);
                        Log.i("IB_ANP", "IncomingSMS : " + number + "," + body + "," + contactName);
                        startSend(4096,number,contactName,body,context);
                    }
                }
            }
        }
    }
}
