/*
 * Wires UserContentProductView into Paris. Styles can be applied straight away through a new
 * UserContentProductViewStyleApplier, or assembled on an ExtendableStyleBuilder for later use. No
 * function keeps a reference to the view, builder or applier after it returns.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.UserContentProductView
import com.torrenor.gratus.epoxy.UserContentProductViewStyleApplier

fun ExtendableStyleBuilder<UserContentProductView>.addDefault() {
    add(UserContentProductViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
    }

fun UserContentProductView.style(style: Style) {
    UserContentProductViewStyleApplier(this).apply(style)
}

/**
 * Produces a standalone Style that can be reused on several views. Nothing is applied until it is
 * passed to UserContentProductView.style(Style).
 */
fun userContentProductViewStyle(builder: ExtendableStyleBuilder<UserContentProductView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<UserContentProductView>()
    builder(styleBuilder)
    return styleBuilder.build()
}

fun UserContentProductView.style(@StyleRes styleRes: Int) {
    UserContentProductViewStyleApplier(this).apply(styleRes)
}

fun UserContentProductView.style(attrs: AttributeSet?) {
    UserContentProductViewStyleApplier(this).apply(attrs)
}

/**
 * Creates the applier before running the lambda, but applies only once, after build. The lambda
 * therefore never sees a partly applied view.
 */
fun UserContentProductView.style(builder: ExtendableStyleBuilder<UserContentProductView>.() -> Unit) {
    val applier = UserContentProductViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<UserContentProductView>()
    builder(styleBuilder)
    applier.apply(styleBuilder.build())
}
