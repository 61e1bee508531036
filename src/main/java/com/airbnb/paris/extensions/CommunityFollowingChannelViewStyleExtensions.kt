/*
 * Styling extensions for CommunityFollowingChannelView. communityFollowingChannelViewStyle builds
 * a Style from a block without applying it. Each style() overload creates a
 * CommunityFollowingChannelViewStyleApplier on the receiver and calls apply once with a Style, a
 * resource id, attributes or a freshly built block.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityFollowingChannelView
import com.torrenor.gratus.epoxy.CommunityFollowingChannelViewStyleApplier

/**
 * The default Style is built completely before it is added, so this builder gets one finished
 * entry rather than individual attributes.
 */
fun ExtendableStyleBuilder<CommunityFollowingChannelView>.addDefault() {
    add(CommunityFollowingChannelViewStyleApplier.StyleBuilder().addDefault().build())
}

fun communityFollowingChannelViewStyle(builder: ExtendableStyleBuilder<CommunityFollowingChannelView>.() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityFollowingChannelView>()
        .apply(builder)
        .build()
}

fun CommunityFollowingChannelView.style(style: Style) {
    CommunityFollowingChannelViewStyleApplier(this).apply(style)
}

fun CommunityFollowingChannelView.style(@StyleRes styleRes: Int) {
    CommunityFollowingChannelViewStyleApplier(this).apply(styleRes)
}

/**
 * A null attrs is forwarded as is; the applier decides what applying it means.
 */
fun CommunityFollowingChannelView.style(attrs: AttributeSet?) {
    CommunityFollowingChannelViewStyleApplier(this).apply(attrs)
}

/**
 * Equivalent to building with communityFollowingChannelViewStyle(builder) and then calling
 * style(Style), but done in one step.
 */
fun CommunityFollowingChannelView.style(builder: ExtendableStyleBuilder<CommunityFollowingChannelView>.() -> Unit) {
    CommunityFollowingChannelViewStyleApplier(this).apply(
        ExtendableStyleBuilder<CommunityFollowingChannelView>()
            .apply(builder)
            .build()
    )
}
