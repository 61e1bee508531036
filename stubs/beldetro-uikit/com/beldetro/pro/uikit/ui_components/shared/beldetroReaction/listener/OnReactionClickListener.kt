// Stand-in for the chat UI kit's OnReactionClickListener: told which emoji was picked in BeldeTroReactionDialog.
package com.beldetro.pro.uikit.ui_components.shared.beldetroReaction.listener

import com.beldetro.pro.uikit.ui_components.shared.beldetroReaction.model.Reaction

interface OnReactionClickListener {
    fun onEmojiClicked(emojicon: Reaction)
}
