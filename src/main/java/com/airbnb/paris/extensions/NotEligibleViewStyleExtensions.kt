/*
 * Paris styling helpers for NotEligibleView. notEligibleViewStyle turns a builder lambda into a
 * Style that is not tied to any view. The four style overloads each create a
 * NotEligibleViewStyleApplier for the view and apply one kind of input: a Style, a style resource
 * id, an AttributeSet or a builder lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.NotEligibleView
import com.torrenor.gratus.epoxy.NotEligibleViewStyleApplier

fun ExtendableStyleBuilder<NotEligibleView>.addDefault() {
    add(NotEligibleViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun notEligibleViewStyle(
    builder: ExtendableStyleBuilder<NotEligibleView>.() -> Unit
): Style {
    return ExtendableStyleBuilder<NotEligibleView>().apply(builder).build()
}

fun NotEligibleView.style(style: Style) {
    NotEligibleViewStyleApplier(this).apply(style)
}

fun NotEligibleView.style(@StyleRes styleRes: Int) {
    NotEligibleViewStyleApplier(this).apply(styleRes)
}

fun NotEligibleView.style(attrs: AttributeSet?) {
    NotEligibleViewStyleApplier(this).apply(attrs)
}

fun NotEligibleView.style(builder: ExtendableStyleBuilder<NotEligibleView>.() -> Unit) {
    NotEligibleViewStyleApplier(this).apply(ExtendableStyleBuilder<NotEligibleView>().apply(builder).build())
}
