/*
 * Extension helpers that style RetryView from a Style, a style resource, an AttributeSet or a
 * builder lambda, each time by way of a newly created RetryViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewStyleApplier

fun ExtendableStyleBuilder<RetryView>.addDefault() {
    add(
        RetryViewStyleApplier.StyleBuilder()
            .addDefault()
            .build()
    )
}

inline fun retryViewStyle(builder: ExtendableStyleBuilder<RetryView>.() -> Unit): Style {
    return ExtendableStyleBuilder<RetryView>().apply(builder).build()
}

fun RetryView.style(style: Style) {
    RetryViewStyleApplier(this).apply(style)
}

fun RetryView.style(@StyleRes styleRes: Int) {
    RetryViewStyleApplier(this).apply(styleRes)
}

fun RetryView.style(attrs: AttributeSet?) {
    RetryViewStyleApplier(this).apply(attrs)
}

/**
 * Works in two steps: retryViewStyle turns the block into a Style, then the applier applies that
 * Style to this view.
 */
inline fun RetryView.style(builder: ExtendableStyleBuilder<RetryView>.() -> Unit) {
    RetryViewStyleApplier(this).apply(retryViewStyle(builder))
}
