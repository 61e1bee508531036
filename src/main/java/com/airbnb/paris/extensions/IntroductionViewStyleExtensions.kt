/*
 * Adds Paris style helpers for IntroductionView, which lives in the treatment view package rather
 * than epoxy. Building and applying are separate: introductionViewStyle returns a Style without
 * touching any view, while the style overloads apply one at once through
 * IntroductionViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.treatment.view.IntroductionView
import com.torrenor.gratus.ui.treatment.view.IntroductionViewStyleApplier

fun ExtendableStyleBuilder<IntroductionView>.addDefault() {
    add(IntroductionViewStyleApplier.StyleBuilder().addDefault().build())
}

@Suppress("NOTHING_TO_INLINE")
inline fun introductionViewStyle(builder: ExtendableStyleBuilder<IntroductionView>.() -> Unit): Style {
    return ExtendableStyleBuilder<IntroductionView>().apply(builder).build()
}

@Suppress("NOTHING_TO_INLINE")
inline fun IntroductionView.style(style: Style) {
    IntroductionViewStyleApplier(this).apply(style)
}

@Suppress("NOTHING_TO_INLINE")
inline fun IntroductionView.style(@StyleRes styleRes: Int) {
    IntroductionViewStyleApplier(this).apply(styleRes)
}

@Suppress("NOTHING_TO_INLINE")
inline fun IntroductionView.style(attrs: AttributeSet?) {
    IntroductionViewStyleApplier(this).apply(attrs)
}

/**
 * Builds and applies in one step, so the Style is rebuilt on every call; use introductionViewStyle
 * once when styling many views alike.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun IntroductionView.style(
        builder: ExtendableStyleBuilder<IntroductionView>.() -> Unit
) {
    IntroductionViewStyleApplier(this).apply(
            ExtendableStyleBuilder<IntroductionView>().apply(builder).build())
}
