/*
 * Paris style helpers for HomeBrandAppProductItemView. homeBrandAppProductItemViewStyle runs a
 * builder lambda on a new ExtendableStyleBuilder and returns the built Style. addDefault can pull
 * the view's default style into that lambda. The style overloads apply a Style, a resource id or
 * attributes through a new HomeBrandAppProductItemViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.HomeBrandAppProductItemView
import com.torrenor.gratus.epoxy.HomeBrandAppProductItemViewStyleApplier

fun homeBrandAppProductItemViewStyle(builder: ExtendableStyleBuilder<HomeBrandAppProductItemView>.() -> Unit) : Style {
    return ExtendableStyleBuilder<HomeBrandAppProductItemView>().apply(builder).build()
}

fun ExtendableStyleBuilder<HomeBrandAppProductItemView>.addDefault() {
    add(HomeBrandAppProductItemViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Applying a Style built once from homeBrandAppProductItemViewStyle lets many views share it
 * without rebuilding it.
 */
fun HomeBrandAppProductItemView.style (style: Style) {
    HomeBrandAppProductItemViewStyleApplier(this).apply(style)
}

fun HomeBrandAppProductItemView.style (@StyleRes styleRes: Int) {
    HomeBrandAppProductItemViewStyleApplier(this).apply(styleRes)
}

fun HomeBrandAppProductItemView.style (attrs: AttributeSet?) {
    HomeBrandAppProductItemViewStyleApplier(this).apply(attrs)
}

/**
 * This combines the builder and apply steps into one inline call.
 */
inline fun HomeBrandAppProductItemView.style(builder: ExtendableStyleBuilder<HomeBrandAppProductItemView>.() -> Unit)= HomeBrandAppProductItemViewStyleApplier(this).apply(ExtendableStyleBuilder<HomeBrandAppProductItemView>().apply(builder).build())
