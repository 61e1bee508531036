/*
 * Works on a view tree in place: sizes and spaces the R.id.button child when one is present, then
 * clears the padding of the root view it was given.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

/**
 * Widens the button and gives it an even vertical margin and padding; clears the view's own padding.
 */
internal object InvitationButtonLayout : Function1<View, Unit> {

    override fun invoke(p1: View) {
        val view: View = p1

        val button: Button? = view.findViewById<Button>(R.id.button)

        // A missing button skips sizing, but the root padding is still reset below.
        button?.let {
            it.width = it.dp(320)
            // The 8 dp margins and padding apply only when the params support margins; the same
            // value is used for top, bottom and all four paddings.
            it.layoutParams = (button.layoutParams as? ViewGroup.MarginLayoutParams)?.also { margin ->
                (it.dp(8)).let { spacing ->
                    margin.topMargin = spacing
                    margin.bottomMargin = spacing
                    it.setPadding(spacing, spacing, spacing, spacing)
                }
            }
        }

        view.setPadding(0, 0, 0, 0)
    }
}
