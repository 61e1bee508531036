/*
 * Offers Paris styling for CartGratusClubRedemptionView. Style objects come from
 * ExtendableStyleBuilder, filled by a caller's lambda or by addDefault. The style extensions hand
 * a Style, a style resource, an attribute set or a lambda to a
 * CartGratusClubRedemptionViewStyleApplier wrapped around the view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CartGratusClubRedemptionView
import com.torrenor.gratus.epoxy.CartGratusClubRedemptionViewStyleApplier

/**
 * Builds the default Style on the applier's own StyleBuilder first, then adds it as one entry of
 * this builder.
 */
fun ExtendableStyleBuilder<CartGratusClubRedemptionView>.addDefault() {
    add(
        CartGratusClubRedemptionViewStyleApplier.StyleBuilder().
                addDefault().build())
}

fun cartGratusClubRedemptionViewStyle(
    builder: ExtendableStyleBuilder<CartGratusClubRedemptionView>
        .() -> Unit
): Style = ExtendableStyleBuilder<CartGratusClubRedemptionView>().apply(builder).build()

/**
 * Applies an already built Style, for example one from cartGratusClubRedemptionViewStyle.
 */
fun CartGratusClubRedemptionView.style(style: Style) =
    CartGratusClubRedemptionViewStyleApplier(this).apply(style)

fun CartGratusClubRedemptionView.style(@StyleRes styleRes: Int) =
    CartGratusClubRedemptionViewStyleApplier(this).
            apply(styleRes)

fun CartGratusClubRedemptionView.style(attrs: AttributeSet?) =
    CartGratusClubRedemptionViewStyleApplier(this).apply(attrs)

fun CartGratusClubRedemptionView.style(
    builder: ExtendableStyleBuilder<CartGratusClubRedemptionView>
        .() -> Unit
) = CartGratusClubRedemptionViewStyleApplier(this)
    .apply(ExtendableStyleBuilder<CartGratusClubRedemptionView>().apply(builder).build())
