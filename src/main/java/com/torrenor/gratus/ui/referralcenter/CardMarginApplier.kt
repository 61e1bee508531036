package com.torrenor.gratus.ui.referralcenter

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

/** Gives the card 16dp start and end margins and a wrap-content height. */
internal object CardMarginApplier : (View) -> Unit {

    override operator fun invoke(view: View) {
        val margin = view.dp(16)
        // Throws if layoutParams is null or not MarginLayoutParams. Top and bottom margins stay
        // unchanged.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = margin
        params.marginEnd = margin
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
