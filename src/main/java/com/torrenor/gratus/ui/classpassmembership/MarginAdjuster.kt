package com.torrenor.gratus.ui.classpassmembership

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object MarginAdjuster {
    operator fun invoke(view: View) {
        // Layout params that are not margin params are replaced with null.
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Sets 8 dp on the left and right, and resets top and bottom margins to zero.
            val margin = view.dp(8)
            setMargins(margin, 0, margin, 0)
        }
    }
}
