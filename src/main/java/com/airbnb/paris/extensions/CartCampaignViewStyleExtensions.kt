/*
 * Provides Paris styling helpers for CartCampaignView. Builder functions turn the added styles
 * into a Style. The style overloads apply a Style, a style resource, an attribute set or a builder
 * lambda through a CartCampaignViewStyleApplier constructed around the view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CartCampaignView
import com.torrenor.gratus.epoxy.CartCampaignViewStyleApplier

fun ExtendableStyleBuilder<CartCampaignView>.addDefault() {
    add(CartCampaignViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Returns the built Style instead of applying it, so it can be stored and passed to style(Style)
 * on several CartCampaignView instances.
 */
fun cartCampaignViewStyle(builder: ExtendableStyleBuilder<CartCampaignView>
.() -> Unit): Style = ExtendableStyleBuilder<CartCampaignView>().apply(builder).build()

fun CartCampaignView.style(style: Style) = CartCampaignViewStyleApplier(this).apply(style)

fun CartCampaignView.style(@StyleRes styleRes: Int) =
    CartCampaignViewStyleApplier(this).
            apply(styleRes)

fun CartCampaignView.style(attrs: AttributeSet?) =
    CartCampaignViewStyleApplier(this).apply(attrs)

fun CartCampaignView.style(
    builder: ExtendableStyleBuilder<CartCampaignView>
        .() -> Unit
) = CartCampaignViewStyleApplier(this)
    .apply(ExtendableStyleBuilder<CartCampaignView>().apply(builder).build())
