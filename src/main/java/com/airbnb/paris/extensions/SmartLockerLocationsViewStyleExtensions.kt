/*
 * Wraps SmartLockerLocationsViewStyleApplier so a SmartLockerLocationsView can be styled from a
 * Style, a style resource id, an AttributeSet or a builder lambda. Each style overload creates a
 * fresh applier around the receiver and calls apply once. The builder forms run the caller's block
 * on a new ExtendableStyleBuilder and build it before anything reaches the view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SmartLockerLocationsView
import com.torrenor.gratus.epoxy.SmartLockerLocationsViewStyleApplier

fun ExtendableStyleBuilder<SmartLockerLocationsView>.addDefault(): Unit {
    add(SmartLockerLocationsViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
}

fun smartLockerLocationsViewStyle(init: ExtendableStyleBuilder<SmartLockerLocationsView>.() -> Unit): Style {
    val builder = ExtendableStyleBuilder<SmartLockerLocationsView>()
    builder.init()
    return builder.build()
}

fun SmartLockerLocationsView.style(style: Style): Unit = SmartLockerLocationsViewStyleApplier(this).apply(style)

fun SmartLockerLocationsView.style(@StyleRes styleRes: Int): Unit = SmartLockerLocationsViewStyleApplier(this).apply(styleRes)

/**
 * attrs may be null and is passed to the applier unchanged, so handling of a null set is left to
 * the applier.
 */
fun SmartLockerLocationsView.style(attrs: AttributeSet?): Unit = SmartLockerLocationsViewStyleApplier(this).apply(attrs)

fun SmartLockerLocationsView.style(init: ExtendableStyleBuilder<SmartLockerLocationsView>.() -> Unit): Unit {
    // The applier is held through the StyleApplier interface, and apply is called only after the
    // caller's block has finished and the builder is built.
    val styleApplier: StyleApplier<SmartLockerLocationsView, SmartLockerLocationsView> = SmartLockerLocationsViewStyleApplier(this)
    val builder = ExtendableStyleBuilder<SmartLockerLocationsView>()
    builder.init()
    styleApplier.apply(builder.build())
}
