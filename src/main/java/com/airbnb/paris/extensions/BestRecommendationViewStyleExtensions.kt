/*
 * Offers typed styling for BestRecommendationView: a Style, style resource or attribute set goes
 * straight to a fresh BestRecommendationViewStyleApplier, and a lambda over
 * ExtendableStyleBuilder<BestRecommendationView> is run, built into a Style and applied. The
 * builder is typed to this view, so the addDefault extensions in this package for other views do
 * not resolve inside the lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BestRecommendationView
import com.torrenor.gratus.epoxy.brand.BestRecommendationViewStyleApplier

/**
 * Wraps the applier's defaults into one Style first, then adds that Style.
 */
inline fun ExtendableStyleBuilder<BestRecommendationView>.addDefault() {
    add(BestRecommendationViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun bestRecommendationViewStyle(builder: ExtendableStyleBuilder<BestRecommendationView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<BestRecommendationView>()
    styleBuilder.builder()
    return styleBuilder.build()
}

inline fun BestRecommendationView.style(style: Style) {
    BestRecommendationViewStyleApplier(this).apply(style)
}

inline fun BestRecommendationView.style(@StyleRes styleRes: Int) {
    BestRecommendationViewStyleApplier(this).apply(styleRes)
}

inline fun BestRecommendationView.style(attrs: AttributeSet?) {
    BestRecommendationViewStyleApplier(this).apply(attrs)
}

inline fun BestRecommendationView.style(builder: ExtendableStyleBuilder<BestRecommendationView>.() -> Unit) {
    val styleApplier = BestRecommendationViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<BestRecommendationView>()
    styleBuilder.builder()
    styleApplier.apply(styleBuilder.build())
}
