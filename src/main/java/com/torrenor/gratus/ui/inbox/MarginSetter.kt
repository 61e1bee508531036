/*
 * Gives an item view a 20 dp margin on every side, like ContentMarginSetter, but leaves its text
 * appearance alone.
 */
package com.torrenor.gratus.ui.inbox

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

internal object MarginSetter : (View) -> Unit {
    override fun invoke(itemView: View) {
        val margin = itemView.dp(20)
        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = margin
            topMargin = margin
            rightMargin = margin
            bottomMargin = margin
        }?.also {
            itemView.layoutParams = it
        }
    }
}
