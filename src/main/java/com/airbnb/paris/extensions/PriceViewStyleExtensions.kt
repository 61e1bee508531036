/*
 * Extension functions that style a PriceView through PriceViewStyleApplier, from a Style, a
 * resource, attributes or a builder lambda. Each styling call uses a new applier around the view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.PriceView
import com.torrenor.gratus.epoxy.PriceViewStyleApplier

inline fun ExtendableStyleBuilder<PriceView>.addDefault() {
  add(PriceViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun priceViewStyle(builder: ExtendableStyleBuilder<PriceView>.() -> Unit): Style =
    ExtendableStyleBuilder<PriceView>().apply(builder).build()

fun PriceView.style(style: Style) {
  PriceViewStyleApplier(this).apply(style)
}

fun PriceView.style(@StyleRes styleRes: Int) {
  PriceViewStyleApplier(this).apply(styleRes)
}

fun PriceView.style(attrs: AttributeSet?) {
  PriceViewStyleApplier(this).apply(attrs)
}

inline fun PriceView.style(builder: ExtendableStyleBuilder<PriceView>.() -> Unit) {
  PriceViewStyleApplier(this).apply(ExtendableStyleBuilder<PriceView>().apply(builder).build())
}
