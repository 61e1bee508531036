/*
 * Routes styling of BeforeAfterView to BeforeAfterViewStyleApplier: each style overload wraps the
 * receiver in a new applier and forwards its one argument, while beforeAfterViewStyle only
 * assembles a Style from a lambda for later use.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.treatment.view.BeforeAfterView
import com.torrenor.gratus.ui.treatment.view.BeforeAfterViewStyleApplier

inline fun ExtendableStyleBuilder<BeforeAfterView>.addDefault() {
    add(BeforeAfterViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Because the function is inline, the lambda body is copied into the caller, so building a style
 * this way allocates no function object for the builder.
 */
inline fun beforeAfterViewStyle(builder: ExtendableStyleBuilder<BeforeAfterView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<BeforeAfterView>()
    styleBuilder.builder()
    return styleBuilder.build()
}

inline fun BeforeAfterView.style(style: Style) {
    BeforeAfterViewStyleApplier(this).apply(style)
}

inline fun BeforeAfterView.style(@StyleRes styleRes: Int) {
    BeforeAfterViewStyleApplier(this).apply(styleRes)
}

inline fun BeforeAfterView.style(attrs: AttributeSet?) {
    BeforeAfterViewStyleApplier(this).apply(attrs)
}

inline fun BeforeAfterView.style(builder: ExtendableStyleBuilder<BeforeAfterView>.() -> Unit) {
    val styleApplier = BeforeAfterViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<BeforeAfterView>()
    styleBuilder.builder()
    styleApplier.apply(styleBuilder.build())
}
