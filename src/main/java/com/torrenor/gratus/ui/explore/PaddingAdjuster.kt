/*
 * Gives a view 16 dp of left and right padding, but only when its layout params are
 * MarginLayoutParams.
 */
package com.torrenor.gratus.ui.explore

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

internal object PaddingAdjuster : (View) -> Unit {
    override fun invoke(view: View) {
        // Null or other layout params hit the return and leave the view untouched. Otherwise any
        // existing top and bottom padding becomes 0.
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            view.setPadding(view.dp(16), 0, view.dp(16), 0) // Left and right padding at 16 dp
        } ?: return
    }

}
