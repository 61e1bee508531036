/*
 * Handles a reaction picked in the reaction dialog. It sends the reaction through the message
 * list, then closes the dialog.
 */
package com.torrenor.gratus.ui.beldetro

import com.beldetro.pro.uikit.ui_components.shared.beldetroReaction.BeldeTroReactionDialog
import com.beldetro.pro.uikit.ui_components.shared.beldetroReaction.listener.OnReactionClickListener
import com.beldetro.pro.uikit.ui_components.shared.beldetroReaction.model.Reaction

class ReactionClickListener internal constructor(
    private val list: CustomBeldeTroMessageList,
    private val dialog: BeldeTroReactionDialog
) : OnReactionClickListener {
    override fun onEmojiClicked(emojicon: Reaction) {
        list.sendReaction(emojicon)
        dialog.dismiss()
    }
}
