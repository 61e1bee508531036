@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GroupBuyCommentView
import com.torrenor.gratus.epoxy.GroupBuyCommentViewStyleApplier

/**
 * Builds the default style of GroupBuyCommentView through its generated StyleBuilder and adds it
 * here as one entry, in call order with the other calls in the block.
 */
inline fun ExtendableStyleBuilder<GroupBuyCommentView>.addDefault() {
    add(GroupBuyCommentViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Creates a new Style for [GroupBuyCommentView]
 *
 * Example usage:
 *
 *     val myStyle = groupBuyCommentViewStyle {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun groupBuyCommentViewStyle(@BuilderInference builder: ExtendableStyleBuilder<GroupBuyCommentView>.() -> Unit) =
ExtendableStyleBuilder<GroupBuyCommentView>().apply(builder).build()

/**
 * Applies a [Style] to [GroupBuyCommentView]
 *
 * Example usage:
 *
 *     myView.style(myExistingStyle)
 */
inline fun GroupBuyCommentView.style(style: Style) = GroupBuyCommentViewStyleApplier(this).apply(style)

/**
 * Applies a [Style] to [GroupBuyCommentView]
 *
 * Example usage:
 *
 *     myView.style(myStyleRes)
 */
inline fun GroupBuyCommentView.style(@StyleRes styleRes: Int) = GroupBuyCommentViewStyleApplier(this).apply(styleRes)

/**
 * Applies a attributeSet to [GroupBuyCommentView]
 *
 * Example usage:
 *
 *     myView.style(myAttrs)
 */
inline fun GroupBuyCommentView.style(attrs: AttributeSet?) = GroupBuyCommentViewStyleApplier(this).apply(attrs)

/**
 * Creates and applies a style to [GroupBuyCommentView]
 *
 * Example usage:
 *
 *     myView.style {
 *         addDefault()
 *         background(R.color.background)
 *     }
 */
inline fun GroupBuyCommentView.style(@BuilderInference builder: ExtendableStyleBuilder<GroupBuyCommentView>.() -> Unit) {
    // Each call starts from an empty builder, so nothing leaks between calls. The style is built
    // before apply runs, so if the block throws, the view is not touched. Returns Unit, unlike the
    // other overloads.
    GroupBuyCommentViewStyleApplier(this).apply(ExtendableStyleBuilder<GroupBuyCommentView>().apply(builder).build())
}
