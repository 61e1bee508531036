/*
 * Clears a view's left, top and right padding and leaves 4 dp at the bottom, but only when its
 * layout params are MarginLayoutParams.
 */
package com.torrenor.gratus.ui.webuylanding

import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.compose.dp

internal object ZeroPaddingApplier : (View) -> Unit {
    override fun invoke(view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            view.setPadding(
                view.dp(0),
                0,
                view.dp(0),
                view.dp(4)
            )
            view.layoutParams = it
        }
    }
}
