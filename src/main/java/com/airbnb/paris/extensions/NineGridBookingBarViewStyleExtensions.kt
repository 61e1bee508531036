/*
 * Styling shortcuts for NineGridBookingBarView built on Paris. A Style can be built ahead of time
 * with nineGridBookingBarViewStyle, and each style overload wraps the view in a new
 * NineGridBookingBarViewStyleApplier to apply a Style, a style resource, an AttributeSet or a
 * builder lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.NineGridBookingBarView
import com.torrenor.gratus.epoxy.NineGridBookingBarViewStyleApplier

fun ExtendableStyleBuilder<NineGridBookingBarView>.addDefault() {
    add(NineGridBookingBarViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun nineGridBookingBarViewStyle(
    builder: ExtendableStyleBuilder<NineGridBookingBarView>.() -> Unit
): Style {
    return ExtendableStyleBuilder<NineGridBookingBarView>().apply(builder).build()
}

fun NineGridBookingBarView.style(style: Style) {
    NineGridBookingBarViewStyleApplier(this).apply(style)
}

fun NineGridBookingBarView.style(@StyleRes styleRes: Int) {
    NineGridBookingBarViewStyleApplier(this).apply(styleRes)
}

/**
 * The nullable AttributeSet is passed through unchanged, so what happens with a null set is
 * decided by the applier.
 */
fun NineGridBookingBarView.style(attrs: AttributeSet?) {
    NineGridBookingBarViewStyleApplier(this).apply(attrs)
}

fun NineGridBookingBarView.style(builder: ExtendableStyleBuilder<NineGridBookingBarView>.() -> Unit) {
    NineGridBookingBarViewStyleApplier(this).apply(ExtendableStyleBuilder<NineGridBookingBarView>().apply(builder).build())
}
