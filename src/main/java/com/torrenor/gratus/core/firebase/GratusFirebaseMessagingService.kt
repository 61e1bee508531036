/*
 * Turns incoming FCM pushes into notifications. A payload with a "body" key becomes a plain push
 * notification on channel "channel_01" that opens LoadingActivity with the pushed url. Any other
 * payload is parsed as JSON, and its "message" string goes through BeldeTroHelper.processMessage.
 * The result is shown as a call notification with answer and decline buttons, or as a chat
 * notification. onMessageReceived stores pushData, incomingCall and activeCall in fields before
 * calling showChatNotification, which reads them, so that order must be kept. Call notifications
 * use the fixed id 5, which CallNotificationAction cancels.
 */
package com.torrenor.gratus.core.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.beldetro.pro.core.Call
import com.beldetro.pro.helpers.BeldeTroHelper
import com.beldetro.pro.models.BaseMessage
import com.beldetro.pro.models.Group
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torrenor.gratus.R
import com.torrenor.gratus.page.loading.activity.LoadingActivity
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class GratusFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Holds the most recently parsed JSON payload; showChatNotification reads its "title" and
     * "alert" fields.
     */
    private var pushData: JSONObject? = null
    /**
     * Counts the pushes that take the JSON path, incremented once per such message.
     */
    private var receivedCount = 0

    /**
     * Reset on every JSON push: it is true only when the processed message is a Call.
     */
    private var incomingCall = false
    /**
     * Replaced only when a push carries a Call, so a non-call message leaves the previous call
     * here; buildCallIntent requires it to be non-null.
     */
    private var activeCall: Call? = null


    companion object {
        /**
         * The latest FCM registration token, held in the companion so it is shared by every
         * instance; it stays null until onNewToken runs.
         */
        var token: String? = null
    }

    /**
     * Downloads and decodes an image on the calling thread. A null url, an IOException (a
     * malformed URL included) or an undecodable stream all give null, and the notification is then
     * built without a large icon.
     */
    private fun downloadBitmap(url: String?): Bitmap? {
        var bmp: Bitmap? = null
        try {
            url?.let {
                val ulrn = URL(it)
                val con = ulrn.openConnection() as HttpURLConnection
                con.doInput = true
                try {
                    con.connect()
                    bmp = con.inputStream.use { `is` -> BitmapFactory.decodeStream(`is`) }
                } finally {
                    // In finally, so the connection is released even when reading or decoding
                    // throws.
                    con.disconnect()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bmp
    }

    /* Broadcast intent for an answer or decline action of the call notification */
    private fun buildCallIntent(status: String): Intent {
        // The action string is what CallNotificationAction checks: "Answers" accepts, and every
        // other value rejects the call in sessionId.
        val intent = Intent(this, CallNotificationAction::class.java)
        intent.putExtra("sessionId", activeCall!!.sessionId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = status
        return intent
    }

    /**
     * UPDATE_CURRENT overwrites the extras of an existing PendingIntent with the same request
     * code. Mutability must be stated explicitly on Android 12 and later.
     */
    private val pendingIntentFlags: Int
        get() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    private fun getNotificationIcon(): Int {
        return R.drawable.icon_silhouette
    }

    /**
     * Requires pushData to be set. A missing "title" or "alert" makes getString throw, and the
     * catch below then drops the notification silently. Channel "2" is not created here.
     */
    private fun showChatNotification(baseMessage: BaseMessage) {
        try {
            val body = pushData?.getString("alert")
            val builder = NotificationCompat.Builder(this, "2")
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(pushData?.getString("title"))
                .setContentText(body).setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(ContextCompat.getColor(this, R.color.redTheme))
                .setLargeIcon(downloadBitmap(baseMessage.sender.avatar))
                .setGroup("group_id")
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
            val notificationManager = NotificationManagerCompat.from(this)
            if (incomingCall) {
                builder.setGroup("group_idCall")
                // Only these two exact alert texts get the ringtone, the ongoing flag and the
                // buttons. Any other call push is still posted under id 5 and replaces the ringing
                // notification.
                if (pushData!!.getString("alert") == "Incoming audio call" || pushData!!.getString("alert") == "Incoming video call") {
                    builder.setOngoing(true)
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                    // Request codes 12 and 1 keep the two broadcasts apart. Otherwise they would
                    // match as one PendingIntent, since intents that differ only by action and
                    // extras share a code.
                    builder.addAction(
                        0, "Answers", PendingIntent
                            .getBroadcast(
                                this, 12,
                                buildCallIntent("Answers"),
                                pendingIntentFlags
                            )
                    )
                    builder.addAction(
                        0, "Decline", PendingIntent.getBroadcast(
                            this, 1,
                            buildCallIntent("Decline"), pendingIntentFlags
                        )
                    )
                }
                // The fixed id 5 means at most one call notification exists at a time, and it must
                // match the id that CallNotificationAction cancels.
                notificationManager.notify(5, builder.build())
            } else {
                val loadingActivityIntent = Intent(this@GratusFirebaseMessagingService, LoadingActivity::class.java)
                loadingActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // For example, a group message to guid "g7" gives
                // "/instantmessengerchecklogin/group/g7", and a user message from uid "u3" gives
                // "/instantmessengerchecklogin/u3". Any other receiver type gives an empty string.
                val url = when (baseMessage.receiverType) {
                    "group" -> {
                        "/instantmessengerchecklogin/group/" + (baseMessage.receiver as Group).guid
                    }
                    "user" -> {
                        "/instantmessengerchecklogin/" + baseMessage.sender.uid
                    }
                    else -> ""
                }
                loadingActivityIntent.putExtra("push_url", url)
                // The request code is the message id, so each chat notification keeps its own
                // push_url.
                val loadingActivityPendingIntent =
                    PendingIntent.getActivity(
                        this@GratusFirebaseMessagingService,
                        baseMessage.id,
                        loadingActivityIntent,
                        pendingIntentFlags
                    )

                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                builder.setContentIntent(loadingActivityPendingIntent)
                builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
                builder.setDefaults(Notification.DEFAULT_VIBRATE)
                // Keyed by message id, so each chat message gets its own notification, and a
                // repeated id replaces the earlier one.
                notificationManager.notify(baseMessage.id, builder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a generic notification that opens LoadingActivity carrying url as "push_url".
     * notificationId serves as both the notification id and the PendingIntent request code.
     */
    private fun showPushNotification(
        title: String?,
        message: String?,
        notificationId: Int,
        url: String?
    ) {
        val intent = Intent(this, LoadingActivity::class.java)
        intent.putExtra("push_url", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Pushes sharing a notificationId share this PendingIntent, so with UPDATE_CURRENT the
        // newest url wins, and the newer notification replaces the older one.
        val pendingIntent =
            PendingIntent.getActivity(
                this, notificationId, intent,
                pendingIntentFlags
            )
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, "channel_01")
            .setSmallIcon(getNotificationIcon())
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    application.resources,
                    R.mipmap.ic_launcher
                )
            )
            .setContentTitle(title)
            .setContentText(message)
            .setColor(Color.parseColor("#D45657"))
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSound(sound)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // If the notification service can't be obtained, the method returns without posting
        // anything.
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
                ?: return

        // Channels exist only from Android O. Re-creating "channel_01" on every push does not
        // reset settings the user has changed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating Channel
            val notificationChannel = NotificationChannel(
                "channel_01",
                "gratus notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * This method is called when the device's Firebase Cloud Messaging token is refreshed.
     */
    override fun onNewToken(newToken: String) {
        // The token is only stored in memory.
        token = newToken
        Timber.d("onNewToken")
    }

    /**
     * This method is called whenever a new message is pushed to the Firebase Cloud Messaging (FCM) bridge service.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        Timber.e("onReceive: $data")

        // The presence of a "body" key selects the plain push path; every other payload is treated
        // as a chat or call message.
        if (data.containsKey("body")) {
            // A missing "notification_id" falls back to 0. A non-numeric value throws
            // NumberFormatException, which nothing here catches.
            val id = data["notification_id"]?.toInt() ?: 0
            val url = data["url"]

            val title = data["title"]
            val body = data["body"]
            Timber.e("onReceive: $body")
            showPushNotification(title, body, id, url)
        } else {
            try {
                receivedCount++
                pushData = JSONObject(remoteMessage.data as Map<*, *>)
                Timber.d("JSONObject: %s", pushData)

                // "message" is itself a JSON string, so it is parsed a second time below. If it is
                // absent, getString throws and no notification is shown.
                val message = pushData!!.getString("message")


                val compositeMessage = BeldeTroHelper.processMessage(JSONObject(message))
                // Both fields must be set before showChatNotification, because that method chooses
                // the call or chat branch from them.
                incomingCall = compositeMessage is Call
                if (compositeMessage is Call) {
                    activeCall = compositeMessage
                }
                showChatNotification(compositeMessage)
            } catch (e: JSONException) {
                // Only JSON errors are caught here; other exceptions from processMessage propagate
                // out of onMessageReceived.
                e.printStackTrace()
            }
        }
    }
}
