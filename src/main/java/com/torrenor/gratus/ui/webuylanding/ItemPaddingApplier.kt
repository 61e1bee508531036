package com.torrenor.gratus.ui.webuylanding

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

/**
 * Applies padding to the item when it has margin layout params
 */
object ItemPaddingApplier {
    
    fun invoke(view: View) {
        // Padding goes on the view itself, and only when its params are MarginLayoutParams; the
        // params' own values are left unchanged.
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams ?: return).apply {
            val horizontalPadding = view.dp(16)   // 16dp horizontal padding
            val topPadding = view.dp(24)          // 24dp top padding
            val bottomPadding = view.dp(12)       // 12dp bottom padding
            
            view.setPadding(
                horizontalPadding,
                topPadding,
                horizontalPadding,
                bottomPadding
            )
        }
    }
}
