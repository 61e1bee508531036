/*
 * Extensions that apply Paris styles to a LegendView via LegendViewStyleApplier, with one applier
 * made per call. A Style can be composed with legendViewStyle, optionally starting from
 * addDefault, and applied later with style(Style).
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.LegendView
import com.torrenor.gratus.epoxy.LegendViewStyleApplier

inline fun ExtendableStyleBuilder<LegendView>.addDefault() {
    add(LegendViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun LegendView.style(@StyleRes validStyleRes: Int) =
    LegendViewStyleApplier(this).apply(validStyleRes)

inline fun legendViewStyle(builderFunction: ExtendableStyleBuilder<LegendView>.() -> Unit) =
    ExtendableStyleBuilder<LegendView>().apply { builderFunction() }.build()

inline fun LegendView.style(validStyle: Style) =
    LegendViewStyleApplier(this).apply(validStyle)

inline fun LegendView.style(validAttributeSet: AttributeSet?) =
    LegendViewStyleApplier(this).apply(validAttributeSet)

/**
 * Same as calling legendViewStyle with the same lambda and passing the result to style(Style).
 */
inline fun LegendView.style(builderFunction: ExtendableStyleBuilder<LegendView>.() -> Unit) =
    LegendViewStyleApplier(this).apply(ExtendableStyleBuilder<LegendView>().apply { builderFunction() }.build())
