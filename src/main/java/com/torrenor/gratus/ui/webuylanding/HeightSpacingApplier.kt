/*
 * Sets a view's height to 8dp; a view with no layout params keeps none.
 */
package com.torrenor.gratus.ui.webuylanding

import android.view.View
import com.torrenor.gratus.compose.dp

object HeightSpacingApplier : (View) -> Unit {
    override fun invoke(view: View) {
        view.layoutParams = view.layoutParams?.apply {
            height = view.dp(8)
        }
    }
}
