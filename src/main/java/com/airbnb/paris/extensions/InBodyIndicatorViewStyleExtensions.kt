/*
 * Lets an InBodyIndicatorView be styled through Paris from Kotlin with a Style object, a style
 * resource id, an XML attribute set or a builder block. Each style overload wraps the receiver in
 * a new InBodyIndicatorViewStyleApplier for that call only, so nothing is held between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.InBodyIndicatorView
import com.torrenor.gratus.epoxy.InBodyIndicatorViewStyleApplier

/**
 * Builds the view's default style with the applier's own StyleBuilder and adds it as one entry to
 * this builder.
 */
fun ExtendableStyleBuilder<InBodyIndicatorView>.addDefault() {
    add(InBodyIndicatorViewStyleApplier.StyleBuilder().addDefault().build())
}

@Suppress("NOTHING_TO_INLINE")
inline fun inBodyIndicatorViewStyle(builder: ExtendableStyleBuilder<InBodyIndicatorView>.() -> Unit): Style {
    return ExtendableStyleBuilder<InBodyIndicatorView>().apply(builder).build()
}

@Suppress("NOTHING_TO_INLINE")
inline fun InBodyIndicatorView.style(style: Style) {
    InBodyIndicatorViewStyleApplier(this).apply(style)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InBodyIndicatorView.style(@StyleRes styleRes: Int) {
    InBodyIndicatorViewStyleApplier(this).apply(styleRes)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InBodyIndicatorView.style(attrs: AttributeSet?) {
    InBodyIndicatorViewStyleApplier(this).apply(attrs)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InBodyIndicatorView.style(
        builder: ExtendableStyleBuilder<InBodyIndicatorView>.() -> Unit
) {
    InBodyIndicatorViewStyleApplier(this).apply(
            ExtendableStyleBuilder<InBodyIndicatorView>().apply(builder).build())
}
