/*
 * Provides styling helpers for CommunityCardView2022 in the community subpackage.
 * communityCardView2022Style turns a builder block into a Style without needing a view. The style
 * overloads apply a Style, a style resource id, an AttributeSet or a block to the receiver through
 * a CommunityCardView2022StyleApplier built for each call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes

/**
 * Adds the applier's default Style to this builder as one entry, built from its StyleBuilder after
 * addDefault.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.community.CommunityCardView2022>.addDefault() {
    add(
            com.torrenor.gratus.epoxy.community.CommunityCardView2022StyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

fun communityCardView2022Style(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.community.CommunityCardView2022>.() -> Unit)): com.airbnb.paris.styles.Style =
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.community.CommunityCardView2022>().apply(builder).build()

fun com.torrenor.gratus.epoxy.community.CommunityCardView2022.style(style: com.airbnb.paris.styles.Style): Unit = com.torrenor.gratus.epoxy.community.CommunityCardView2022StyleApplier(this).apply(style)

fun com.torrenor.gratus.epoxy.community.CommunityCardView2022.style(@StyleRes styleRes: Int): Unit = com.torrenor.gratus.epoxy.community.CommunityCardView2022StyleApplier(this).apply(styleRes)

fun com.torrenor.gratus.epoxy.community.CommunityCardView2022.style(attrs: AttributeSet?): Unit = com.torrenor.gratus.epoxy.community.CommunityCardView2022StyleApplier(this).apply(attrs)

/**
 * Builds and applies in one step. To reuse the same block on many views, build it once with
 * communityCardView2022Style instead.
 */
fun com.torrenor.gratus.epoxy.community.CommunityCardView2022.style(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.community.CommunityCardView2022>.() -> Unit)): Unit = com.torrenor.gratus.epoxy.community.CommunityCardView2022StyleApplier(this)
        .apply(
                com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.community.CommunityCardView2022>().apply(builder).build()
        )
