@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GroupBuyCartProductView
import com.torrenor.gratus.epoxy.GroupBuyCartProductViewStyleApplier

/**
 * Builds the default style of GroupBuyCartProductView through its generated StyleBuilder and adds
 * it to this builder as one entry, in call order with the rest of the block.
 */
inline fun ExtendableStyleBuilder<GroupBuyCartProductView>.addDefault() {
    add(GroupBuyCartProductViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Creates a new Style for [GroupBuyCartProductView]
 *
 * Example usage:
 *
 *     val myStyle = groupBuyCartProductViewStyle {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun groupBuyCartProductViewStyle(@BuilderInference builder: ExtendableStyleBuilder<GroupBuyCartProductView>.() -> Unit) =
ExtendableStyleBuilder<GroupBuyCartProductView>().apply(builder).build()

/**
 * Applies a [Style] to [GroupBuyCartProductView]
 *
 * Example usage:
 *
 *     myView.style(myExistingStyle)
 */
inline fun GroupBuyCartProductView.style(style: Style) = GroupBuyCartProductViewStyleApplier(this).apply(style)

/**
 * Applies a [Style] to [GroupBuyCartProductView]
 *
 * Example usage:
 *
 *     myView.style(myStyleRes)
 */
inline fun GroupBuyCartProductView.style(@StyleRes styleRes: Int) = GroupBuyCartProductViewStyleApplier(this).apply(styleRes)

/**
 * Applies a attributeSet to [GroupBuyCartProductView]
 *
 * Example usage:
 *
 *     myView.style(myAttrs)
 */
inline fun GroupBuyCartProductView.style(attrs: AttributeSet?) = GroupBuyCartProductViewStyleApplier(this).apply(attrs)

/**
 * Creates and applies a style to [GroupBuyCartProductView]
 *
 * Example usage:
 *
 *     myView.style {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun GroupBuyCartProductView.style(@BuilderInference builder: ExtendableStyleBuilder<GroupBuyCartProductView>.() -> Unit) {
    // A new builder is made on each call, so nothing carries over between calls. The style is
    // built before apply runs, so a throw in the block leaves the view untouched. Returns Unit,
    // unlike the other overloads.
    GroupBuyCartProductViewStyleApplier(this).apply(ExtendableStyleBuilder<GroupBuyCartProductView>().apply(builder).build())
}
