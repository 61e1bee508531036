/*
 * Sets a view's start and end margins to the value `view.dp(16)` returns, and makes its height
 * wrap its content.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

internal object ButtonMarginLambda : (View) -> Unit {

    override fun invoke(view: View) {
        view.dp(16).run {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = this@run
                marginEnd = this@run
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
