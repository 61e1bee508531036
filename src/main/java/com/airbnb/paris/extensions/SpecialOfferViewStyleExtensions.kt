/*
 * Routes styling of a SpecialOfferView through its generated SpecialOfferViewStyleApplier,
 * accepting a Style, a style resource id, an AttributeSet or a builder lambda. Every style
 * overload wraps the receiver in a new applier and applies once. The builder-based functions run
 * the caller's block on a fresh ExtendableStyleBuilder and then build a single Style from it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SpecialOfferView
import com.torrenor.gratus.epoxy.SpecialOfferViewStyleApplier

fun ExtendableStyleBuilder<SpecialOfferView>.addDefault(): Unit {
    add(SpecialOfferViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
}

fun specialOfferViewStyle(init: ExtendableStyleBuilder<SpecialOfferView>.() -> Unit): Style {
    val builder = ExtendableStyleBuilder<SpecialOfferView>()
    builder.init()
    return builder.build()
}

/**
 * A new applier is made on every call, so these functions keep no styling state between calls on
 * the same view.
 */
fun SpecialOfferView.style(style: Style): Unit = SpecialOfferViewStyleApplier(this).apply(style)

fun SpecialOfferView.style(@StyleRes styleRes: Int): Unit = SpecialOfferViewStyleApplier(this).apply(styleRes)

fun SpecialOfferView.style(attrs: AttributeSet?): Unit = SpecialOfferViewStyleApplier(this).apply(attrs)

fun SpecialOfferView.style(init: ExtendableStyleBuilder<SpecialOfferView>.() -> Unit): Unit {
    val styleApplier: StyleApplier<SpecialOfferView, SpecialOfferView> = SpecialOfferViewStyleApplier(this)
    val builder = ExtendableStyleBuilder<SpecialOfferView>()
    builder.init()
    styleApplier.apply(builder.build())
}
