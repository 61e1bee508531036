/*
 * Gives VoucherView the standard Paris styling functions. Styles can be applied right away through
 * a new VoucherViewStyleApplier, or built on an ExtendableStyleBuilder for later. Lambda-based
 * styles are built only after the lambda returns.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.subscriptionredeem.view.VoucherView
import com.torrenor.gratus.ui.subscriptionredeem.view.VoucherViewStyleApplier

fun ExtendableStyleBuilder<VoucherView>.addDefault() {
    add(VoucherViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
    }

fun VoucherView.style(style: Style) {
    VoucherViewStyleApplier(this).apply(style)
}

/**
 * Returns a Style without applying it, so it can be stored and applied later through
 * VoucherView.style(Style).
 */
fun voucherViewStyle(builder: ExtendableStyleBuilder<VoucherView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<VoucherView>()
    builder(styleBuilder)
    return styleBuilder.build()
}

fun VoucherView.style(@StyleRes styleRes: Int) {
    VoucherViewStyleApplier(this).apply(styleRes)
}

fun VoucherView.style(attrs: AttributeSet?) {
    VoucherViewStyleApplier(this).apply(attrs)
}

/**
 * Runs the lambda first and calls build only afterwards, then applies the result to this view in
 * one step.
 */
fun VoucherView.style(builder: ExtendableStyleBuilder<VoucherView>.() -> Unit) {
    val applier = VoucherViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<VoucherView>()
    builder(styleBuilder)
    applier.apply(styleBuilder.build())
}
