/*
 * Styles a GratusPassCardView with Paris. gratusPassCardViewStyle turns a builder lambda into a
 * reusable Style, and every style overload applies its input through a newly created
 * GratusPassCardViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GratusPassCardView
import com.torrenor.gratus.epoxy.GratusPassCardViewStyleApplier

fun ExtendableStyleBuilder<GratusPassCardView>.addDefault() {
    add(GratusPassCardViewStyleApplier.StyleBuilder().addDefault().build())
}

fun GratusPassCardView.style(@StyleRes styleRes: Int) {
    GratusPassCardViewStyleApplier(this).apply(styleRes)
}

/**
 * The attribute set is nullable and is forwarded to the applier unchanged.
 */
fun GratusPassCardView.style(attrs: AttributeSet?) {
    GratusPassCardViewStyleApplier(this).apply(attrs)
}

fun gratusPassCardViewStyle(builder: ExtendableStyleBuilder<GratusPassCardView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusPassCardView>().apply(builder).build()
}

/**
 * A new applier is created on each call, and no applier is kept between calls.
 */
fun GratusPassCardView.style(style: Style) {
    GratusPassCardViewStyleApplier(this).apply(style)
}

fun GratusPassCardView.style(builder: ExtendableStyleBuilder<GratusPassCardView>.() -> Unit) {
    GratusPassCardViewStyleApplier(this).apply(ExtendableStyleBuilder<GratusPassCardView>().apply(builder).build())
}
