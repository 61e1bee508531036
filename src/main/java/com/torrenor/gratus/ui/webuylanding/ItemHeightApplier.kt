/*
 * Sets an item view's height to the size view.dp gives for 8, and triggers a relayout.
 */
package com.torrenor.gratus.ui.webuylanding

import android.view.View
import com.torrenor.gratus.compose.dp

/**
 * Applies height to the item
 */
object ItemHeightApplier {
    
    fun invoke(view: View) {
        // If there are no layout params, null is assigned back and the view is left unchanged.
        view.layoutParams = view.layoutParams?.apply {
            height = view.dp(8)
        }
    }
}
