/*
 * Gives a view 16 dp side margins and no vertical margin, and moves the vertical spacing inside
 * the view as 20 dp of top and bottom padding.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.compose.dp

object PaddedItemLayout : (View) -> Unit {
    override fun invoke(view: View) {
        with(view.layoutParams as? ViewGroup.MarginLayoutParams) {
            this?.leftMargin = view.dp(16)
            this?.rightMargin = view.dp(16)
            this?.topMargin = 0
            this?.bottomMargin = 0
        }
        view.layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        // setPadding replaces all four sides, so any horizontal padding set earlier becomes zero.
        view.setPadding(0, view.dp(20), 0, view.dp(20))
    }
}
