/*
 * Gives CommunityLatestPostView its styling entry points. Every style overload wraps the view in a
 * new CommunityLatestPostViewStyleApplier and hands it a Style, a style resource or an
 * AttributeSet. The builder-lambda path first assembles a Style with communityLatestPostViewStyle
 * and then applies that.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityLatestPostView
import com.torrenor.gratus.epoxy.CommunityLatestPostViewStyleApplier

/**
 * Builds the applier's default style on its own builder and adds the finished Style to this one,
 * so a lambda can start from the defaults and add more attributes.
 */
fun ExtendableStyleBuilder<CommunityLatestPostView>.addDefault() {
    add(CommunityLatestPostViewStyleApplier.StyleBuilder().addDefault().build())
}

fun communityLatestPostViewStyle(builder: ExtendableStyleBuilder<CommunityLatestPostView>.() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityLatestPostView>().apply(builder).build()
}

fun CommunityLatestPostView.style(style: Style) =
    CommunityLatestPostViewStyleApplier(this).apply(style)

fun CommunityLatestPostView.style(@StyleRes styleRes: Int) =
    CommunityLatestPostViewStyleApplier(this).apply(styleRes)

fun CommunityLatestPostView.style(attrs: AttributeSet?) =
    CommunityLatestPostViewStyleApplier(this).apply(attrs)

fun CommunityLatestPostView.style(builder: ExtendableStyleBuilder<CommunityLatestPostView>.() -> Unit) =
    CommunityLatestPostViewStyleApplier(this).apply(communityLatestPostViewStyle(builder))
