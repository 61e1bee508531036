/*
 * Mirrors the ShopByRangeAHeader helpers for ShopByRangeBHeader. The builder functions only
 * produce a Style. Each style overload builds a ShopByRangeBHeaderStyleApplier for the receiver
 * and applies its input through it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.ShopByRangeBHeader
import com.torrenor.gratus.epoxy.brand.ShopByRangeBHeaderStyleApplier

inline fun ExtendableStyleBuilder<ShopByRangeBHeader>.addDefault() {
    add(ShopByRangeBHeaderStyleApplier.StyleBuilder().addDefault().build())
}

inline fun shopByRangeBHeaderStyle(builder: ExtendableStyleBuilder<ShopByRangeBHeader>.() -> Unit): Style {
    return ExtendableStyleBuilder<ShopByRangeBHeader>().apply(builder).build()
}

inline fun ShopByRangeBHeader.style(style: Style) {
    ShopByRangeBHeaderStyleApplier(this).apply(style)
}

inline fun ShopByRangeBHeader.style(@StyleRes styleRes: Int) {
    ShopByRangeBHeaderStyleApplier(this).apply(styleRes)
}

inline fun ShopByRangeBHeader.style(attrs: AttributeSet?) {
    ShopByRangeBHeaderStyleApplier(this).apply(attrs)
}

/**
 * Composes the Style with a new ExtendableStyleBuilder and applies it at once, so the built Style
 * cannot be reused afterwards; use shopByRangeBHeaderStyle to keep one.
 */
inline fun ShopByRangeBHeader.style(builder: ExtendableStyleBuilder<ShopByRangeBHeader>.() -> Unit) {
    ShopByRangeBHeaderStyleApplier(this).apply(ExtendableStyleBuilder<ShopByRangeBHeader>().apply(builder).build())
}
