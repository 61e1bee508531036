/*
 * Styling helpers for RecommendSkinSnapProductItemView that funnel four kinds of input (Style,
 * style resource id, AttributeSet, builder lambda) into
 * RecommendSkinSnapProductItemViewStyleApplier. No applier is kept between calls, since each style
 * overload constructs a new one bound to the receiver view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.RecommendSkinSnapProductItemView
import com.torrenor.gratus.epoxy.RecommendSkinSnapProductItemViewStyleApplier

fun ExtendableStyleBuilder<RecommendSkinSnapProductItemView>.addDefault() {
    add(
        RecommendSkinSnapProductItemViewStyleApplier.StyleBuilder()
            .addDefault()
            .build()
    )
}

/**
 * The function is inline with a lambda parameter, so the builder block is inlined at the call
 * site, and the returned Style can be kept and passed to style(Style) later.
 */
inline fun recommendSkinSnapProductItemViewStyle(builder: ExtendableStyleBuilder<RecommendSkinSnapProductItemView>.() -> Unit): Style {
    return ExtendableStyleBuilder<RecommendSkinSnapProductItemView>().apply(builder).build()
}

fun RecommendSkinSnapProductItemView.style(style: Style) {
    RecommendSkinSnapProductItemViewStyleApplier(this).apply(style)
}

fun RecommendSkinSnapProductItemView.style(@StyleRes styleRes: Int) {
    RecommendSkinSnapProductItemViewStyleApplier(this).apply(styleRes)
}

fun RecommendSkinSnapProductItemView.style(attrs: AttributeSet?) {
    RecommendSkinSnapProductItemViewStyleApplier(this).apply(attrs)
}

inline fun RecommendSkinSnapProductItemView.style(builder: ExtendableStyleBuilder<RecommendSkinSnapProductItemView>.() -> Unit) {
    RecommendSkinSnapProductItemViewStyleApplier(this).apply(
        recommendSkinSnapProductItemViewStyle(builder)
    )
}
