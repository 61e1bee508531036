/*
 * Sets 16 dp margins on all four sides of a view whose layout params are MarginLayoutParams,
 * converting each value through view.dp.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.compose.dp

object ListItemMarginsLayout : (View) -> Unit {
    override fun invoke(view: View) {
        with(view.layoutParams as? ViewGroup.MarginLayoutParams) {
            this?.leftMargin = view.dp(16)
            this?.rightMargin = view.dp(16)
            this?.topMargin = view.dp(16)
            this?.bottomMargin = view.dp(16)
        }
        // Reassigning the params makes the view request a new layout with the changed margins.
        view.layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
    }
}
