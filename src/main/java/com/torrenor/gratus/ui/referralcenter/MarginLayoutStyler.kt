/*
 * Sets 16 dp start and end margins and a wrapped height by editing the view's existing layout
 * params in place.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object MarginLayoutStyler: Function1<View, Unit> {

    override fun invoke(view: View) {
        val margin = view.dp(16)
        // The view must already have margin layout params, or this cast fails.
        val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams
        with(marginParams) {
            marginStart = margin
            marginEnd = margin
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

}
