/*
 * Extension functions for styling a ProductDetailsView with ProductDetailsViewStyleApplier. A
 * reusable Style can be built from the DSL, or styling can be applied to the view at once from a
 * Style, resource id, attributes or lambda. Each call gets a fresh applier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ProductDetailsView
import com.torrenor.gratus.epoxy.ProductDetailsViewStyleApplier

inline fun ExtendableStyleBuilder<ProductDetailsView>.addDefault() {
  add(ProductDetailsViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun productDetailsViewStyle(builder: ExtendableStyleBuilder<ProductDetailsView>.() -> Unit): Style =
    ExtendableStyleBuilder<ProductDetailsView>().apply(builder).build()

fun ProductDetailsView.style(style: Style) {
  ProductDetailsViewStyleApplier(this).apply(style)
}

fun ProductDetailsView.style(@StyleRes styleRes: Int) {
  ProductDetailsViewStyleApplier(this).apply(styleRes)
}

fun ProductDetailsView.style(attrs: AttributeSet?) {
  ProductDetailsViewStyleApplier(this).apply(attrs)
}

/**
 * Builds the Style inline from the lambda and applies it at once, the same as calling
 * productDetailsViewStyle and then style(style).
 */
inline fun ProductDetailsView.style(builder: ExtendableStyleBuilder<ProductDetailsView>.() -> Unit) {
  ProductDetailsViewStyleApplier(this).apply(ExtendableStyleBuilder<ProductDetailsView>().apply(builder).build())
}
