/*
 * Lays out the sub-tag chip's inner button with centred text, a height of 28dp, top and bottom
 * margins of 8dp, and left and right margins of 4dp. It also removes all padding from both the
 * button and the root view.
 */
package com.torrenor.gratus.ui.communitypostlist

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object SubTagButtonStyler : (View) -> Unit {

    override fun invoke(view: View) {
        view.findViewById<Button>(R.id.button)?.apply {
            gravity = Gravity.CENTER

            val verticalMargin = dp(numeric = 28)
            val horizontalMargin = dp(numeric = 8)
            val verticalPadding = dp(numeric = 4)

            height = verticalMargin
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = horizontalMargin
                bottomMargin = horizontalMargin
                leftMargin = verticalPadding
                rightMargin = verticalPadding

                // Inside the margin-params block this call resolves to the Button's setPadding,
                // because margin params have no such method, so it clears the button's padding.
                setPadding(0, 0, 0, 0)
            }
        }

        view.setPadding(0, 0, 0, 0)
    }
}
