/*
 * Paris styling entry points for InvoiceDtlView: a builder function returning a Style, an
 * addDefault hook for builder blocks, and four style overloads. Each overload is a one-line
 * handoff to a new InvoiceDtlViewStyleApplier built around the receiver.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.InvoiceDtlView
import com.torrenor.gratus.epoxy.InvoiceDtlViewStyleApplier

/**
 * Scoped to InvoiceDtlView builders by its receiver type, so it resolves to this version despite
 * sharing its name with the other addDefault extensions in the package.
 */
fun ExtendableStyleBuilder<InvoiceDtlView>.addDefault() {
    add(InvoiceDtlViewStyleApplier.StyleBuilder().addDefault().build())
}

@Suppress("NOTHING_TO_INLINE")
inline fun invoiceDtlViewStyle(builder: ExtendableStyleBuilder<InvoiceDtlView>.() -> Unit): Style {
    return ExtendableStyleBuilder<InvoiceDtlView>().apply(builder).build()
}

@Suppress("NOTHING_TO_INLINE")
inline fun InvoiceDtlView.style(style: Style) {
    InvoiceDtlViewStyleApplier(this).apply(style)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InvoiceDtlView.style(@StyleRes styleRes: Int) {
    InvoiceDtlViewStyleApplier(this).apply(styleRes)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InvoiceDtlView.style(attrs: AttributeSet?) {
    InvoiceDtlViewStyleApplier(this).apply(attrs)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InvoiceDtlView.style(
        builder: ExtendableStyleBuilder<InvoiceDtlView>.() -> Unit
) {
    InvoiceDtlViewStyleApplier(this).apply(
            ExtendableStyleBuilder<InvoiceDtlView>().apply(builder).build())
}
