// Stand-in for the chat UI kit's message list screen: the logged-in user's messages with the user or group
// named by the "uid" and "type" extras, a field to send a text message, and messages arriving while it is open.
package com.beldetro.pro.uikit.ui_components.messages.message_list

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.beldetro.pro.models.BaseMessage
import com.beldetro.pro.models.TextMessage

class BeldeTroMessageListActivity : Activity() {
    private val lines = ArrayList<String>()
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var uid: String
    private val listenerId = "BeldeTroMessageListActivity" + hashCode()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uid = intent.getStringExtra("uid") ?: ""
        val type = intent.getStringExtra("type") ?: BaseMessage.RECEIVER_TYPE_USER
        title = intent.getStringExtra("name") ?: uid
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, lines)
        val input = EditText(this)
        val send = Button(this).apply { text = "Send" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ListView(context).also { it.adapter = adapter }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(LinearLayout(context).apply {
                addView(input, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                addView(send)
            })
        })
        send.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                BeldeTro.sendMessage(TextMessage(uid, text, type), callback { message ->
                    input.setText("")
                    show(message)
                })
            }
        }
        BeldeTro.fetchMessages(uid, callback { it.forEach(::show) })
        BeldeTro.addMessageListener(listenerId, object : BeldeTro.MessageListener() {
            override fun onTextMessageReceived(message: TextMessage) {
                if (message.receiverUid == uid || message.sender?.uid == uid) show(message)
            }
        })
    }

    override fun onDestroy() {
        BeldeTro.removeMessageListener(listenerId)
        super.onDestroy()
    }

    private fun show(message: BaseMessage) {
        lines += "${message.sender?.name}: ${(message as? TextMessage)?.text ?: message.type}"
        adapter.notifyDataSetChanged()
    }

    private fun <T> callback(onSuccess: (T) -> Unit) = object : BeldeTro.CallbackListener<T>() {
        override fun onSuccess(t: T) = onSuccess(t)

        override fun onError(e: BeldeTroException) {
            Toast.makeText(this@BeldeTroMessageListActivity, e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
