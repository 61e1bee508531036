/*
 * Lets a top banner span the full width by zeroing its side margins, while keeping a 32 dp gap
 * above and 16 dp below, for views with MarginLayoutParams.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.compose.dp

object TopBannerMarginsLayout : (View) -> Unit {
    override fun invoke(view: View) {
        with(view.layoutParams as? ViewGroup.MarginLayoutParams) {
            this?.leftMargin = view.dp(0)
            this?.rightMargin = view.dp(0)
            this?.topMargin = view.dp(32)
            this?.bottomMargin = view.dp(16)
        }
        // Reassigning the params makes the view lay out again with the new margins.
        view.layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
    }
}
