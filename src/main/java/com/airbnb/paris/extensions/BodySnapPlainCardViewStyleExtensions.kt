/*
 * Adapts BodySnapPlainCardViewStyleApplier to extension calls on BodySnapPlainCardView, so a view
 * can be styled with view.style(...) given a Style, a @StyleRes id, an AttributeSet or a builder
 * lambda. Every call makes its own applier, so styling several views, or one view twice, shares
 * nothing between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.BodySnapPlainCardView
import com.torrenor.gratus.epoxy.BodySnapPlainCardViewStyleApplier

inline fun ExtendableStyleBuilder<BodySnapPlainCardView>.addDefault() {
    add(BodySnapPlainCardViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun bodySnapPlainCardViewStyle(builder: ExtendableStyleBuilder<BodySnapPlainCardView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<BodySnapPlainCardView>()
    styleBuilder.builder()
    return styleBuilder.build()
}

inline fun BodySnapPlainCardView.style(style: Style) {
    BodySnapPlainCardViewStyleApplier(this).apply(style)
}

inline fun BodySnapPlainCardView.style(@StyleRes styleRes: Int) {
    BodySnapPlainCardViewStyleApplier(this).apply(styleRes)
}

inline fun BodySnapPlainCardView.style(attrs: AttributeSet?) {
    BodySnapPlainCardViewStyleApplier(this).apply(attrs)
}

/**
 * Runs the lambda, builds, and applies in that order; the Style exists only inside this call and
 * is not returned.
 */
inline fun BodySnapPlainCardView.style(builder: ExtendableStyleBuilder<BodySnapPlainCardView>.() -> Unit) {
    val styleApplier = BodySnapPlainCardViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<BodySnapPlainCardView>()
    styleBuilder.builder()
    styleApplier.apply(styleBuilder.build())
}
