/*
 * Applies Paris styles to an InvoiceView from code, with invoiceViewStyle for building a Style up
 * front and addDefault for folding the view's default into a builder block. Every style overload
 * builds a new InvoiceViewStyleApplier around the view and forwards its single argument.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.InvoiceView
import com.torrenor.gratus.epoxy.InvoiceViewStyleApplier

fun ExtendableStyleBuilder<InvoiceView>.addDefault() {
    add(InvoiceViewStyleApplier.StyleBuilder().addDefault().build())
}

@Suppress("NOTHING_TO_INLINE")
inline fun invoiceViewStyle(builder: ExtendableStyleBuilder<InvoiceView>.() -> Unit): Style {
    return ExtendableStyleBuilder<InvoiceView>().apply(builder).build()
}

@Suppress("NOTHING_TO_INLINE")
inline fun InvoiceView.style(style: Style) {
    InvoiceViewStyleApplier(this).apply(style)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InvoiceView.style(@StyleRes styleRes: Int) {
    InvoiceViewStyleApplier(this).apply(styleRes)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InvoiceView.style(attrs: AttributeSet?) {
    InvoiceViewStyleApplier(this).apply(attrs)
}

@Suppress("NOTHING_TO_INLINE")
inline fun InvoiceView.style(
        builder: ExtendableStyleBuilder<InvoiceView>.() -> Unit
) {
    // The block runs with a new builder as its receiver, not the view, and its result is built
    // into a Style before the applier gets it.
    InvoiceViewStyleApplier(this).apply(
            ExtendableStyleBuilder<InvoiceView>().apply(builder).build())
}
