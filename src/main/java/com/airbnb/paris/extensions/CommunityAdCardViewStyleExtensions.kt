/*
 * Wraps CommunityAdCardView styling. A block passed to communityAdCardViewStyle, or to the block
 * overload of style, runs on a new ExtendableStyleBuilder and is built into a Style. All four
 * style overloads apply through a CommunityAdCardViewStyleApplier made for each call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes

/**
 * Adds the applier's default Style to this builder as one built entry.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommunityAdCardView>.addDefault() {
    add(
            com.torrenor.gratus.epoxy.CommunityAdCardViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

fun communityAdCardViewStyle(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommunityAdCardView>.() -> Unit)): com.airbnb.paris.styles.Style =
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommunityAdCardView>().apply(builder).build()

fun com.torrenor.gratus.epoxy.CommunityAdCardView.style(style: com.airbnb.paris.styles.Style): Unit = com.torrenor.gratus.epoxy.CommunityAdCardViewStyleApplier(this).apply(style)

fun com.torrenor.gratus.epoxy.CommunityAdCardView.style(@StyleRes styleRes: Int): Unit = com.torrenor.gratus.epoxy.CommunityAdCardViewStyleApplier(this).apply(styleRes)

/**
 * The AttributeSet is nullable and is passed through unchanged; the applier decides what happens
 * on null.
 */
fun com.torrenor.gratus.epoxy.CommunityAdCardView.style(attrs: AttributeSet?): Unit = com.torrenor.gratus.epoxy.CommunityAdCardViewStyleApplier(this).apply(attrs)

fun com.torrenor.gratus.epoxy.CommunityAdCardView.style(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommunityAdCardView>.() -> Unit)): Unit = com.torrenor.gratus.epoxy.CommunityAdCardViewStyleApplier(this)
        .apply(
                com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommunityAdCardView>().apply(builder).build()
        )
