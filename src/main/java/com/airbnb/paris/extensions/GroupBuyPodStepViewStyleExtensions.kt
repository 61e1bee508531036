@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GroupBuyPodStepView
import com.torrenor.gratus.epoxy.GroupBuyPodStepViewStyleApplier

/**
 * Builds the default style of GroupBuyPodStepView through its generated StyleBuilder and adds it
 * here as one entry, in call order with the other calls in the block.
 */
inline fun ExtendableStyleBuilder<GroupBuyPodStepView>.addDefault() {
    add(GroupBuyPodStepViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Creates a new Style for [GroupBuyPodStepView]
 *
 * Example usage:
 *
 *     val myStyle = groupBuyPodStepViewStyle {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun groupBuyPodStepViewStyle(@BuilderInference builder: ExtendableStyleBuilder<GroupBuyPodStepView>.() -> Unit) =
ExtendableStyleBuilder<GroupBuyPodStepView>().apply(builder).build()

/**
 * Applies a [Style] to [GroupBuyPodStepView]
 *
 * Example usage:
 *
 *     myView.style(myExistingStyle)
 */
inline fun GroupBuyPodStepView.style(style: Style) = GroupBuyPodStepViewStyleApplier(this).apply(style)

/**
 * Applies a [Style] to [GroupBuyPodStepView]
 *
 * Example usage:
 *
 *     myView.style(myStyleRes)
 */
inline fun GroupBuyPodStepView.style(@StyleRes styleRes: Int) = GroupBuyPodStepViewStyleApplier(this).apply(styleRes)

/**
 * Applies a attributeSet to [GroupBuyPodStepView]
 *
 * Example usage:
 *
 *     myView.style(myAttrs)
 */
inline fun GroupBuyPodStepView.style(attrs: AttributeSet?) = GroupBuyPodStepViewStyleApplier(this).apply(attrs)

/**
 * Creates and applies a style to [GroupBuyPodStepView]
 *
 * Example usage:
 *
 *     myView.style {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun GroupBuyPodStepView.style(@BuilderInference builder: ExtendableStyleBuilder<GroupBuyPodStepView>.() -> Unit) {
    // A new builder is made on each call, so nothing carries over. The style is built before apply
    // runs, so if the block throws, the view is not touched. Returns Unit, unlike the other
    // overloads.
    GroupBuyPodStepViewStyleApplier(this).apply(ExtendableStyleBuilder<GroupBuyPodStepView>().apply(builder).build())
}
