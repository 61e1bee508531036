/*
 * Gives ThankYouGroupBuyProgressView the same Paris entry points: a Style, a style resource, an
 * AttributeSet or a builder block, each applied through a new
 * ThankYouGroupBuyProgressViewStyleApplier made for that call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ThankYouGroupBuyProgressView
import com.torrenor.gratus.epoxy.ThankYouGroupBuyProgressViewStyleApplier

fun ExtendableStyleBuilder<ThankYouGroupBuyProgressView>.addDefault() {
        // The applier's default is first built into its own Style, then added whole to this
        // builder as one entry.
        add(ThankYouGroupBuyProgressViewStyleApplier.StyleBuilder().addDefault().build())
}

fun ThankYouGroupBuyProgressView.style(style: Style) =
        ThankYouGroupBuyProgressViewStyleApplier(this).apply(style)

/**
 * Builds without touching any view, so the returned Style can be kept and applied to many views.
 */
fun thankYouGroupBuyProgressViewStyle(builder: ExtendableStyleBuilder<ThankYouGroupBuyProgressView>.() -> Unit): Style =
        ExtendableStyleBuilder<ThankYouGroupBuyProgressView>().apply(builder).build()

fun ThankYouGroupBuyProgressView.style(@StyleRes styleRes: Int) =
        ThankYouGroupBuyProgressViewStyleApplier(this).apply(styleRes)

fun ThankYouGroupBuyProgressView.style(attrs: AttributeSet?) =
        ThankYouGroupBuyProgressViewStyleApplier(this).apply(attrs)

fun ThankYouGroupBuyProgressView.style(builder: ExtendableStyleBuilder<ThankYouGroupBuyProgressView>.() -> Unit) =
        ThankYouGroupBuyProgressViewStyleApplier(this)
                .apply(ExtendableStyleBuilder<ThankYouGroupBuyProgressView>().apply(builder).build())
