/*
 * Styles BeforeAfterSliderView in four ways, all ending in one apply call on a
 * BeforeAfterSliderViewStyleApplier built around the receiver. beforeAfterSliderViewStyle and the
 * lambda overload of style both fill an ExtendableStyleBuilder<BeforeAfterSliderView> by running
 * the caller's lambda with it as receiver and then build it; only the latter also applies the
 * result.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderView
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderViewStyleApplier

inline fun ExtendableStyleBuilder<BeforeAfterSliderView>.addDefault() {
    add(BeforeAfterSliderViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun beforeAfterSliderViewStyle(builder: ExtendableStyleBuilder<BeforeAfterSliderView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<BeforeAfterSliderView>()
    styleBuilder.builder()
    return styleBuilder.build()
}

inline fun BeforeAfterSliderView.style(style: Style) {
    BeforeAfterSliderViewStyleApplier(this).apply(style)
}

inline fun BeforeAfterSliderView.style(@StyleRes styleRes: Int) {
    BeforeAfterSliderViewStyleApplier(this).apply(styleRes)
}

/**
 * attrs is nullable and passed on as is; this function does no null check of its own.
 */
inline fun BeforeAfterSliderView.style(attrs: AttributeSet?) {
    BeforeAfterSliderViewStyleApplier(this).apply(attrs)
}

inline fun BeforeAfterSliderView.style(builder: ExtendableStyleBuilder<BeforeAfterSliderView>.() -> Unit) {
    val styleApplier = BeforeAfterSliderViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<BeforeAfterSliderView>()
    styleBuilder.builder()
    styleApplier.apply(styleBuilder.build())
}
