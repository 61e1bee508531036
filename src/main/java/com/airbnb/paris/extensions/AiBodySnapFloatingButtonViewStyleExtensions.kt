/*
 * Connects AiBodySnapFloatingButtonView to AiBodySnapFloatingButtonViewStyleApplier. A caller
 * either builds a Style with aiBodySnapFloatingButtonViewStyle and keeps it for later, or calls
 * one of the style overloads on a view. Each overload constructs the applier for that view and
 * applies its argument immediately.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapFloatingButtonView
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapFloatingButtonViewStyleApplier

/**
 * The returned Style is not tied to any view, so one built value can be passed to style(style) on
 * several views.
 */
inline fun aiBodySnapFloatingButtonViewStyle(builder: ExtendableStyleBuilder<AiBodySnapFloatingButtonView>.() -> Unit): Style {
    val extendableBuilder = ExtendableStyleBuilder<AiBodySnapFloatingButtonView>()
    extendableBuilder.builder()
    return extendableBuilder.build()
}

fun ExtendableStyleBuilder<AiBodySnapFloatingButtonView>.addDefault() {
    add(AiBodySnapFloatingButtonViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Each call makes a new applier, so styling a view twice uses two appliers that share nothing.
 */
fun AiBodySnapFloatingButtonView.style(@StyleRes styleRes: Int) {
    AiBodySnapFloatingButtonViewStyleApplier(this).apply(styleRes)
}

fun AiBodySnapFloatingButtonView.style(style: Style) {
    AiBodySnapFloatingButtonViewStyleApplier(this).apply(style)
}

fun AiBodySnapFloatingButtonView.style(attrs: AttributeSet?) {
    AiBodySnapFloatingButtonViewStyleApplier(this).apply(attrs)
}

inline fun AiBodySnapFloatingButtonView.style(builder: ExtendableStyleBuilder<AiBodySnapFloatingButtonView>.() -> Unit) {
    val extendableBuilder = ExtendableStyleBuilder<AiBodySnapFloatingButtonView>()
    extendableBuilder.builder()
    AiBodySnapFloatingButtonViewStyleApplier(this).apply(extendableBuilder.build())
}
