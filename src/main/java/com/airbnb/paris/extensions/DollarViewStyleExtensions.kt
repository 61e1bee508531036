/*
 * Paris style extensions for DollarView. Each style overload creates a new DollarViewStyleApplier
 * for the view and applies a style resource, an AttributeSet, a Style, or a lambda-built style.
 * dollarViewStyle only builds the Style and does not apply it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.DollarView
import com.torrenor.gratus.epoxy.DollarViewStyleApplier

inline fun DollarView.style(@StyleRes styleRes: Int) {
    DollarViewStyleApplier(this).apply(styleRes)
}

inline fun DollarView.style(attrs: AttributeSet?) {
    DollarViewStyleApplier(this).apply(attrs)
}

inline fun DollarView.style(style: Style) {
    DollarViewStyleApplier(this).apply(style)
}

inline fun DollarView.style(builder: ExtendableStyleBuilder<DollarView>.() -> Unit) {
    DollarViewStyleApplier(this).apply(ExtendableStyleBuilder<DollarView>().apply(builder).build())
}

fun dollarViewStyle(builder: ExtendableStyleBuilder<DollarView>.() -> Unit): Style {
    return ExtendableStyleBuilder<DollarView>().apply(builder).build()
}

fun ExtendableStyleBuilder<DollarView>.addDefault() {
    // The inner addDefault belongs to the applier's StyleBuilder, so this extension does not call
    // itself.
    add(DollarViewStyleApplier.StyleBuilder().addDefault().build())
}
