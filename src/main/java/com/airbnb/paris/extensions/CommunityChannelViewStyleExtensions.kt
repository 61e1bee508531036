/*
 * Styling helpers for CommunityChannelView. Every style() overload creates a fresh
 * CommunityChannelViewStyleApplier around the receiver and passes it exactly one source of
 * attributes, so no applier state carries over between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityChannelView
import com.torrenor.gratus.epoxy.CommunityChannelViewStyleApplier

fun ExtendableStyleBuilder<CommunityChannelView>.addDefault() {
    add(CommunityChannelViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Only builds and returns the Style and touches no view. The result can be stored and later
 * applied to any number of CommunityChannelView instances through style(Style).
 */
fun communityChannelViewStyle(builder: ExtendableStyleBuilder<CommunityChannelView>.() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityChannelView>()
        .apply(builder)
        .build()
}

fun CommunityChannelView.style(style: Style) {
    CommunityChannelViewStyleApplier(this).apply(style)
}

fun CommunityChannelView.style(@StyleRes styleRes: Int) {
    CommunityChannelViewStyleApplier(this).apply(styleRes)
}

/**
 * attrs is nullable and is passed through unchanged, so handling a null value is up to the
 * applier.
 */
fun CommunityChannelView.style(attrs: AttributeSet?) {
    CommunityChannelViewStyleApplier(this).apply(attrs)
}

fun CommunityChannelView.style(builder: ExtendableStyleBuilder<CommunityChannelView>.() -> Unit) {
    CommunityChannelViewStyleApplier(this).apply(
        ExtendableStyleBuilder<CommunityChannelView>()
            .apply(builder)
            .build()
    )
}
