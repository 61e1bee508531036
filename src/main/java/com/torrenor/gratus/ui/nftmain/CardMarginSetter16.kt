/*
 * Gives a view 16 dp margins on the left, top and right, with no bottom margin.
 */
package com.torrenor.gratus.ui.nftmain

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object CardMarginSetter16 : (View) -> Unit {
    override fun invoke(view: View) {
        // If the layout params are not margin params, the view is left unchanged.
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(
                view.dp(16),
                view.dp(16),
                view.dp(16),
                0
            )
        } ?: return
    }
}
