/*
 * Provides MonthlySurpriseProductView styling helpers around its style applier. A style either
 * flows through an ExtendableStyleBuilder into a Style value for later use, or goes straight into
 * a new applier bound to the receiver view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.MonthlySurpriseProductView
import com.torrenor.gratus.epoxy.MonthlySurpriseProductViewStyleApplier

/**
 * As an extension on the builder, it lets a builder block start from the default style and add
 * more styles after it.
 */
fun ExtendableStyleBuilder<MonthlySurpriseProductView>.addDefault() {
    add(
            MonthlySurpriseProductViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

fun monthlySurpriseProductViewStyle(
        builder: ExtendableStyleBuilder<MonthlySurpriseProductView>.() -> Unit) =
        ExtendableStyleBuilder<MonthlySurpriseProductView>()
                .apply(builder)
                .build()

fun MonthlySurpriseProductView.style(style: Style) = MonthlySurpriseProductViewStyleApplier(this).apply(style)

fun MonthlySurpriseProductView.style(@StyleRes styleRes: Int) = MonthlySurpriseProductViewStyleApplier(this).apply(styleRes)

fun MonthlySurpriseProductView.style(attrs: AttributeSet?) = MonthlySurpriseProductViewStyleApplier(this).apply(attrs)

/**
 * Builds the Style from the block first and then applies it, so the view is styled once per call.
 */
fun MonthlySurpriseProductView.style(builder: ExtendableStyleBuilder<MonthlySurpriseProductView>.() -> Unit) =
        MonthlySurpriseProductViewStyleApplier(this).apply(
                ExtendableStyleBuilder<MonthlySurpriseProductView>()
                        .apply(builder)
                        .build()
        )
