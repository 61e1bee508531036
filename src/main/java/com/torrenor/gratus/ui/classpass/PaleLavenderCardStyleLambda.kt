package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

/**
 * Gives a card a pale lavender background with 16, 8, 16 and 8 dp padding (left, top, right,
 * bottom).
 */
object PaleLavenderCardStyleLambda : Function1<View, Unit> {
    override fun invoke(v: View) {
        v.setBackgroundResource(R.color.pale_lavender)
        // Padding is only applied when the view has margin layout params; the result is assigned back either way.
        v.layoutParams = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            v.setPadding(v.dp(16), v.dp(8), v.dp(16), v.dp(8))
        }
    }
}
