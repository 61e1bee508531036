/*
 * Lets CartProductView be styled through its generated applier. Each style overload builds a new
 * CartProductViewStyleApplier around the view and passes it one style source. The lambda forms
 * first collect attributes in an ExtendableStyleBuilder and build a Style. No applier or builder
 * is kept between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CartProductView
import com.torrenor.gratus.epoxy.CartProductViewStyleApplier

/**
 * Pulls in the default style built by the applier's own StyleBuilder.
 */
fun ExtendableStyleBuilder<CartProductView>.addDefault() {
    add(CartProductViewStyleApplier.StyleBuilder().addDefault().build())
}


fun cartProductViewStyle(builder: ExtendableStyleBuilder<CartProductView>.() -> Unit) = ExtendableStyleBuilder<CartProductView>().apply {
    builder(this)
}.build()

fun CartProductView.style(style: Style) = CartProductViewStyleApplier(this).apply(style)

fun CartProductView.style(@StyleRes styleRes: Int) = CartProductViewStyleApplier(this).apply(styleRes)

fun CartProductView.style(attrs: AttributeSet?) = CartProductViewStyleApplier(this).apply(attrs)

fun CartProductView.style(builder: ExtendableStyleBuilder<CartProductView>.() -> Unit) = CartProductViewStyleApplier(this).apply(ExtendableStyleBuilder<CartProductView>().apply {
    builder(this)
}.build())
