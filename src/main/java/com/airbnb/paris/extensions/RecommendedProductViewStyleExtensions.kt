/*
 * Extension functions for styling RecommendedProductView, where every overload wraps the view in a
 * fresh RecommendedProductViewStyleApplier and forwards its argument to the matching apply call.
 * addDefault and recommendedProductViewStyle let callers compose a Style first and apply it later.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.RecommendedProductView
import com.torrenor.gratus.epoxy.RecommendedProductViewStyleApplier

/**
 * Declared for the receiver ExtendableStyleBuilder<RecommendedProductView>, so it does not clash
 * with the same-named addDefault for other view types in this package.
 */
fun ExtendableStyleBuilder<RecommendedProductView>.addDefault() {
    add(
        RecommendedProductViewStyleApplier.StyleBuilder()
            .addDefault()
            .build()
    )
}

inline fun recommendedProductViewStyle(builder: ExtendableStyleBuilder<RecommendedProductView>.() -> Unit): Style {
    return ExtendableStyleBuilder<RecommendedProductView>().apply(builder).build()
}

fun RecommendedProductView.style(style: Style) {
    RecommendedProductViewStyleApplier(this).apply(style)
}

fun RecommendedProductView.style(@StyleRes styleRes: Int) {
    RecommendedProductViewStyleApplier(this).apply(styleRes)
}

fun RecommendedProductView.style(attrs: AttributeSet?) {
    RecommendedProductViewStyleApplier(this).apply(attrs)
}

inline fun RecommendedProductView.style(builder: ExtendableStyleBuilder<RecommendedProductView>.() -> Unit) {
    RecommendedProductViewStyleApplier(this).apply(recommendedProductViewStyle(builder))
}
