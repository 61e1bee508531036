@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GratusPassVoucherView
import com.torrenor.gratus.epoxy.GratusPassVoucherViewStyleApplier

/**
 * Builds the default style of GratusPassVoucherView through its generated StyleBuilder and adds it
 * here as one entry, in call order with the other calls in the block.
 */
inline fun ExtendableStyleBuilder<GratusPassVoucherView>.addDefault() {
    add(GratusPassVoucherViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Creates a new Style for [GratusPassVoucherView]
 *
 * Example usage:
 *
 *     val myStyle = gratusPassVoucherViewStyle {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun gratusPassVoucherViewStyle(@BuilderInference builder: ExtendableStyleBuilder<GratusPassVoucherView>.() -> Unit) =
ExtendableStyleBuilder<GratusPassVoucherView>().apply(builder).build()

/**
 * Applies a [Style] to [GratusPassVoucherView]
 *
 * Example usage:
 *
 *     myView.style(myExistingStyle)
 */
inline fun GratusPassVoucherView.style(style: Style) = GratusPassVoucherViewStyleApplier(this).apply(style)

/**
 * Applies a [Style] to [GratusPassVoucherView]
 *
 * Example usage:
 *
 *     myView.style(myStyleRes)
 */
inline fun GratusPassVoucherView.style(@StyleRes styleRes: Int) = GratusPassVoucherViewStyleApplier(this).apply(styleRes)

/**
 * Applies a attributeSet to [GratusPassVoucherView]
 *
 * Example usage:
 *
 *     myView.style(myAttrs)
 */
inline fun GratusPassVoucherView.style(attrs: AttributeSet?) = GratusPassVoucherViewStyleApplier(this).apply(attrs)

/**
 * Creates and applies a style to [GratusPassVoucherView]
 *
 * Example usage:
 *
 *     myView.style {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun GratusPassVoucherView.style(@BuilderInference builder: ExtendableStyleBuilder<GratusPassVoucherView>.() -> Unit) {
    // A fresh builder per call keeps earlier calls from leaking in. The style is fully built
    // before apply runs, so if the block throws, the view stays unchanged. Unlike the other
    // overloads, returns Unit.
    GratusPassVoucherViewStyleApplier(this).apply(ExtendableStyleBuilder<GratusPassVoucherView>().apply(builder).build())
}
