package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object ZeroPaddingModifier :
    (View) -> Unit {
    override fun invoke(view: View) {
        // Only margin layout params are kept; any other kind is replaced by null.
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Clears all padding except 8 dp at the bottom, and only for margin layout params.
            view.setPadding(
                view.dp(0),
                view.dp(0),
                view.dp(0),
                view.dp(8)
            )
        }
    }
}
