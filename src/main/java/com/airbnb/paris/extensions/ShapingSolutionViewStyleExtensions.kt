/*
 * Extends ShapingSolutionView and its builder type with Paris styling helpers. Style values come
 * from ExtendableStyleBuilder, and each of the four style overloads hands its argument to a
 * ShapingSolutionViewStyleApplier made for the receiving view, one applier per call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ShapingSolutionView
import com.torrenor.gratus.epoxy.ShapingSolutionViewStyleApplier

inline fun ExtendableStyleBuilder<ShapingSolutionView>.addDefault() {
    add(ShapingSolutionViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun shapingSolutionViewStyle(builder: ExtendableStyleBuilder<ShapingSolutionView>.() -> Unit): Style {
    return ExtendableStyleBuilder<ShapingSolutionView>().apply(builder).build()
}

/**
 * Applies a Style that was already built, for example by shapingSolutionViewStyle, through a new
 * applier wrapping this view.
 */
inline fun ShapingSolutionView.style(style: Style) {
    ShapingSolutionViewStyleApplier(this).apply(style)
}

inline fun ShapingSolutionView.style(@StyleRes styleRes: Int) {
    ShapingSolutionViewStyleApplier(this).apply(styleRes)
}

inline fun ShapingSolutionView.style(attrs: AttributeSet?) {
    ShapingSolutionViewStyleApplier(this).apply(attrs)
}

inline fun ShapingSolutionView.style(builder: ExtendableStyleBuilder<ShapingSolutionView>.() -> Unit) {
    ShapingSolutionViewStyleApplier(this).apply(ExtendableStyleBuilder<ShapingSolutionView>().apply(builder).build())
}
