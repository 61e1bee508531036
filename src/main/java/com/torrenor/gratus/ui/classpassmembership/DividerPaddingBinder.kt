/*
 * Hides the divider on the last of count rows and gives that row extra bottom padding.
 */
package com.torrenor.gratus.ui.classpassmembership

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal class DividerPaddingBinder(
    private val position: Int,
    private val count: Int
) : (View) -> Unit {
    override fun invoke(holder: View) {
        holder.findViewById<View>(R.id.vDivider)?.visibility = if (position != (count - 1)) View.VISIBLE else View.GONE
        (holder.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            // Only applied when the layout params are margin params; with count 3, position 2 gets
            // 16dp bottom padding and the others get 0.
            holder.setPadding(holder.dp(8), holder.dp(0), holder.dp(8), if (position == count - 1) holder.dp(16) else 0)
        }
    }

}
