/*
 * Offers style helpers for AiBodySnapIndexView that build a Style through an extendable builder or
 * apply a resource, Style, attribute set or lambda to a view. All application is delegated to an
 * AiBodySnapIndexViewStyleApplier created for the target view on each call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapIndexView
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapIndexViewStyleApplier

inline fun aiBodySnapIndexViewStyle(builder: ExtendableStyleBuilder<AiBodySnapIndexView>.() -> Unit): Style {
    val extendableBuilder = ExtendableStyleBuilder<AiBodySnapIndexView>()
    extendableBuilder.builder()
    return extendableBuilder.build()
}

fun ExtendableStyleBuilder<AiBodySnapIndexView>.addDefault() {
    add(AiBodySnapIndexViewStyleApplier.StyleBuilder().addDefault().build())
}

fun AiBodySnapIndexView.style(@StyleRes styleRes: Int) {
    AiBodySnapIndexViewStyleApplier(this).apply(styleRes)
}

fun AiBodySnapIndexView.style(style: Style) {
    AiBodySnapIndexViewStyleApplier(this).apply(style)
}

fun AiBodySnapIndexView.style(attrs: AttributeSet?) {
    AiBodySnapIndexViewStyleApplier(this).apply(attrs)
}

/**
 * Equivalent to style(aiBodySnapIndexViewStyle(builder)): the Style is first assembled from the
 * lambda and then applied in a single call.
 */
inline fun AiBodySnapIndexView.style(builder: ExtendableStyleBuilder<AiBodySnapIndexView>.() -> Unit) {
    val extendableBuilder = ExtendableStyleBuilder<AiBodySnapIndexView>()
    extendableBuilder.builder()
    AiBodySnapIndexViewStyleApplier(this).apply(extendableBuilder.build())
}
