package com.torrenor.gratus.ui.webuylanding

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object SideMarginApplier : (View) -> Unit {
    override fun invoke(view: View) {
        // Sets 12dp side margins. Without MarginLayoutParams, the view is left unchanged.
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = view.dp(12)
            rightMargin = view.dp(12)
            view.layoutParams = this
        }
    }
}
