/*
 * Gives a view 16, 24, 16 and 12 dp padding (left, top, right, bottom), but only when its layout
 * params are MarginLayoutParams.
 */
package com.torrenor.gratus.ui.webuylanding

import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.compose.dp

internal object ContentPaddingApplier : (View) -> Unit {
    override fun invoke(view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            view.setPadding(
                view.dp(16),
                view.dp(24),
                view.dp(16),
                view.dp(12)
            )
            // Reassigning the same params asks the view to lay itself out again.
            view.layoutParams = it
        }
    }
}
