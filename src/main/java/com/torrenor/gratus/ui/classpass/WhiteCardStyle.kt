/*
 * Paints a card view white and, only when its layout params are margin params, pads it 16 dp at
 * the sides and 8 dp below.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object WhiteCardStyle: (View) -> Unit {

    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.white)
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            view.setPadding(view.dp(16), view.dp(0), view.dp(16), view.dp(8))
        }
    }
}
