// Stand-in for the chat UI kit's BeldeTroReactionDialog: a row of emoji; a tap tells onEmojiClick which one.
package com.beldetro.pro.uikit.ui_components.shared.beldetroReaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.beldetro.pro.uikit.ui_components.shared.beldetroReaction.listener.OnReactionClickListener
import com.beldetro.pro.uikit.ui_components.shared.beldetroReaction.model.Reaction

class BeldeTroReactionDialog : DialogFragment() {
    var onEmojiClick: OnReactionClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            for (emoji in EMOJI) {
                addView(TextView(context).apply {
                    text = emoji
                    textSize = 28f
                    setPadding(24, 24, 24, 24)
                    setOnClickListener { onEmojiClick?.onEmojiClicked(Reaction(emoji)) }
                })
            }
        }

    companion object {
        private val EMOJI = listOf("\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDE2E", "\uD83D\uDE22", "\uD83D\uDE4F")
    }
}
