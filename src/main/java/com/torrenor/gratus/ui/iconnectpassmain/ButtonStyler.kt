/*
 * Sizes and spaces the child button, then clears the container's own padding.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object ButtonStyler : (View) -> Unit {
    override fun invoke(view: View) {
        view.findViewById<Button>(R.id.button)?.run {
            width = dp(320)
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                val margin = dp(8)
                topMargin = margin
                bottomMargin = margin

                // This resolves to the Button, not the layout params, so the padding is skipped
                // when the button's params aren't margin params.
                setPadding(margin, margin, margin, margin)
            }
        }
        view.setPadding(0, 0, 0, 0)
    }
}
