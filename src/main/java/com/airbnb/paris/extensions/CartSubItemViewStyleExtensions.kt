/*
 * Wraps CartSubItemViewStyleApplier in Kotlin extensions so that a CartSubItemView can be styled
 * from a Style object, a style resource, XML attributes or a builder block. A Style composed with
 * cartSubItemViewStyle can be built once and passed to style(Style) later.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CartSubItemView
import com.torrenor.gratus.epoxy.CartSubItemViewStyleApplier

fun ExtendableStyleBuilder<CartSubItemView>.addDefault() {
    add(CartSubItemViewStyleApplier.StyleBuilder().addDefault().build())
}


fun cartSubItemViewStyle(builder: ExtendableStyleBuilder<CartSubItemView>.() -> Unit) = ExtendableStyleBuilder<CartSubItemView>().apply {
    builder(this)
}.build()

fun CartSubItemView.style(style: Style) = CartSubItemViewStyleApplier(this).apply(style)

fun CartSubItemView.style(@StyleRes styleRes: Int) = CartSubItemViewStyleApplier(this).apply(styleRes)

/**
 * The nullable attribute set is passed to the applier unchanged.
 */
fun CartSubItemView.style(attrs: AttributeSet?) = CartSubItemViewStyleApplier(this).apply(attrs)

fun CartSubItemView.style(builder: ExtendableStyleBuilder<CartSubItemView>.() -> Unit) = CartSubItemViewStyleApplier(this).apply(ExtendableStyleBuilder<CartSubItemView>().apply {
    builder(this)
}.build())
