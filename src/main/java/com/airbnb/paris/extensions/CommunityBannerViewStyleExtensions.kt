/*
 * Provides the styling calls for CommunityBannerView. The block overload of style is the same as
 * calling communityBannerViewStyle and then style(Style). Every overload delegates to a
 * CommunityBannerViewStyleApplier created around the receiver.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes

/**
 * Produces a full Style from the applier's StyleBuilder with addDefault and adds it, so callers
 * can combine the defaults with their own settings in one block.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommunityBannerView>.addDefault() {
    add(
            com.torrenor.gratus.epoxy.CommunityBannerViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

fun communityBannerViewStyle(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommunityBannerView>.() -> Unit)): com.airbnb.paris.styles.Style =
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommunityBannerView>().apply(builder).build()

fun com.torrenor.gratus.epoxy.CommunityBannerView.style(style: com.airbnb.paris.styles.Style): Unit = com.torrenor.gratus.epoxy.CommunityBannerViewStyleApplier(this).apply(style)

/**
 * The argument is an Android style resource id, which the StyleRes annotation marks for lint.
 */
fun com.torrenor.gratus.epoxy.CommunityBannerView.style(@StyleRes styleRes: Int): Unit = com.torrenor.gratus.epoxy.CommunityBannerViewStyleApplier(this).apply(styleRes)

fun com.torrenor.gratus.epoxy.CommunityBannerView.style(attrs: AttributeSet?): Unit = com.torrenor.gratus.epoxy.CommunityBannerViewStyleApplier(this).apply(attrs)

fun com.torrenor.gratus.epoxy.CommunityBannerView.style(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommunityBannerView>.() -> Unit)): Unit = com.torrenor.gratus.epoxy.CommunityBannerViewStyleApplier(this)
        .apply(
                com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommunityBannerView>().apply(builder).build()
        )
