/*
 * Gives CommunityRecommendChannelHeaderView four style entry points and a default-style hook. All
 * of them go through CommunityRecommendChannelHeaderViewStyleApplier, which is created anew for
 * every call and so carries no state from one call to the next.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityRecommendChannelHeaderView
import com.torrenor.gratus.epoxy.CommunityRecommendChannelHeaderViewStyleApplier

fun ExtendableStyleBuilder<CommunityRecommendChannelHeaderView>.addDefault() {
    add(CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Runs the lambda against an empty builder and then builds it. Nothing is applied to any view
 * here, so the returned Style can be kept and reused.
 */
fun communityRecommendChannelHeaderViewStyle(builder: ExtendableStyleBuilder<CommunityRecommendChannelHeaderView>.() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityRecommendChannelHeaderView>().apply(builder).build()
}

fun CommunityRecommendChannelHeaderView.style(style: Style) =
    CommunityRecommendChannelHeaderViewStyleApplier(this).apply(style)

fun CommunityRecommendChannelHeaderView.style(@StyleRes styleRes: Int) =
    CommunityRecommendChannelHeaderViewStyleApplier(this).apply(styleRes)

fun CommunityRecommendChannelHeaderView.style(attrs: AttributeSet?) =
    CommunityRecommendChannelHeaderViewStyleApplier(this).apply(attrs)

/**
 * Works in two steps: the lambda is turned into a Style first, and only then is that Style applied
 * to the view.
 */
fun CommunityRecommendChannelHeaderView.style(builder: ExtendableStyleBuilder<CommunityRecommendChannelHeaderView>.() -> Unit) =
    CommunityRecommendChannelHeaderViewStyleApplier(this).apply(communityRecommendChannelHeaderViewStyle(builder))
