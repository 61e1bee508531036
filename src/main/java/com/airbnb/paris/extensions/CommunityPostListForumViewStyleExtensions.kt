/*
 * Paris styling for CommunityPostListForumView from the community package: each call builds a
 * CommunityPostListForumViewStyleApplier for the receiver and applies a Style, style resource,
 * AttributeSet or lambda-built Style. The standalone builder returns a Style without applying it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.community.CommunityPostListForumView
import com.torrenor.gratus.epoxy.community.CommunityPostListForumViewStyleApplier

fun CommunityPostListForumView.style(style: Style) {
    CommunityPostListForumViewStyleApplier(this).apply(style)
}

fun CommunityPostListForumView.style(@StyleRes styleRes: Int) {
    CommunityPostListForumViewStyleApplier(this).apply(styleRes)
}

fun CommunityPostListForumView.style(attrs: AttributeSet?) {
    CommunityPostListForumViewStyleApplier(this).apply(attrs)
}

/**
 * The Style is built from a new ExtendableStyleBuilder, filled by the lambda, and only then
 * applied in a single call.
 */
fun CommunityPostListForumView.style(builder: (ExtendableStyleBuilder<CommunityPostListForumView>).() -> Unit) {
    CommunityPostListForumViewStyleApplier(this).apply(ExtendableStyleBuilder<CommunityPostListForumView>().apply(
        builder
    ).build())
}

/**
 * Adds the default style, built by the applier's StyleBuilder, to whatever this builder already
 * holds.
 */
fun ExtendableStyleBuilder<CommunityPostListForumView>.addDefault() {
    add(CommunityPostListForumViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * No view is involved here, so the returned Style can be stored and applied later.
 */
fun communityPostListForumViewStyle(builder: (ExtendableStyleBuilder<CommunityPostListForumView>).() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityPostListForumView>().apply(builder).build()
}
