/*
 * Applies styles to ShopCardView through ShopCardViewStyleApplier, which is created new for each
 * call. The input can be a Style, a resource id, attributes or a builder lambda. The builder route
 * runs the caller's lambda, builds a Style and then applies it. addDefault adds the applier's
 * default style into such a builder.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ShopCardView
import com.torrenor.gratus.epoxy.ShopCardViewStyleApplier

/**
 * Applies a programmatic style
 */
infix fun ShopCardView.style(style: Style) {
  ShopCardViewStyleApplier(this).apply(style)
}

/**
 * Apply a style resource
 */
infix fun ShopCardView.style(@StyleRes styleRes: Int) {
  ShopCardViewStyleApplier(this).apply(styleRes)
}

/**
 * Inline apply XML attrs
 */
fun ShopCardView.style(attrs: AttributeSet?) {
  ShopCardViewStyleApplier(this).apply(attrs)
}

/**
 * Builder-lambda version
 */
infix fun ShopCardView.style(init: ExtendableStyleBuilder<ShopCardView>.() -> Unit) {
  // Building finishes before apply is called, so the applier receives one combined Style rather
  // than each addition in turn.
  ShopCardViewStyleApplier(this).apply(ExtendableStyleBuilder<ShopCardView>().apply(init).build())
}

/**
 * Adds the default styling
 */
fun ExtendableStyleBuilder<ShopCardView>.addDefault() {
  add(ShopCardViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Create a style programmatically
 */
fun shopCardViewStyle(init: ExtendableStyleBuilder<ShopCardView>.() -> Unit): Style {
  return ExtendableStyleBuilder<ShopCardView>().apply(init).build()
}
