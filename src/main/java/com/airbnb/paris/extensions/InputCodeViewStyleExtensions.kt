/*
 * Provides Paris styling for InputCodeView: inputCodeViewStyle collects builder calls into a
 * Style, and the style overloads apply a Style, resource id, attribute set or block to a view
 * through a new InputCodeViewStyleApplier per call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.InputCodeView
import com.torrenor.gratus.epoxy.InputCodeViewStyleApplier

fun ExtendableStyleBuilder<InputCodeView>.addDefault() {
    add(InputCodeViewStyleApplier.StyleBuilder().addDefault().build())
}

@Suppress("NOTHING_TO_INLINE")
inline fun inputCodeViewStyle(builder: ExtendableStyleBuilder<InputCodeView>.() -> Unit): Style {
    return ExtendableStyleBuilder<InputCodeView>().apply(builder).build()
}

@Suppress("NOTHING_TO_INLINE")
inline fun InputCodeView.style(style: Style) {
    InputCodeViewStyleApplier(this).apply(style)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InputCodeView.style(@StyleRes styleRes: Int) {
    InputCodeViewStyleApplier(this).apply(styleRes)
}

/**
 * The attribute set is nullable, so it can be passed straight from a view constructor; how null is
 * handled is up to the applier.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun InputCodeView.style(attrs: AttributeSet?) {
    InputCodeViewStyleApplier(this).apply(attrs)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InputCodeView.style(
        builder: ExtendableStyleBuilder<InputCodeView>.() -> Unit
) {
    InputCodeViewStyleApplier(this).apply(
            ExtendableStyleBuilder<InputCodeView>().apply(builder).build())
}
