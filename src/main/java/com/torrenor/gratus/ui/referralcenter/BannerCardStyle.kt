/*
 * Turns a view into a tinted bottom card with matching side margins and wrap-content height.
 */
package com.torrenor.gratus.ui.referralcenter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object BannerCardStyle : (View) -> Unit {
    override operator fun invoke(view: View) {
        view.setBackgroundResource(R.drawable.bg_card_bottom)
        view.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(view.context, R.color.misty_rose)
        )
        val margin = view.dp(16)
        // The view must already carry margin layout params, because this cast throws otherwise;
        // they are then changed in place.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = margin
        params.marginEnd = margin
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
