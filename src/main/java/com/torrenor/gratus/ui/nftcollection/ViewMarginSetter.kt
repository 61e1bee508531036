/*
 * Applies view.dp(16) margins to the left, top and right of a view, with a zero bottom margin.
 */
package com.torrenor.gratus.ui.nftcollection

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

internal object ViewMarginSetter : (View) -> Unit {

    override fun invoke(view: View) {
        // Params that are not MarginLayoutParams return early and leave the view untouched.
        // Otherwise the reassignment makes the view request layout.
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(view.dp(16), view.dp(16), view.dp(16), 0)
        } ?: return
    }
}
