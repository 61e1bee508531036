package com.torrenor.gratus.ui.classpassmembership

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

internal object ApplyCardPadding : (View) -> Unit {
    override fun invoke(v: View) {
        // Layout params are reassigned only when they are margin params
        (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { v.layoutParams = it }
        // Padding of 16, 4, 16 and 16 dp is set on every view.
        v.setPadding(v.dp(16), v.dp(4), v.dp(16), v.dp(16))
    }
}
