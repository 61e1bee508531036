/*
 * Wraps AgeViewStyleApplier in extension functions so an AgeView can be styled by resource id,
 * Style object, attribute set or builder lambda, with every call making its own applier for the
 * receiving view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.AgeView
import com.torrenor.gratus.epoxy.AgeViewStyleApplier

inline fun ageViewStyle(builder: ExtendableStyleBuilder<AgeView>.() -> Unit): Style {
    val extendableBuilder = ExtendableStyleBuilder<AgeView>()
    extendableBuilder.builder()
    return extendableBuilder.build()
}

fun ExtendableStyleBuilder<AgeView>.addDefault() {
    add(AgeViewStyleApplier.StyleBuilder().addDefault().build())
}

fun AgeView.style(@StyleRes styleRes: Int) {
    AgeViewStyleApplier(this).apply(styleRes)
}

fun AgeView.style(style: Style) {
    AgeViewStyleApplier(this).apply(style)
}

fun AgeView.style(attrs: AttributeSet?) {
    AgeViewStyleApplier(this).apply(attrs)
}

/**
 * Builds the Style from the lambda first and applies it only afterwards, so everything added
 * inside the lambda, including addDefault(), reaches the view as one Style.
 */
inline fun AgeView.style(builder: ExtendableStyleBuilder<AgeView>.() -> Unit) {
    val extendableBuilder = ExtendableStyleBuilder<AgeView>()
    extendableBuilder.builder()
    AgeViewStyleApplier(this).apply(extendableBuilder.build())
}
