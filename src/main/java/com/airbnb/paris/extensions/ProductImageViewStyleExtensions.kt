/*
 * Extension functions for styling a ProductImageView through ProductImageViewStyleApplier. The DSL
 * helpers build a Style that can be kept for later, and the style overloads apply a Style,
 * resource, attributes or lambda through an applier created for each call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ProductImageView
import com.torrenor.gratus.epoxy.ProductImageViewStyleApplier

inline fun ExtendableStyleBuilder<ProductImageView>.addDefault() {
  add(ProductImageViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun productImageViewStyle(builder: ExtendableStyleBuilder<ProductImageView>.() -> Unit): Style =
    ExtendableStyleBuilder<ProductImageView>().apply(builder).build()

fun ProductImageView.style(style: Style) {
  ProductImageViewStyleApplier(this).apply(style)
}

fun ProductImageView.style(@StyleRes styleRes: Int) {
  ProductImageViewStyleApplier(this).apply(styleRes)
}

fun ProductImageView.style(attrs: AttributeSet?) {
  ProductImageViewStyleApplier(this).apply(attrs)
}

/**
 * Because the function is inline, the lambda is inlined at the call site before the built Style is
 * applied to this view.
 */
inline fun ProductImageView.style(builder: ExtendableStyleBuilder<ProductImageView>.() -> Unit) {
  ProductImageViewStyleApplier(this).apply(ExtendableStyleBuilder<ProductImageView>().apply(builder).build())
}
