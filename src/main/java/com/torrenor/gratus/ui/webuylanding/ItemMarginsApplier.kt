/*
 * Gives an item view equal left and right margins of view.dp(8).
 */
package com.torrenor.gratus.ui.webuylanding

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

/**
 * Applies horizontal margins to the item
 */
object ItemMarginsApplier {
    
    /**
     * If the layout params are not MarginLayoutParams, the safe cast yields null and nothing
     * changes.
     */
    fun invoke(view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = view.dp(8)
            rightMargin = view.dp(8)
            // The params are assigned back so that the view lays itself out again with the new
            // margins.
            view.layoutParams = this
        }
    }
}
