/*
 * Styles a view with a pale lavender background and padding of 20, 4, 20 and 12 through the dp
 * helper (left, top, right, bottom).
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

object PaleLavenderPaddingStyler : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.pale_lavender)
        // The padding is set only when the view's current layout params are margin layout params.
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            view.setPadding(
                view.dp(20),
                view.dp(4),
                view.dp(20),
                view.dp(12)
            )
        }
    }
}
