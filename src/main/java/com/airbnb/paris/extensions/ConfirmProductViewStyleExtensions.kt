/*
 * Gives ConfirmProductView styling shortcuts, each delegating to ConfirmProductViewStyleApplier.
 * The lambda form relies on confirmProductViewStyle to turn a builder block into a Style before
 * applying it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ConfirmProductView
import com.torrenor.gratus.epoxy.ConfirmProductViewStyleApplier

fun ExtendableStyleBuilder<ConfirmProductView>.addDefault() {
    add(ConfirmProductViewStyleApplier.StyleBuilder().addDefault().build())
}

fun confirmProductViewStyle(builder: ExtendableStyleBuilder<ConfirmProductView>.() -> Unit): Style {
    return ExtendableStyleBuilder<ConfirmProductView>().apply(builder).build()
}

fun ConfirmProductView.style(style: Style) =
    ConfirmProductViewStyleApplier(this).apply(style)

fun ConfirmProductView.style(@StyleRes styleRes: Int) =
    ConfirmProductViewStyleApplier(this).apply(styleRes)

fun ConfirmProductView.style(attrs: AttributeSet?) =
    ConfirmProductViewStyleApplier(this).apply(attrs)

fun ConfirmProductView.style(builder: ExtendableStyleBuilder<ConfirmProductView>.() -> Unit) =
    ConfirmProductViewStyleApplier(this).apply(confirmProductViewStyle(builder))
