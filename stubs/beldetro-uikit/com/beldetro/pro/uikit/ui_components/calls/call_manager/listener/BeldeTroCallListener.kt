// Stand-in for the chat UI kit's BeldeTroCallListener: while registered under a tag, a call that reaches this
// device opens the call screen.
package com.beldetro.pro.uikit.ui_components.calls.call_manager.listener

import android.content.Context
import android.content.Intent
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.core.Call
import com.beldetro.pro.uikit.ui_components.calls.call_manager.BeldeTroStartCallActivity

object BeldeTroCallListener {
    @JvmStatic
    fun addCallListener(tag: String, context: Context) {
        val app = context.applicationContext
        BeldeTro.addCallListener(tag, object : BeldeTro.CallListener() {
            override fun onIncomingCallReceived(call: Call) {
                app.startActivity(
                    Intent(app, BeldeTroStartCallActivity::class.java)
                        .putExtra("sessionId", call.sessionId)
                        .putExtra("incoming", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        })
    }
}
