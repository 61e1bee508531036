/*
 * Paris styling helpers for ThreeStepsView: each style overload makes a ThreeStepsViewStyleApplier
 * for the view and applies a Style, a style resource, an AttributeSet or a built block to it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ThreeStepsView
import com.torrenor.gratus.epoxy.ThreeStepsViewStyleApplier

fun ExtendableStyleBuilder<ThreeStepsView>.addDefault() {
        add(ThreeStepsViewStyleApplier.StyleBuilder().addDefault().build())
}

fun ThreeStepsView.style(style: Style) =
        ThreeStepsViewStyleApplier(this).apply(style)

/**
 * Each call starts from an empty builder, so styles built by separate calls share no attributes.
 */
fun threeStepsViewStyle(builder: ExtendableStyleBuilder<ThreeStepsView>.() -> Unit): Style =
        ExtendableStyleBuilder<ThreeStepsView>().apply(builder).build()

fun ThreeStepsView.style(@StyleRes styleRes: Int) =
        ThreeStepsViewStyleApplier(this).apply(styleRes)

fun ThreeStepsView.style(attrs: AttributeSet?) =
        ThreeStepsViewStyleApplier(this).apply(attrs)

fun ThreeStepsView.style(builder: ExtendableStyleBuilder<ThreeStepsView>.() -> Unit) =
        ThreeStepsViewStyleApplier(this)
                .apply(ExtendableStyleBuilder<ThreeStepsView>().apply(builder).build())
