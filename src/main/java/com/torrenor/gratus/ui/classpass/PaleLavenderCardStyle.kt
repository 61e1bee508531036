/*
 * Paints a card view pale lavender and, only when its layout params are margin params, pads it 40
 * dp at the sides, 16 dp on top and none below.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object PaleLavenderCardStyle: (View) -> Unit {

    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.pale_lavender)
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            view.setPadding(view.dp(40), view.dp(16), view.dp(40), view.dp(0))
        }
    }
}
