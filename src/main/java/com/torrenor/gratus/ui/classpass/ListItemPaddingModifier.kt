package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object ListItemPaddingModifier :
    (View) -> Unit {
    override fun invoke(view: View) {
        // Only margin layout params are kept; any other kind is replaced by null.
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Padding is set only when the params are margin params: 20 dp left and right, 12 dp
            // top and bottom.
            view.setPadding(
                view.dp(20),
                view.dp(12),
                view.dp(20),
                view.dp(12)
            )
        }
    }
}
