package com.torrenor.gratus.ui.referralcenter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

/**
 * Gives the card the `bg_card_bottom` background tinted misty rose, 16dp start, end and
 * bottom margins and a wrap-content height.
 */
internal object CardBottomStyler : (View) -> Unit {

    override operator fun invoke(view: View) {
        view.setBackgroundResource(R.drawable.bg_card_bottom)
        view.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.misty_rose))
        val margin = view.dp(16)
        // Throws if layoutParams is null or not MarginLayoutParams. Unlike CardMarginApplier, this
        // also sets the bottom margin. The top margin stays as it was.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = margin
        params.marginEnd = margin
        params.bottomMargin = margin
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
