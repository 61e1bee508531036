/*
 * Gives a card's root view 16 dp start and end margins and a wrap-content height by editing its
 * existing layout params.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

internal object ReferralCardMarginStyler : (View) -> Unit {

    override fun invoke(rootView: View) {
        rootView
            .apply {
                val margin = this.dp(16)
                // Throws a ClassCastException unless the params are margin layout params.
                val currentLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                currentLayoutParams.marginStart = margin
                currentLayoutParams.marginEnd = margin
                currentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
    }
}
