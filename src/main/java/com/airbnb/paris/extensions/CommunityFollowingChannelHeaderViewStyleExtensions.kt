/*
 * Styling API for CommunityFollowingChannelHeaderView. A builder block can be turned into a Style
 * to keep, or applied directly. style() accepts a prebuilt Style, a style resource id, an
 * AttributeSet or a block, and each call constructs its own
 * CommunityFollowingChannelHeaderViewStyleApplier bound to the receiver view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityFollowingChannelHeaderView
import com.torrenor.gratus.epoxy.CommunityFollowingChannelHeaderViewStyleApplier

/**
 * Adds the applier's defaults as one built Style, so the block can call addDefault() and then add
 * further styles after it.
 */
fun ExtendableStyleBuilder<CommunityFollowingChannelHeaderView>.addDefault() {
    add(CommunityFollowingChannelHeaderViewStyleApplier.StyleBuilder().addDefault().build())
}

fun communityFollowingChannelHeaderViewStyle(builder: ExtendableStyleBuilder<CommunityFollowingChannelHeaderView>.() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityFollowingChannelHeaderView>()
        .apply(builder)
        .build()
}

fun CommunityFollowingChannelHeaderView.style(style: Style) {
    CommunityFollowingChannelHeaderViewStyleApplier(this).apply(style)
}

/**
 * Applies the resource directly with no intermediate builder.
 */
fun CommunityFollowingChannelHeaderView.style(@StyleRes styleRes: Int) {
    CommunityFollowingChannelHeaderViewStyleApplier(this).apply(styleRes)
}

fun CommunityFollowingChannelHeaderView.style(attrs: AttributeSet?) {
    CommunityFollowingChannelHeaderViewStyleApplier(this).apply(attrs)
}

/**
 * The block is applied to a new, empty builder, and its built Style goes to the applier in a
 * single apply call.
 */
fun CommunityFollowingChannelHeaderView.style(builder: ExtendableStyleBuilder<CommunityFollowingChannelHeaderView>.() -> Unit) {
    CommunityFollowingChannelHeaderViewStyleApplier(this).apply(
        ExtendableStyleBuilder<CommunityFollowingChannelHeaderView>()
            .apply(builder)
            .build()
    )
}
