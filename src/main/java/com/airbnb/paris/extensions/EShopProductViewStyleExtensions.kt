/*
 * Paris style extensions for EShopProductView. Each style overload wraps the view in a new
 * EShopProductViewStyleApplier and applies a resource, an attribute set, a Style, or a
 * lambda-built style. eShopProductViewStyle only builds the Style, for use later.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.EShopProductView
import com.torrenor.gratus.epoxy.EShopProductViewStyleApplier

inline fun EShopProductView.style(@StyleRes styleRes: Int) {
    EShopProductViewStyleApplier(this).apply(styleRes)
}

inline fun EShopProductView.style(attrs: AttributeSet?) {
    EShopProductViewStyleApplier(this).apply(attrs)
}

inline fun EShopProductView.style(style: Style) {
    EShopProductViewStyleApplier(this).apply(style)
}

inline fun EShopProductView.style(builder: ExtendableStyleBuilder<EShopProductView>.() -> Unit) {
    // The lambda runs on a new, empty builder, and the result is built before the applier receives
    // it.
    EShopProductViewStyleApplier(this).apply(ExtendableStyleBuilder<EShopProductView>().apply(builder).build())
}

fun eShopProductViewStyle(builder: ExtendableStyleBuilder<EShopProductView>.() -> Unit): Style {
    return ExtendableStyleBuilder<EShopProductView>().apply(builder).build()
}

fun ExtendableStyleBuilder<EShopProductView>.addDefault() {
    add(EShopProductViewStyleApplier.StyleBuilder().addDefault().build())
}
