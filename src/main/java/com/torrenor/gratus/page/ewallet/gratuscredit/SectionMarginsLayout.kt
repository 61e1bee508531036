/*
 * Applies section spacing to a view with MarginLayoutParams: 16 dp left and right, a 32 dp gap
 * above, and no bottom margin.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.compose.dp

object SectionMarginsLayout : (View) -> Unit {
    override fun invoke(view: View) {
        with(view.layoutParams as? ViewGroup.MarginLayoutParams) {
            this?.leftMargin = view.dp(16)
            this?.rightMargin = view.dp(16)
            this?.topMargin = view.dp(32)
            this?.bottomMargin = 0
        }
        // Reassigning the params triggers a new layout so the margins apply.
        view.layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
    }
}
