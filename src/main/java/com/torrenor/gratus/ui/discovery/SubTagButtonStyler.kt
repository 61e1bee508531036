/*
 * Styles one sub-tag chip's root view: it finds the child button by R.id.button, centers its text,
 * sets its height and margins through dp, and clears padding on the button and on the root view.
 */
package com.torrenor.gratus.ui.discovery

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

object SubTagButtonStyler : (View) -> Unit {
    override fun invoke(view: View) {
        // If the root has no view with this id, only the root padding below is cleared.
        view.findViewById<Button>(R.id.button)?.let { button ->
            button.gravity = Gravity.CENTER
            button.height = button.dp(28)
            // Margins and button padding are changed only when the existing params are
            // MarginLayoutParams; the edited params are assigned back so the button is laid out
            // again with the new margins.
            button.layoutParams = (button.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                val vMargin = button.dp(8)
                val hMargin = button.dp(4)
                it.topMargin = vMargin
                it.bottomMargin = vMargin
                it.leftMargin = hMargin
                it.rightMargin = hMargin
                button.setPadding(0, 0, 0, 0)
            }
        }
        view.setPadding(0, 0, 0, 0)
    }
}
