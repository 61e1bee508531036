@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GratusPassPrivilegesView
import com.torrenor.gratus.epoxy.GratusPassPrivilegesViewStyleApplier

/**
 * Builds the default style of GratusPassPrivilegesView through its generated StyleBuilder and adds
 * it to this builder as one entry, in call order with the rest of the block.
 */
inline fun ExtendableStyleBuilder<GratusPassPrivilegesView>.addDefault() {
    add(GratusPassPrivilegesViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Creates a new Style for [GratusPassPrivilegesView]
 *
 * Example usage:
 *
 *     val myStyle = gratusPassPrivilegesViewStyle {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun gratusPassPrivilegesViewStyle(@BuilderInference builder: ExtendableStyleBuilder<GratusPassPrivilegesView>.() -> Unit) =
ExtendableStyleBuilder<GratusPassPrivilegesView>().apply(builder).build()

/**
 * Applies a [Style] to [GratusPassPrivilegesView]
 *
 * Example usage:
 *
 *     myView.style(myExistingStyle)
 */
inline fun GratusPassPrivilegesView.style(style: Style) = GratusPassPrivilegesViewStyleApplier(this).apply(style)

/**
 * Applies a [Style] to [GratusPassPrivilegesView]
 *
 * Example usage:
 *
 *     myView.style(myStyleRes)
 */
inline fun GratusPassPrivilegesView.style(@StyleRes styleRes: Int) = GratusPassPrivilegesViewStyleApplier(this).apply(styleRes)

/**
 * Applies a attributeSet to [GratusPassPrivilegesView]
 *
 * Example usage:
 *
 *     myView.style(myAttrs)
 */
inline fun GratusPassPrivilegesView.style(attrs: AttributeSet?) = GratusPassPrivilegesViewStyleApplier(this).apply(attrs)

/**
 * Creates and applies a style to [GratusPassPrivilegesView]
 *
 * Example usage:
 *
 *     myView.style {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun GratusPassPrivilegesView.style(@BuilderInference builder: ExtendableStyleBuilder<GratusPassPrivilegesView>.() -> Unit) {
    // A new builder is made on each call, so nothing carries over between calls. The style is
    // built before apply runs, so if the block throws, the view is not touched. Unlike the other
    // overloads, this returns Unit.
    GratusPassPrivilegesViewStyleApplier(this).apply(ExtendableStyleBuilder<GratusPassPrivilegesView>().apply(builder).build())
}
