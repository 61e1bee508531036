/*
 * Sets the view's top, start and end margins to view.dp(16) and leaves the bottom margin
 * unchanged. The cast requires layoutParams to be a ViewGroup.MarginLayoutParams.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.compose.dp

internal object ViewMarginAction : (View) -> Unit {
    override fun invoke(view: View) {
        val margin = view.dp(16)
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = margin
            marginStart = margin
            marginEnd = margin
        }
    }
}
