/*
 * Decorator for summary record views: sets zero left and right margins and 16 top and bottom
 * margins, each passed through view.dp, on the view's margin layout params.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

internal object RewardMarginApplier : (View) -> Unit {

    override fun invoke(view: View) {
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.apply {
                leftMargin = view.dp(0)
                rightMargin = view.dp(0)
                topMargin = view.dp(16)
                bottomMargin = view.dp(16)
            }
    }
}
