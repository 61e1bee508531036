/*
 * Gives AIBodySnap3DImageView Kotlin styling helpers that can build a reusable Style from a
 * receiver lambda or apply a style resource, a Style, an attribute set or a lambda directly to a
 * view. Each apply path wraps the view in a fresh AIBodySnap3DImageViewStyleApplier and passes its
 * input through, so nothing is kept between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.AIBodySnap3DImageView
import com.torrenor.gratus.epoxy.AIBodySnap3DImageViewStyleApplier

/**
 * Only builds the Style; nothing changes on any view until the result is passed to style(style).
 */
inline fun aIBodySnap3DImageViewStyle(builder: ExtendableStyleBuilder<AIBodySnap3DImageView>.() -> Unit): Style {
    val extendableBuilder = ExtendableStyleBuilder<AIBodySnap3DImageView>()
    extendableBuilder.builder()
    return extendableBuilder.build()
}

fun ExtendableStyleBuilder<AIBodySnap3DImageView>.addDefault() {
    add(AIBodySnap3DImageViewStyleApplier.StyleBuilder().addDefault().build())
}

fun AIBodySnap3DImageView.style(@StyleRes styleRes: Int) {
    AIBodySnap3DImageViewStyleApplier(this).apply(styleRes)
}

fun AIBodySnap3DImageView.style(style: Style) {
    AIBodySnap3DImageViewStyleApplier(this).apply(style)
}

fun AIBodySnap3DImageView.style(attrs: AttributeSet?) {
    AIBodySnap3DImageViewStyleApplier(this).apply(attrs)
}

inline fun AIBodySnap3DImageView.style(builder: ExtendableStyleBuilder<AIBodySnap3DImageView>.() -> Unit) {
    val extendableBuilder = ExtendableStyleBuilder<AIBodySnap3DImageView>()
    extendableBuilder.builder()
    AIBodySnap3DImageViewStyleApplier(this).apply(extendableBuilder.build())
}
