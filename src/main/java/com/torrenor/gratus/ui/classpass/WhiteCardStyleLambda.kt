package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

/**
 * Gives a card a white background with 16, 4, 16 and 16 dp padding (left, top, right, bottom).
 */
object WhiteCardStyleLambda : Function1<View, Unit> {
    override fun invoke(v: View) {
        v.setBackgroundResource(R.color.white)
        // Padding is only applied when the view has margin layout params; the result is assigned back either way.
        v.layoutParams = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            v.setPadding(v.dp(16), v.dp(4), v.dp(16), v.dp(16))
        }
    }
}
