/*
 * Handles the answer and decline buttons on the incoming-call notification. It reads the session
 * id from the broadcast, accepts the call when the action is "Answers" and opens
 * BeldeTroStartCallActivity on success, and rejects the call for any other action. Both paths
 * remove notification id 5, the id GratusFirebaseMessagingService posts call notifications under.
 */
package com.torrenor.gratus.core.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.beldetro.pro.core.Call
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.beldetro.pro.uikit.ui_components.calls.call_manager.BeldeTroStartCallActivity
import timber.log.Timber

class CallNotificationAction : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action: String? = intent.action
        // The sessionId extra must be present: both branches apply !! to it, so a missing extra
        // throws here.
        val sessionId: String? = intent.getStringExtra("sessionId")

        Timber.e("onReceive: $sessionId")
        // Only the exact action "Answers" accepts; "Decline", any other string and a null action
        // all take the reject branch.
        if (action == "Answers") {
            BeldeTro.acceptCall(sessionId!!, object : BeldeTro.CallbackListener<Call>() {
                override fun onSuccess(call: Call) {
                    val startCallIntent = Intent(context, BeldeTroStartCallActivity::class.java)
                    startCallIntent.putExtra("sessionId", call.sessionId)
                    // A receiver's context is not an activity, so the activity has to be started
                    // in a new task.
                    startCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(startCallIntent)
                }

                override fun onError(e: BeldeTroException) {
                    Toast.makeText(context, "Error ${e.message}", Toast.LENGTH_LONG).show()
                }

            })
            val notificationManager = NotificationManagerCompat.from(context)
            // The notification is cancelled right after the accept request is sent, without
            // waiting for its result, so a failed accept leaves only the error toast.
            notificationManager.cancel(5)
        } else {
            BeldeTro.rejectCall(sessionId!!, "rejected", object : BeldeTro.CallbackListener<Call>() {
                override fun onSuccess(call: Call?) {
                    val notificationManager = NotificationManagerCompat.from(context)
                    // On the reject path the notification is removed only when the reject
                    // succeeds; on error it stays.
                    notificationManager.cancel(5)
                }

                override fun onError(e: BeldeTroException) {
                }
            })
        }
    }
}
