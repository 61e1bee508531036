/*
 * Routes styling of a CartRecommendationView through CartRecommendationViewStyleApplier. Four
 * style overloads accept a prebuilt Style, a style resource id, an AttributeSet or a builder
 * lambda, and each one creates its applier on the spot. cartRecommendationViewStyle only builds a
 * Style for later use.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CartRecommendationView
import com.torrenor.gratus.epoxy.CartRecommendationViewStyleApplier

fun ExtendableStyleBuilder<CartRecommendationView>.addDefault() {
    add(CartRecommendationViewStyleApplier.StyleBuilder().addDefault().build())
}


fun cartRecommendationViewStyle(builder: ExtendableStyleBuilder<CartRecommendationView>.() -> Unit) = ExtendableStyleBuilder<CartRecommendationView>().apply {
    builder(this)
}.build()

fun CartRecommendationView.style(style: Style) = CartRecommendationViewStyleApplier(this).apply(style)

fun CartRecommendationView.style(@StyleRes styleRes: Int) = CartRecommendationViewStyleApplier(this).apply(styleRes)

fun CartRecommendationView.style(attrs: AttributeSet?) = CartRecommendationViewStyleApplier(this).apply(attrs)

/**
 * The lambda runs on a fresh builder, and the Style it builds is applied to this view at once.
 */
fun CartRecommendationView.style(builder: ExtendableStyleBuilder<CartRecommendationView>.() -> Unit) = CartRecommendationViewStyleApplier(this).apply(ExtendableStyleBuilder<CartRecommendationView>().apply {
    builder(this)
}.build())
