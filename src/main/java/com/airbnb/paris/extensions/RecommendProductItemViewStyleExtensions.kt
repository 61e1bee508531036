/*
 * Gives RecommendProductItemView Kotlin entry points for styling, where a Style can come from a
 * prebuilt Style, a style resource, XML attributes or a builder lambda, and every path ends in
 * RecommendProductItemViewStyleApplier.apply. The builder path runs in two steps:
 * recommendProductItemViewStyle assembles the Style, then style applies it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.RecommendProductItemView
import com.torrenor.gratus.epoxy.RecommendProductItemViewStyleApplier

/**
 * Pulls the applier's default style into an ExtendableStyleBuilder so that a lambda can combine it
 * with the other entries it adds.
 */
fun ExtendableStyleBuilder<RecommendProductItemView>.addDefault() {
    add(
        RecommendProductItemViewStyleApplier.StyleBuilder()
            .addDefault()
            .build()
    )
}

inline fun recommendProductItemViewStyle(builder: ExtendableStyleBuilder<RecommendProductItemView>.() -> Unit): Style {
    return ExtendableStyleBuilder<RecommendProductItemView>().apply(builder).build()
}

fun RecommendProductItemView.style(style: Style) {
    RecommendProductItemViewStyleApplier(this).apply(style)
}

fun RecommendProductItemView.style(@StyleRes styleRes: Int) {
    RecommendProductItemViewStyleApplier(this).apply(styleRes)
}

fun RecommendProductItemView.style(attrs: AttributeSet?) {
    RecommendProductItemViewStyleApplier(this).apply(attrs)
}

inline fun RecommendProductItemView.style(builder: ExtendableStyleBuilder<RecommendProductItemView>.() -> Unit) {
    RecommendProductItemViewStyleApplier(this).apply(recommendProductItemViewStyle(builder))
}
