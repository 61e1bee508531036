@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GroupBuyPodTierView
import com.torrenor.gratus.epoxy.GroupBuyPodTierViewStyleApplier

/**
 * Builds the default style of GroupBuyPodTierView through its generated StyleBuilder and adds it
 * to this builder as one entry, in call order with the rest of the block.
 */
inline fun ExtendableStyleBuilder<GroupBuyPodTierView>.addDefault() {
    add(GroupBuyPodTierViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Creates a new Style for [GroupBuyPodTierView]
 *
 * Example usage:
 *
 *     val myStyle = groupBuyPodTierViewStyle {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun groupBuyPodTierViewStyle(@BuilderInference builder: ExtendableStyleBuilder<GroupBuyPodTierView>.() -> Unit) =
ExtendableStyleBuilder<GroupBuyPodTierView>().apply(builder).build()

/**
 * Applies a [Style] to [GroupBuyPodTierView]
 *
 * Example usage:
 *
 *     myView.style(myExistingStyle)
 */
inline fun GroupBuyPodTierView.style(style: Style) = GroupBuyPodTierViewStyleApplier(this).apply(style)

/**
 * Applies a [Style] to [GroupBuyPodTierView]
 *
 * Example usage:
 *
 *     myView.style(myStyleRes)
 */
inline fun GroupBuyPodTierView.style(@StyleRes styleRes: Int) = GroupBuyPodTierViewStyleApplier(this).apply(styleRes)

/**
 * Applies a attributeSet to [GroupBuyPodTierView]
 *
 * Example usage:
 *
 *     myView.style(myAttrs)
 */
inline fun GroupBuyPodTierView.style(attrs: AttributeSet?) = GroupBuyPodTierViewStyleApplier(this).apply(attrs)

/**
 * Creates and applies a style to [GroupBuyPodTierView]
 *
 * Example usage:
 *
 *     myView.style {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun GroupBuyPodTierView.style(@BuilderInference builder: ExtendableStyleBuilder<GroupBuyPodTierView>.() -> Unit) {
    // Each call starts from an empty builder, so nothing leaks between calls. The style is built
    // before apply runs, so a throw in the block leaves the view as it was. Returns Unit, unlike
    // the other overloads.
    GroupBuyPodTierViewStyleApplier(this).apply(ExtendableStyleBuilder<GroupBuyPodTierView>().apply(builder).build())
}
