// Stand-in for the chat UI kit's call screen, for the call named by the "sessionId" extra. No call service is
// reachable, so nothing is heard or seen: an incoming call ("incoming" extra) can be answered or declined, and
// the call can be ended, which closes the screen.
package com.beldetro.pro.uikit.ui_components.calls.call_manager

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.core.Call
import com.beldetro.pro.exceptions.BeldeTroException

class BeldeTroStartCallActivity : Activity() {
    private var ringing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sessionId = intent.getStringExtra("sessionId") ?: ""
        ringing = intent.getBooleanExtra("incoming", false)
        val status = TextView(this).apply { text = if (ringing) "Incoming call" else "Call in progress" }
        val answer = Button(this).apply { text = "Answer"; visibility = if (ringing) View.VISIBLE else View.GONE }
        val end = Button(this).apply { text = "End" }
        answer.setOnClickListener {
            BeldeTro.acceptCall(sessionId, listener {
                ringing = false
                status.text = "Call in progress"
                answer.visibility = View.GONE
            })
        }
        end.setOnClickListener {
            if (ringing) BeldeTro.rejectCall(sessionId, "rejected", listener { finish() }) else finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(status)
            addView(answer)
            addView(end)
        })
    }

    private fun listener(onSuccess: () -> Unit) = object : BeldeTro.CallbackListener<Call>() {
        override fun onSuccess(t: Call) = onSuccess()

        override fun onError(e: BeldeTroException) = finish()
    }
}
