/*
 * Connects CommunityRecommendChannelView to its style applier. A Style, a style resource id, an
 * AttributeSet or a builder lambda each end in one apply call on a fresh
 * CommunityRecommendChannelViewStyleApplier for the receiver view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityRecommendChannelView
import com.torrenor.gratus.epoxy.CommunityRecommendChannelViewStyleApplier

/**
 * Takes the applier's default style, built on a separate builder, and adds it here as one finished
 * Style.
 */
fun ExtendableStyleBuilder<CommunityRecommendChannelView>.addDefault() {
    add(CommunityRecommendChannelViewStyleApplier.StyleBuilder().addDefault().build())
}

fun communityRecommendChannelViewStyle(builder: ExtendableStyleBuilder<CommunityRecommendChannelView>.() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityRecommendChannelView>().apply(builder).build()
}

fun CommunityRecommendChannelView.style(style: Style) =
    CommunityRecommendChannelViewStyleApplier(this).apply(style)

fun CommunityRecommendChannelView.style(@StyleRes styleRes: Int) =
    CommunityRecommendChannelViewStyleApplier(this).apply(styleRes)

/**
 * Accepts a null AttributeSet and passes it on unchanged, leaving the handling of null to the
 * applier.
 */
fun CommunityRecommendChannelView.style(attrs: AttributeSet?) =
    CommunityRecommendChannelViewStyleApplier(this).apply(attrs)

fun CommunityRecommendChannelView.style(builder: ExtendableStyleBuilder<CommunityRecommendChannelView>.() -> Unit) =
    CommunityRecommendChannelViewStyleApplier(this).apply(communityRecommendChannelViewStyle(builder))
