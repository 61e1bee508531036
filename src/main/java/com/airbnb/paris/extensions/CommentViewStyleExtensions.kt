/*
 * Adds Kotlin styling for CommentView. Each style overload creates a CommentViewStyleApplier
 * around the receiver and forwards a Style, a style resource id, an AttributeSet or a builder
 * block to its apply.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes

/**
 * Merges the applier's default style into this builder as a single built Style entry.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommentView>.addDefault() {
    add(
            com.torrenor.gratus.epoxy.CommentViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

fun commentViewStyle(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommentView>.() -> Unit)): com.airbnb.paris.styles.Style =
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommentView>().apply(builder).build()

fun com.torrenor.gratus.epoxy.CommentView.style(style: com.airbnb.paris.styles.Style): Unit = com.torrenor.gratus.epoxy.CommentViewStyleApplier(this).apply(style)

fun com.torrenor.gratus.epoxy.CommentView.style(@StyleRes styleRes: Int): Unit = com.torrenor.gratus.epoxy.CommentViewStyleApplier(this).apply(styleRes)

fun com.torrenor.gratus.epoxy.CommentView.style(attrs: AttributeSet?): Unit = com.torrenor.gratus.epoxy.CommentViewStyleApplier(this).apply(attrs)

/**
 * Runs the block on a fresh builder and applies the result at once. A new applier is created on
 * every call, so nothing is kept between calls.
 */
fun com.torrenor.gratus.epoxy.CommentView.style(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommentView>.() -> Unit)): Unit = com.torrenor.gratus.epoxy.CommentViewStyleApplier(this)
        .apply(
                com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CommentView>().apply(builder).build()
        )
