/*
 * Lets code style a ProductProductViewBK through Paris, either from defaults added to a builder or
 * by applying a resource, attribute set, Style or lambda. Each style() call creates its own
 * ProductProductViewBKStyleApplier bound to the receiver view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ProductProductViewBK
import com.torrenor.gratus.epoxy.ProductProductViewBKStyleApplier

fun ExtendableStyleBuilder<ProductProductViewBK>.addDefault() {
  add(ProductProductViewBKStyleApplier.StyleBuilder().addDefault().build())
}

fun ProductProductViewBK.style(@StyleRes styleRes: Int) =
    ProductProductViewBKStyleApplier(this).apply(styleRes)

fun ProductProductViewBK.style(attrs: AttributeSet?) =
    ProductProductViewBKStyleApplier(this).apply(attrs)

fun ProductProductViewBK.style(style: Style) =
    ProductProductViewBKStyleApplier(this).apply(style)

/**
 * Builds the lambda into a Style first, then applies it, so the view only sees the finished
 * result.
 */
fun ProductProductViewBK.style(builder: ExtendableStyleBuilder<ProductProductViewBK>.() -> Unit) =
    ProductProductViewBKStyleApplier(this).apply(ExtendableStyleBuilder<ProductProductViewBK>().apply(builder).build())

fun productProductViewBKStyle(builder: ExtendableStyleBuilder<ProductProductViewBK>.() -> Unit): Style =
  ExtendableStyleBuilder<ProductProductViewBK>().apply(builder).build()
