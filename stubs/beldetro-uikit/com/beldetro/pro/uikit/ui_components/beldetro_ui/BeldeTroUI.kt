// Stand-in for the chat UI kit's main screen: lists the logged-in user's conversations that the chat stand-in
// keeps, the latest first; a tap opens that conversation's message list.
package com.beldetro.pro.uikit.ui_components.beldetro_ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.beldetro.pro.models.Conversation
import com.beldetro.pro.models.Group
import com.beldetro.pro.models.User
import com.beldetro.pro.uikit.ui_components.messages.message_list.BeldeTroMessageListActivity

class BeldeTroUI : Activity() {
    private lateinit var list: ListView
    private var conversations: List<Conversation> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = ListView(this)
        setContentView(list)
        list.setOnItemClickListener { _, _, position, _ ->
            val with = conversations[position].conversationWith
            startActivity(
                Intent(this, BeldeTroMessageListActivity::class.java)
                    .putExtra("uid", (with as? User)?.uid ?: (with as? Group)?.guid)
                    .putExtra("name", name(conversations[position]))
                    .putExtra("type", conversations[position].conversationType)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        BeldeTro.getConversations(object : BeldeTro.CallbackListener<List<Conversation>>() {
            override fun onSuccess(t: List<Conversation>) {
                conversations = t
                list.adapter = ArrayAdapter(this@BeldeTroUI, android.R.layout.simple_list_item_1, t.map(::name))
            }

            override fun onError(e: BeldeTroException) {
                Toast.makeText(this@BeldeTroUI, e.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun name(conversation: Conversation): String =
        when (val with = conversation.conversationWith) {
            is User -> with.name
            is Group -> with.name
            else -> conversation.conversationId
        }
}
