@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GroupBuyIncentiveView
import com.torrenor.gratus.epoxy.GroupBuyIncentiveViewStyleApplier

/**
 * Builds the default style of GroupBuyIncentiveView through its generated StyleBuilder and adds it
 * to this builder as one entry, in call order with the rest of the block.
 */
inline fun ExtendableStyleBuilder<GroupBuyIncentiveView>.addDefault() {
    add(GroupBuyIncentiveViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Creates a new Style for [GroupBuyIncentiveView]
 *
 * Example usage:
 *
 *     val myStyle = groupBuyIncentiveViewStyle {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun groupBuyIncentiveViewStyle(@BuilderInference builder: ExtendableStyleBuilder<GroupBuyIncentiveView>.() -> Unit) =
ExtendableStyleBuilder<GroupBuyIncentiveView>().apply(builder).build()

/**
 * Applies a [Style] to [GroupBuyIncentiveView]
 *
 * Example usage:
 *
 *     myView.style(myExistingStyle)
 */
inline fun GroupBuyIncentiveView.style(style: Style) = GroupBuyIncentiveViewStyleApplier(this).apply(style)

/**
 * Applies a [Style] to [GroupBuyIncentiveView]
 *
 * Example usage:
 *
 *     myView.style(myStyleRes)
 */
inline fun GroupBuyIncentiveView.style(@StyleRes styleRes: Int) = GroupBuyIncentiveViewStyleApplier(this).apply(styleRes)

/**
 * Applies a attributeSet to [GroupBuyIncentiveView]
 *
 * Example usage:
 *
 *     myView.style(myAttrs)
 */
inline fun GroupBuyIncentiveView.style(attrs: AttributeSet?) = GroupBuyIncentiveViewStyleApplier(this).apply(attrs)

/**
 * Creates and applies a style to [GroupBuyIncentiveView]
 *
 * Example usage:
 *
 *     myView.style {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun GroupBuyIncentiveView.style(@BuilderInference builder: ExtendableStyleBuilder<GroupBuyIncentiveView>.() -> Unit) {
    // A fresh builder per call keeps earlier calls from leaking in. The style is fully built
    // before apply runs, so a throw in the block leaves the view unchanged. Unlike the other
    // overloads, returns Unit.
    GroupBuyIncentiveViewStyleApplier(this).apply(ExtendableStyleBuilder<GroupBuyIncentiveView>().apply(builder).build())
}
