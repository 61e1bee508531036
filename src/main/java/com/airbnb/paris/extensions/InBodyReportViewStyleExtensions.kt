/*
 * Gives InBodyReportView Paris styling helpers: a top-level function that turns a builder block
 * into a reusable Style, and style overloads that apply a Style, resource, attributes or block to
 * one view. The block overload creates a fresh ExtendableStyleBuilder, runs the block on it, then
 * hands the built Style to a new applier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.InBodyReportView
import com.torrenor.gratus.epoxy.InBodyReportViewStyleApplier

fun ExtendableStyleBuilder<InBodyReportView>.addDefault() {
    add(InBodyReportViewStyleApplier.StyleBuilder().addDefault().build())
}

@Suppress("NOTHING_TO_INLINE")
inline fun inBodyReportViewStyle(builder: ExtendableStyleBuilder<InBodyReportView>.() -> Unit): Style {
    return ExtendableStyleBuilder<InBodyReportView>().apply(builder).build()
}

/**
 * Suppresses Kotlin's warning that inlining a function without lambda parameters gains little.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun InBodyReportView.style(style: Style) {
    InBodyReportViewStyleApplier(this).apply(style)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InBodyReportView.style(@StyleRes styleRes: Int) {
    InBodyReportViewStyleApplier(this).apply(styleRes)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InBodyReportView.style(attrs: AttributeSet?) {
    InBodyReportViewStyleApplier(this).apply(attrs)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InBodyReportView.style(
        builder: ExtendableStyleBuilder<InBodyReportView>.() -> Unit
) {
    InBodyReportViewStyleApplier(this).apply(
            ExtendableStyleBuilder<InBodyReportView>().apply(builder).build())
}
