package com.torrenor.gratus.ui.classpassmembership

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object MarginAdjuster {
    operator fun invoke(view: View) {
        // Only margin params are changed and set back; other layout params are left as they are.
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Sets 8 dp on the left and right, and resets top and bottom margins to zero.
            val margin = view.dp(8)
            setMargins(margin, 0, margin, 0)
        }?.let { view.layoutParams = it }
    }
}
