/*
 * Extension helpers apply Paris styles to an IndicatorLevelView from code. The overloads differ
 * only in where the style comes from: a built Style, a style resource id, an AttributeSet that may
 * be null, or a builder block, and all four delegate to a freshly created
 * IndicatorLevelViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.IndicatorLevelView
import com.torrenor.gratus.epoxy.IndicatorLevelViewStyleApplier

fun ExtendableStyleBuilder<IndicatorLevelView>.addDefault() {
    add(IndicatorLevelViewStyleApplier.StyleBuilder().addDefault().build())
}

@Suppress("NOTHING_TO_INLINE")
inline fun indicatorLevelViewStyle(builder: ExtendableStyleBuilder<IndicatorLevelView>.() -> Unit): Style {
    return ExtendableStyleBuilder<IndicatorLevelView>().apply(builder).build()
}

@Suppress("NOTHING_TO_INLINE")
inline fun IndicatorLevelView.style(style: Style) {
    IndicatorLevelViewStyleApplier(this).apply(style)
}

/**
 * styleRes must be a style resource id, which the StyleRes annotation asks lint to check at call
 * sites.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun IndicatorLevelView.style(@StyleRes styleRes: Int) {
    IndicatorLevelViewStyleApplier(this).apply(styleRes)
}

@Suppress("NOTHING_TO_INLINE")
inline fun IndicatorLevelView.style(attrs: AttributeSet?) {
    IndicatorLevelViewStyleApplier(this).apply(attrs)
}

@Suppress("NOTHING_TO_INLINE")
inline fun IndicatorLevelView.style(
        builder: ExtendableStyleBuilder<IndicatorLevelView>.() -> Unit
) {
    IndicatorLevelViewStyleApplier(this).apply(
            ExtendableStyleBuilder<IndicatorLevelView>().apply(builder).build())
}
