/*
 * Gives a view a card background, the middle drawable when the constructor flag is true and the
 * bottom drawable otherwise, then tints it.
 */
package com.torrenor.gratus.ui.referralcenter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R

class CardBackgroundStyler(
    private val isMiddleCard: Boolean // true: middle background, false: bottom background
): Function1<View, Unit> {

    override fun invoke(icon: View) {
        icon.setBackgroundResource(
            when (isMiddleCard) {
                true -> R.drawable.bg_card_middle
                else -> R.drawable.bg_card_bottom
            }
        )

        // Both card shapes get the same linen tint, resolved from the view's own context; only the
        // drawable differs.
        icon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(icon.context, R.color.linen))
    }

}
