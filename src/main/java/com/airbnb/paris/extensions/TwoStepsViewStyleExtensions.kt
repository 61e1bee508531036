/*
 * Lets TwoStepsView be styled through Paris, with each function handing its input to a new
 * TwoStepsViewStyleApplier. The input can be a prepared Style, a style resource, attributes or a
 * builder lambda. The lambda versions fill an ExtendableStyleBuilder first and call build only
 * afterwards.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.TwoStepsView
import com.torrenor.gratus.epoxy.TwoStepsViewStyleApplier

fun ExtendableStyleBuilder<TwoStepsView>.addDefault() {
    add(TwoStepsViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
    }

fun TwoStepsView.style(style: Style) {
    TwoStepsViewStyleApplier(this).apply(style)
}

/**
 * Returns the built Style without touching any view, so it can be stored and later passed to
 * TwoStepsView.style(Style).
 */
fun twoStepsViewStyle(builder: ExtendableStyleBuilder<TwoStepsView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<TwoStepsView>()
    builder(styleBuilder)
    return styleBuilder.build()
}

fun TwoStepsView.style(@StyleRes styleRes: Int) {
    TwoStepsViewStyleApplier(this).apply(styleRes)
}

/**
 * The nullable attrs value goes to the applier unchanged, and nothing is checked here.
 */
fun TwoStepsView.style(attrs: AttributeSet?) {
    TwoStepsViewStyleApplier(this).apply(attrs)
}

fun TwoStepsView.style(builder: ExtendableStyleBuilder<TwoStepsView>.() -> Unit) {
    val applier = TwoStepsViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<TwoStepsView>()
    builder(styleBuilder)
    applier.apply(styleBuilder.build())
}
