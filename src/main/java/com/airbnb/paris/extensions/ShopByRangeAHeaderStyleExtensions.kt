/*
 * Provides Paris styling for ShopByRangeAHeader, which lives in the brand package. A Style can be
 * composed from the builder lambda or defaults. It can also be applied directly through a
 * ShopByRangeAHeaderStyleApplier created around the receiver for each call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.ShopByRangeAHeader
import com.torrenor.gratus.epoxy.brand.ShopByRangeAHeaderStyleApplier

inline fun ExtendableStyleBuilder<ShopByRangeAHeader>.addDefault() {
    add(ShopByRangeAHeaderStyleApplier.StyleBuilder().addDefault().build())
}

inline fun shopByRangeAHeaderStyle(builder: ExtendableStyleBuilder<ShopByRangeAHeader>.() -> Unit): Style {
    return ExtendableStyleBuilder<ShopByRangeAHeader>().apply(builder).build()
}

inline fun ShopByRangeAHeader.style(style: Style) {
    ShopByRangeAHeaderStyleApplier(this).apply(style)
}

inline fun ShopByRangeAHeader.style(@StyleRes styleRes: Int) {
    ShopByRangeAHeaderStyleApplier(this).apply(styleRes)
}

/**
 * The attribute set may be null and is passed on unchanged; how a null set is handled is up to the
 * applier.
 */
inline fun ShopByRangeAHeader.style(attrs: AttributeSet?) {
    ShopByRangeAHeaderStyleApplier(this).apply(attrs)
}

inline fun ShopByRangeAHeader.style(builder: ExtendableStyleBuilder<ShopByRangeAHeader>.() -> Unit) {
    ShopByRangeAHeaderStyleApplier(this).apply(ExtendableStyleBuilder<ShopByRangeAHeader>().apply(builder).build())
}
