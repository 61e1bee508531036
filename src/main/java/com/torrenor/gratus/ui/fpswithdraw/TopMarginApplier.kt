/*
 * Sets a view's top margin from view.dp(48); the cast throws unless layoutParams is a
 * MarginLayoutParams.
 */
package com.torrenor.gratus.ui.fpswithdraw

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object TopMarginApplier : (View) -> Unit {
    override fun invoke(view: View) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).run { topMargin = view.dp(48) }
    }
}
