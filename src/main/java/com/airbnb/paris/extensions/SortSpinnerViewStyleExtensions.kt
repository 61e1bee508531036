/*
 * Adds styling shortcuts for SortSpinnerView that delegate to its generated
 * SortSpinnerViewStyleApplier. A style can come as a Style, a style resource id, an AttributeSet
 * or a lambda over an ExtendableStyleBuilder. Each style call makes a one-off applier for the
 * receiver, and the lambda forms build the whole Style before applying it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SortSpinnerView
import com.torrenor.gratus.epoxy.SortSpinnerViewStyleApplier

fun ExtendableStyleBuilder<SortSpinnerView>.addDefault(): Unit {
    add(SortSpinnerViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
}

fun sortSpinnerViewStyle(init: ExtendableStyleBuilder<SortSpinnerView>.() -> Unit): Style {
    val builder = ExtendableStyleBuilder<SortSpinnerView>()
    builder.init()
    return builder.build()
}

fun SortSpinnerView.style(style: Style): Unit = SortSpinnerViewStyleApplier(this).apply(style)

fun SortSpinnerView.style(@StyleRes styleRes: Int): Unit = SortSpinnerViewStyleApplier(this).apply(styleRes)

fun SortSpinnerView.style(attrs: AttributeSet?): Unit = SortSpinnerViewStyleApplier(this).apply(attrs)

fun SortSpinnerView.style(init: ExtendableStyleBuilder<SortSpinnerView>.() -> Unit): Unit {
    val styleApplier: StyleApplier<SortSpinnerView, SortSpinnerView> = SortSpinnerViewStyleApplier(this)
    val builder = ExtendableStyleBuilder<SortSpinnerView>()
    builder.init()
    styleApplier.apply(builder.build())
}
