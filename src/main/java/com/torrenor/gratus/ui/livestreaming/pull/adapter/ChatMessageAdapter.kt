/*
 * Shows chat messages as RecyclerView rows, each inflated from one layout and bound as a "name:
 * message" line. Callers edit the public list directly, and nothing here calls a notify method, so
 * whoever changes it must notify the adapter.
 */
package com.torrenor.gratus.ui.livestreaming.pull.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.utils.wrapper.SignalrWrapper

class ChatMessageAdapter : RecyclerView
.Adapter<ChatMessageAdapter.ViewHolder>() {

    // Backing store, read by index in onBindViewHolder and sized by getItemCount.
    val list: MutableList<SignalrWrapper.ChatMessage> = ArrayList()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ViewHolder {

        val view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_livestreaming_chat_message, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(message: SignalrWrapper.ChatMessage) {

            val span = SpannableString(message.memberName + ": " + message.message)
            // Only the name is colored: for name "Ann" the span covers characters 0 to 3, leaving
            // ": " and the message in the default color.
            span.setSpan(
                ForegroundColorSpan(message.memberColor),
                0,
                message.memberName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The safe call skips binding if the inflated row has no tvMessage view.
            itemView.findViewById<TextView>(R.id.tvMessage)?.text = span
        }
    }
}
