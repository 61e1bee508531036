/*
 * Connects CartSubscriptionView to its generated style applier through extensions. Building and
 * applying are separate paths. cartSubscriptionViewStyle returns a Style without needing a view,
 * and style(Style) applies one. The lambda overload of style joins both steps in a single call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CartSubscriptionView
import com.torrenor.gratus.epoxy.CartSubscriptionViewStyleApplier

/**
 * Nests the applier's default style, built by its own StyleBuilder, inside the extendable builder
 * in use.
 */
fun ExtendableStyleBuilder<CartSubscriptionView>.addDefault() {
    add(CartSubscriptionViewStyleApplier.StyleBuilder().addDefault().build())
}


fun cartSubscriptionViewStyle(builder: ExtendableStyleBuilder<CartSubscriptionView>.() -> Unit) = ExtendableStyleBuilder<CartSubscriptionView>().apply {
    builder(this)
}.build()

fun CartSubscriptionView.style(style: Style) = CartSubscriptionViewStyleApplier(this).apply(style)

fun CartSubscriptionView.style(@StyleRes styleRes: Int) = CartSubscriptionViewStyleApplier(this).apply(styleRes)

fun CartSubscriptionView.style(attrs: AttributeSet?) = CartSubscriptionViewStyleApplier(this).apply(attrs)

fun CartSubscriptionView.style(builder: ExtendableStyleBuilder<CartSubscriptionView>.() -> Unit) = CartSubscriptionViewStyleApplier(this).apply(ExtendableStyleBuilder<CartSubscriptionView>().apply {
    builder(this)
}.build())
