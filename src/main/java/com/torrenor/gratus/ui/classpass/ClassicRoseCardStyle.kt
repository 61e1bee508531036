/*
 * Paints a card view with the classic rose color and, only when its layout params are margin
 * params, pads it 20, 4, 20 and 12 dp.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object ClassicRoseCardStyle : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.classic_rose)
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            view.setPadding(view.dp(20), view.dp(4), view.dp(20), view.dp(12))
        }
    }
}
