/*
 * Lets code style a ProductProductView through Paris. addDefault pulls in the applier's default
 * style, and each style() overload creates a new ProductProductViewStyleApplier for the receiver
 * and applies the given source.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ProductProductView
import com.torrenor.gratus.epoxy.ProductProductViewStyleApplier

fun ExtendableStyleBuilder<ProductProductView>.addDefault() {
  add(ProductProductViewStyleApplier.StyleBuilder().addDefault().build())
}

fun ProductProductView.style(@StyleRes styleRes: Int) =
    ProductProductViewStyleApplier(this).apply(styleRes)

fun ProductProductView.style(attrs: AttributeSet?) =
    ProductProductViewStyleApplier(this).apply(attrs)

fun ProductProductView.style(style: Style) =
    ProductProductViewStyleApplier(this).apply(style)

fun ProductProductView.style(builder: ExtendableStyleBuilder<ProductProductView>.() -> Unit) =
    ProductProductViewStyleApplier(this).apply(ExtendableStyleBuilder<ProductProductView>().apply(builder).build())

/**
 * Returns an unapplied Style, which suits building once and reusing across views.
 */
fun productProductViewStyle(builder: ExtendableStyleBuilder<ProductProductView>.() -> Unit): Style =
  ExtendableStyleBuilder<ProductProductView>().apply(builder).build()
