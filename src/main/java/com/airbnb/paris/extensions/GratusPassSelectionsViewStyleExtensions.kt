@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GratusPassSelectionsView
import com.torrenor.gratus.epoxy.GratusPassSelectionsViewStyleApplier

/**
 * Builds the default style of GratusPassSelectionsView through its generated StyleBuilder and adds
 * it to this builder as one entry, in call order with the rest of the block.
 */
inline fun ExtendableStyleBuilder<GratusPassSelectionsView>.addDefault() {
    add(GratusPassSelectionsViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Creates a new Style for [GratusPassSelectionsView]
 *
 * Example usage:
 *
 *     val myStyle = gratusPassSelectionsViewStyle {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun gratusPassSelectionsViewStyle(@BuilderInference builder: ExtendableStyleBuilder<GratusPassSelectionsView>.() -> Unit) =
ExtendableStyleBuilder<GratusPassSelectionsView>().apply(builder).build()

/**
 * Applies a [Style] to [GratusPassSelectionsView]
 *
 * Example usage:
 *
 *     myView.style(myExistingStyle)
 */
inline fun GratusPassSelectionsView.style(style: Style) = GratusPassSelectionsViewStyleApplier(this).apply(style)

/**
 * Applies a [Style] to [GratusPassSelectionsView]
 *
 * Example usage:
 *
 *     myView.style(myStyleRes)
 */
inline fun GratusPassSelectionsView.style(@StyleRes styleRes: Int) = GratusPassSelectionsViewStyleApplier(this).apply(styleRes)

/**
 * Applies a attributeSet to [GratusPassSelectionsView]
 *
 * Example usage:
 *
 *     myView.style(myAttrs)
 */
inline fun GratusPassSelectionsView.style(attrs: AttributeSet?) = GratusPassSelectionsViewStyleApplier(this).apply(attrs)

/**
 * Creates and applies a style to [GratusPassSelectionsView]
 *
 * Example usage:
 *
 *     myView.style {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun GratusPassSelectionsView.style(@BuilderInference builder: ExtendableStyleBuilder<GratusPassSelectionsView>.() -> Unit) {
    // Each call starts from an empty builder, so no attributes leak between calls. The block runs
    // and the style is built before apply, so a throw in the block leaves the view as it was.
    // Returns Unit.
    GratusPassSelectionsViewStyleApplier(this).apply(ExtendableStyleBuilder<GratusPassSelectionsView>().apply(builder).build())
}
