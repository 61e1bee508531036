/*
 * Lets code style a QuantityControlView through Paris. addDefault pulls in the applier's default
 * style, and each style() overload creates a new QuantityControlViewStyleApplier for the receiver
 * and applies a resource, attribute set, Style or lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.QuantityControlView
import com.torrenor.gratus.epoxy.QuantityControlViewStyleApplier

fun ExtendableStyleBuilder<QuantityControlView>.addDefault() {
  add(QuantityControlViewStyleApplier.StyleBuilder().addDefault().build())
}

fun QuantityControlView.style(@StyleRes styleRes: Int) =
    QuantityControlViewStyleApplier(this).apply(styleRes)

fun QuantityControlView.style(attrs: AttributeSet?) =
    QuantityControlViewStyleApplier(this).apply(attrs)

fun QuantityControlView.style(style: Style) =
    QuantityControlViewStyleApplier(this).apply(style)

fun QuantityControlView.style(builder: ExtendableStyleBuilder<QuantityControlView>.() -> Unit) =
    QuantityControlViewStyleApplier(this).apply(ExtendableStyleBuilder<QuantityControlView>().apply(builder).build())

/**
 * Builds a Style without applying it, so it can be kept and later passed to style(Style).
 */
fun quantityControlViewStyle(builder: ExtendableStyleBuilder<QuantityControlView>.() -> Unit): Style =
  ExtendableStyleBuilder<QuantityControlView>().apply(builder).build()
