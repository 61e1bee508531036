/*
 * Gives SmartLockerLocationView a Kotlin styling entry point over its generated
 * SmartLockerLocationViewStyleApplier, taking a Style, a style resource id, an AttributeSet or a
 * builder lambda. Every style call creates its own applier for this view and applies once. The
 * builder-based forms first let the caller's block fill an ExtendableStyleBuilder, then build it
 * into one Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SmartLockerLocationView
import com.torrenor.gratus.epoxy.SmartLockerLocationViewStyleApplier

fun ExtendableStyleBuilder<SmartLockerLocationView>.addDefault(): Unit {
    add(SmartLockerLocationViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
}

/**
 * Only builds the Style and does not touch any view, so the result can be kept and later passed to
 * style(Style) or added to another builder.
 */
fun smartLockerLocationViewStyle(init: ExtendableStyleBuilder<SmartLockerLocationView>.() -> Unit): Style {
    val builder = ExtendableStyleBuilder<SmartLockerLocationView>()
    builder.init()
    return builder.build()
}

fun SmartLockerLocationView.style(style: Style): Unit = SmartLockerLocationViewStyleApplier(this).apply(style)

fun SmartLockerLocationView.style(@StyleRes styleRes: Int): Unit = SmartLockerLocationViewStyleApplier(this).apply(styleRes)

fun SmartLockerLocationView.style(attrs: AttributeSet?): Unit = SmartLockerLocationViewStyleApplier(this).apply(attrs)

fun SmartLockerLocationView.style(init: ExtendableStyleBuilder<SmartLockerLocationView>.() -> Unit): Unit {
    val styleApplier: StyleApplier<SmartLockerLocationView, SmartLockerLocationView> = SmartLockerLocationViewStyleApplier(this)
    val builder = ExtendableStyleBuilder<SmartLockerLocationView>()
    builder.init()
    styleApplier.apply(builder.build())
}
