/*
 * Decorates an item view by restyling its text view with the medium content text appearance and
 * setting a 20 dp margin on every side.
 */
package com.torrenor.gratus.ui.inbox

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.extensions.textAppearance

internal object ContentMarginSetter : (View) -> Unit {
    override fun invoke(itemView: View) {
        // The restyling is skipped when the view has no child with this id.
        itemView.findViewById<TextView>(R.id.textView)?.textAppearance(R.style.TextAppearance_Content_Medium)
        val margin = itemView.dp(20)
        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = margin
            topMargin = margin
            rightMargin = margin
            bottomMargin = margin
        }?.also {
            // Reassigning the params makes the view pick up the changed margins.
            itemView.layoutParams = it
        }
    }
}
