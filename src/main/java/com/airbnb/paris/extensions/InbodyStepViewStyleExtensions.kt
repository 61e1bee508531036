/*
 * Styles an InbodyStepView with Paris in four ways, each going through InbodyStepViewStyleApplier,
 * and offers inbodyStepViewStyle to build a Style once for reuse across views. A Style built that
 * way can later be passed to the Style overload, which avoids rebuilding the block for every view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.InbodyStepView
import com.torrenor.gratus.epoxy.InbodyStepViewStyleApplier

/**
 * Lets a builder block include the view's default style, built by the applier's StyleBuilder, as
 * one of its entries.
 */
fun ExtendableStyleBuilder<InbodyStepView>.addDefault() {
    add(InbodyStepViewStyleApplier.StyleBuilder().addDefault().build())
}

@Suppress("NOTHING_TO_INLINE")
inline fun inbodyStepViewStyle(builder: ExtendableStyleBuilder<InbodyStepView>.() -> Unit): Style {
    return ExtendableStyleBuilder<InbodyStepView>().apply(builder).build()
}

@Suppress("NOTHING_TO_INLINE")
inline fun InbodyStepView.style(style: Style) {
    InbodyStepViewStyleApplier(this).apply(style)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InbodyStepView.style(@StyleRes styleRes: Int) {
    InbodyStepViewStyleApplier(this).apply(styleRes)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InbodyStepView.style(attrs: AttributeSet?) {
    InbodyStepViewStyleApplier(this).apply(attrs)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InbodyStepView.style(
        builder: ExtendableStyleBuilder<InbodyStepView>.() -> Unit
) {
    InbodyStepViewStyleApplier(this).apply(
            ExtendableStyleBuilder<InbodyStepView>().apply(builder).build())
}
